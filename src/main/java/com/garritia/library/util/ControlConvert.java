package com.garritia.library.util;

/**
 * Text to number; null when the text is null or not a number.
 */
public class ControlConvert {

	public static Integer toInteger(String value) {
		try {
			// trim lets " 12 " parse as 12; a null value throws inside the try and also gives
			// null.
			return Integer.valueOf(value.trim());
		} catch (Exception e) {
			return null;
		}
	}

	public static Long toLong(String value) {
		try {
			return Long.valueOf(value.trim());
		} catch (Exception e) {
			return null;
		}
	}

	public static Float toFloat(String value) {
		try {
			return Float.valueOf(value.trim());
		} catch (Exception e) {
			return null;
		}
	}
}
