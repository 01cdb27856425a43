package com.tallarix.android.prefs;

/**
 * The keys of the values kept in the preferences of ControlSettings.
 */
public enum EnumPrefs {

	/**
	 * Base URL of the server every request goes to, ending with "/".
	 */
	PREF_URL_SYNC("pref_url_sync"), //$NON-NLS-1$
	PREF_URL_SYNC2("pref_url_sync2"), //$NON-NLS-1$
	PREF_USER_ID("pref_user_id"), //$NON-NLS-1$
	PREF_LOG_ALL_USERS_ID("pref_log_all_users_id"), //$NON-NLS-1$
	PREF_REMEMBER_USERNAME("pref_remember_username"), //$NON-NLS-1$
	PREF_REMEMBER_PASSWORD("pref_remember_password"), //$NON-NLS-1$
	PREF_CRYPT_PASSWORD("pref_crypt_password"), //$NON-NLS-1$
	PREF_CHANGE_PASSWORD("pref_change_password"), //$NON-NLS-1$
	PREF_LANGUAGE("pref_language"), //$NON-NLS-1$
	PREF_LAST_USERNAME("pref_last_username"), //$NON-NLS-1$
	PREF_LAST_PASSWORD("pref_last_password"), //$NON-NLS-1$
	PREF_LAST_USER_ID("pref_last_user_id"), //$NON-NLS-1$
	PREF_LAST_LOGIN_AUTO("pref_last_login_auto"), //$NON-NLS-1$
	PREF_DB_VERSION("pref_db_version"), //$NON-NLS-1$
	PREF_DB_LAST_UPDATE_DATE("pref_db_last_update_date"), //$NON-NLS-1$
	;

	/**
	 * This is the preferences key. Renaming one leaves values saved under the old key unread.
	 */
	private final String name;

	private EnumPrefs(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
