/*
 * Gives lazy, process-wide access to the private "myinfo" SharedPreferences file through a
 * double-checked singleton. get() returns the shared preferences object, and edit() returns a new
 * Editor on each call, which the caller must commit or apply.
 */
package com.example.light;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.light.bao.App;

 /**
  * 向"myinfo"文件中保存和获取数据
  *
  */
 public class MyinfoPreferences {
 
 	/**
 	 * volatile lets the double-checked locking in get and edit publish a fully constructed
 	 * instance to other threads.
 	 */
 	private static volatile MyinfoPreferences mInstance;
 	private static final String NAME = "myinfo";
 
 	/**
 	 * Key constant for an id entry in this file.
 	 */
 	public static final String id = "ID";
	
 	private SharedPreferences mPref;
 
 	/**
 	 *
 	 * 描述：获取SharedPreferences
 	 */
 	public static SharedPreferences get() {
 		if (mInstance == null) {
 			synchronized (MyinfoPreferences.class) {
 				if (mInstance == null) {
 					mInstance = new MyinfoPreferences();
 				}
 			}
 		}
 		return mInstance.mPref;
 	}
 
 	/**
 	 *
 	 * 描述：获取SharedPreferences.Editor
 	 */
 	public static SharedPreferences.Editor edit() {
 		if (mInstance == null) {
 			synchronized (MyinfoPreferences.class) {
 				if (mInstance == null) {
 					mInstance = new MyinfoPreferences();
 				}
 			}
 		}
 		return mInstance.mPref.edit();
 	}
 
 	private MyinfoPreferences() {
 		// The file is opened through App.getContext(), so that context must be available before
 		// the first get or edit call.
 		mPref = App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
 	}
 
 }
