/*
 * Adds nothing to BiaoQianAdapter, so the icon picker's rows bind img and name exactly as the tag
 * list's rows do.
 */
package com.example.light.adapter;

import android.content.Context;

import com.example.light.Bean.BiaoQian;

import java.util.List;

/**
 * The icons to pick from when a tag is added, shown like the tag list's rows.
 */
public class BiaoQianInsertAdapter extends BiaoQianAdapter {

    public BiaoQianInsertAdapter(int layoutResId, List<BiaoQian> data, Context context) {
        super(layoutResId, data, context);
    }
}
