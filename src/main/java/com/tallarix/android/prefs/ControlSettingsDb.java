package com.tallarix.android.prefs;

import android.content.Context;

/**
 * The version and the date of the last update of the local database.
 */
public class ControlSettingsDb {

	/**
	 * Returned while no version is saved, so getDbVersion never returns null.
	 */
	private static final String NO_VERSION = "0"; //$NON-NLS-1$

	/**
	 * Null until the first update.
	 */
	public static String getDbLastUpdateDate(Context context) {
		return ControlSettings.getValueString(context, EnumPrefs.PREF_DB_LAST_UPDATE_DATE, null);
	}

	public static void addDbLastUpdateDate(Context context, String date) {
		ControlSettings.addValue(context, EnumPrefs.PREF_DB_LAST_UPDATE_DATE, date);
	}

	/**
	 * "0" until the first update, never null.
	 */
	public static String getDbVersion(Context context) {
		return ControlSettings.getValueString(context, EnumPrefs.PREF_DB_VERSION, NO_VERSION);
	}

	public static void addDbVersion(Context context, String version) {
		// Stored as given; it is not checked to be a number.
		ControlSettings.addValue(context, EnumPrefs.PREF_DB_VERSION, version);
	}
}
