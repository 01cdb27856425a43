package com.tallarix.android.lang;

/**
 * The language of the texts for this process. It must be set before ConstText loads, since the
 * texts are read once.
 */
public class ControlLanguage {

	/**
	 * Serbian until setLanguage is called, so isEnglish and isCroatian are both false then.
	 */
	private static EnumLanguage language = EnumLanguage.SERBIAN;

	public static void setLanguage(EnumLanguage enumLanguage) {
		language = enumLanguage;
	}

	public static boolean isEnglish() {
		return language == EnumLanguage.ENGLISH;
	}

	public static boolean isCroatian() {
		return language == EnumLanguage.CROATIAN;
	}
}
