package com.tallarix.common.util;

import com.garritia.library.consts.ControlObjects;

import java.util.ArrayList;
import java.util.List;

/**
 * ControlObjects plus a list copy and a StringBuffer.
 */
public class ControlObjectsTallarix extends ControlObjects {

	/** A new list with the elements of list. */
	public static <T> List<T> createListGeneric(List<? extends T> list) {
		// The result is a separate ArrayList, so adding to it leaves list unchanged.
		return new ArrayList<T>(list);
	}

	public static StringBuffer createStringBuffer() {
		return new StringBuffer();
	}
}
