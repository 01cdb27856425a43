/*
 * Thin wrappers over android.util.Log, where String.valueOf turns a null message into the text
 * "null".
 */
package com.tallarix.android.util;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class ControlLog {

	public static void info(String tag, String message) {
		Log.i(tag, String.valueOf(message));
	}

	public static void error(String tag, String message, Exception e) {
		Log.e(tag, String.valueOf(message), e);
	}

}
