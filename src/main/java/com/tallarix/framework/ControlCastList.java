package com.tallarix.framework;

import java.util.List;

public final class ControlCastList {

	private ControlCastList() {
	}

	/** The same list, seen with the wildcard removed so that elements can be added. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> toInterfaceList(List<? extends T> list) {
		// This cast is unchecked: elements of another type added through this view are not caught
		// at runtime.
		return (List<T>) list;
	}
}
