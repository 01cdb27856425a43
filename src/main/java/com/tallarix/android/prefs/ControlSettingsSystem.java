package com.tallarix.android.prefs;

import android.content.SharedPreferences;

/**
 * System settings of the app.
 */
public class ControlSettingsSystem {

	/**
	 * The EnumLanguage code saved in the settings, or null when none is saved.
	 */
	public static String getLanguage(SharedPreferences sharedPreferences) {
		// Unlike the Context overloads, this one takes the key, the default and then the
		// preferences.
		return ControlSettings.getValueString(EnumPrefs.PREF_LANGUAGE, null, sharedPreferences);
	}
}
