package com.tallarix.android.constants;

import com.garritia.library.consts.ControlObjects;

import java.util.Map;

/**
 * Parameters of the next server request and export, kept for the process; the commands clear them
 * before a request, so both stay empty here.
 */
public class ControlConfigParams {

	/**
	 * Raw query text appended to every link.
	 */
	private static String urlSuffix;

	/**
	 * Where clause of the export, by table name.
	 */
	private static Map<String, String> mapSelection = ControlObjects.createMapGeneric();

	/**
	 * Null after clearUrlSuffix, so callers must check before appending it to a link.
	 */
	public static String getUrlSuffix() {
		return urlSuffix;
	}

	public static void clearUrlSuffix() {
		urlSuffix = null;
	}

	/**
	 * Null when the table has no where clause, including after clearSelection.
	 */
	public static String getSelection(String table) {
		return mapSelection.get(table);
	}

	public static void clearSelection() {
		mapSelection.clear();
	}
}
