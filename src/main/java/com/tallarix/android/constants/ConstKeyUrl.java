package com.tallarix.android.constants;

/**
 * Holds only the default server address; a saved setting takes its place.
 */
public class ConstKeyUrl {

	/**
	 * Placeholder until the server address is saved in the settings (EnumPrefs.PREF_URL_SYNC).
	 * It ends with "/", because file names are appended to it.
	 */
	public static final String DEFAULT_URL_SYNC = "http://127.0.0.1:8080/"; //$NON-NLS-1$
}
