package com.tallarix.android.prefs;

import android.content.Context;

import com.tallarix.android.constants.ConstKeyUrl;
import com.tallarix.android.core.ActivityDb;

/**
 * The server address. Every request goes to the URL of the PREF_URL_SYNC setting.
 */
public class ControlSettingsServer {

	/**
	 * The setting, or ConstKeyUrl.DEFAULT_URL_SYNC while none is saved.
	 */
	public static String getUrlBase(ActivityDb activityDb) {
		// Every ActivityDb passed in must also be a Context, or the cast throws
		// ClassCastException.
		Context context = (Context) activityDb;
		return ControlSettings.getValueString(context, EnumPrefs.PREF_URL_SYNC, ConstKeyUrl.DEFAULT_URL_SYNC);
	}

	/**
	 * Updateable apps take their public data from the same server.
	 */
	public static String getUrlPublicBase(ActivityDb activityDb) {
		return getUrlBase(activityDb);
	}
}
