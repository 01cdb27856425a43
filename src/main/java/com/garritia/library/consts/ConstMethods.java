/*
 * Null-tolerant checks: a null string and an empty string both count as empty.
 */
package com.garritia.library.consts;

public class ConstMethods {

	public static boolean isEmptyOrNull(String value) {
		return value == null || value.length() == 0;
	}

	public static boolean isNull(Object value) {
		return value == null;
	}
}
