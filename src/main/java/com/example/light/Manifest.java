/*
 * Exposes one custom permission name as a string constant inside a nested permission class.
 */
package com.example.light;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.qipai84sdlifhmwnvhsk.permission.JPUSH_MESSAGE";
	}
}
