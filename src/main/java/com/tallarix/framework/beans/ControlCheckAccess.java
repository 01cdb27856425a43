package com.tallarix.framework.beans;

import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class ControlCheckAccess {

	/** How many links deep the accessors go: only the directly linked entities. */
	private static final int MAX_DEPTH = 1;

	/**
	 * A linked entity is entered only if it is not already on the path of callers (no cycles)
	 * and the path is not deeper than MAX_DEPTH.
	 */
	public static boolean isValid(List<Class<? extends Entity>> listCallers, Class<? extends Entity> clazz) {
		// The contains check matters only once MAX_DEPTH is above 1.
		return !listCallers.contains(clazz) && listCallers.size() < MAX_DEPTH;
	}
}
