package com.tallarix.android.prefs;

import android.content.Context;

import com.tallarix.android.core.ActivityDb;

/**
 * The login settings and the last user that logged in.
 */
public class ControlSettingsUser {

	public static Boolean getRememberUsername(Context context) {
		// The remember and crypt settings are all true while not saved.
		return ControlSettings.getValueBoolean(context, EnumPrefs.PREF_REMEMBER_USERNAME, true);
	}

	public static Boolean getRememberPassword(Context context) {
		return ControlSettings.getValueBoolean(context, EnumPrefs.PREF_REMEMBER_PASSWORD, true);
	}

	public static Boolean getCryptPassword(Context context) {
		return ControlSettings.getValueBoolean(context, EnumPrefs.PREF_CRYPT_PASSWORD, true);
	}

	public static String getLastUsername(Context context) {
		return ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_USERNAME, "");
	}

	/**
	 * The plain password, as typed; it is crypted again at each login.
	 */
	public static String getLastPassword(Context context) {
		return ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_PASSWORD, "");
	}

	public static void addLastLoginAuto(Context context, boolean ok) {
		ControlSettings.addValue(context, EnumPrefs.PREF_LAST_LOGIN_AUTO, ok);
	}

	/**
	 * Keeps the user's id, and the username and password as far as the settings say to remember
	 * them; a password not to be remembered is removed.
	 */
	public static void loginOk(Context context, String user, Long id, String password) {
		// The id is saved on every successful login, whatever the remember settings say.
		ControlSettings.addValue(context, EnumPrefs.PREF_LAST_USER_ID, id);
		if (getRememberUsername(context)) {
			// When the username is not to be remembered, an earlier saved one is kept; only the
			// password is removed.
			ControlSettings.addValue(context, EnumPrefs.PREF_LAST_USERNAME, user);
		}
		if (getRememberPassword(context)) {
			ControlSettings.addValue(context, EnumPrefs.PREF_LAST_PASSWORD, password);
		} else {
			// Removes a password saved while remembering was on.
			ControlSettings.removeByKey(context, EnumPrefs.PREF_LAST_PASSWORD.getName());
		}
	}

	/**
	 * The user code of the settings sent with every request; 0 while none is saved.
	 */
	public static Long getUserIdForPhone(ActivityDb activityDb) {
		Context context = (Context) activityDb;
		// A different key from PREF_LAST_USER_ID, which loginOk writes.
		return ControlSettings.getValueLong(context, EnumPrefs.PREF_USER_ID, 0L);
	}
}
