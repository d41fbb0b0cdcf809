/*
 * Thin wrapper over android.util.Log that fixes the tag to "gwifi" for all three levels.
 */
package com.melmevex.gwifi.library.util;

import android.util.Log;

/**
 * The library's log, under the tag "gwifi".
 */
public class Logger {

	private static final String TAG = "gwifi";

	public static void debug(String msg) {
		// String.valueOf turns a null message into "null", since Log rejects null messages.
		Log.d(TAG, String.valueOf(msg));
	}

	public static void warn(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	public static void error(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
