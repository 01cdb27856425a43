package com.tallarix.android.lang;

/**
 * The languages offered in the settings. The code is what PREF_LANGUAGE stores; the first one is
 * the default.
 */
public enum EnumLanguage {

	/**
	 * Codes are matched with equals against the saved PREF_LANGUAGE.
	 */
	SERBIAN("Српски", "sr"), //$NON-NLS-1$ //$NON-NLS-2$
	ENGLISH("English", "en"), //$NON-NLS-1$ //$NON-NLS-2$
	CROATIAN("Hrvatski", "hr"), //$NON-NLS-1$ //$NON-NLS-2$
	;

	private final String name;
	private final String code;

	private EnumLanguage(String name, String code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * The language's own name for itself; not the same as name().
	 */
	public String getName() {
		return name;
	}

	/**
	 * Changing a code means an already saved setting no longer matches any language.
	 */
	public String getCode() {
		return code;
	}
}
