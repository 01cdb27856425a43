package com.tallarix.android.prefs;

import android.app.Activity;
import android.content.Context;

import com.tallarix.android.R;
import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;

/**
 * The title of the app and the language its texts are shown in.
 */
public class ControlSettingsTitle {

	public static String getAppTitle(Activity activity) {
		return activity.getString(R.string.app_name);
	}

	/**
	 * Applies the saved language; without a saved one the default language stays.
	 */
	public static void setLanguage(Context context) {
		String code = ControlSettingsSystem.getLanguage(ControlSettings.getSharedPreferences(context));
		EnumLanguage[] languages = EnumLanguage.values();
		for (EnumLanguage enumLanguage : languages) {
			// code may be null; calling equals on the enum's code avoids a NullPointerException.
			// An unknown code leaves the current language.
			if (enumLanguage.getCode().equals(code)) {
				ControlLanguage.setLanguage(enumLanguage);
			}
		}
	}
}
