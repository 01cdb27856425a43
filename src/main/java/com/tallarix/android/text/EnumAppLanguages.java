/*
 * Maps each app package name to the languages that app offers, listed in preference order.
 * ControlResourcesLang indexes these constants by package name and walks each list front to back.
 * The first language whose codes match the device locale supplies the bundle, so the order of
 * languages within a constant decides overlapping cases.
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ControlObjects;

import java.util.List;

public enum EnumAppLanguages {
	
	ANDROID_ROMANIA("com.garritia.android.romania", EnumSupportedLanguage.ROMANIA),
	ANDROID_PORTUGAL("com.garritia.android.portugal", EnumSupportedLanguage.PORTUGAL),
	ANDROID_POLAND("com.garritia.android.poland", EnumSupportedLanguage.POLAND),
	ANDROID_BULGARIA("com.garritia.android.bulgaria", EnumSupportedLanguage.BULGARIA),
	ANDROID_UKRAINA("com.garritia.android.ukraine", EnumSupportedLanguage.UKRAINA),
	ANDROID_RUSSIA("com.garritia.android.russia", EnumSupportedLanguage.RUSSIA),
	ANDROID_SOUTH_KOREA("com.garritia.android.southkorea",  EnumSupportedLanguage.KOREA),
	ANDROID_GREECE("com.garritia.android.greece", EnumSupportedLanguage.GREECE),
	ANDROID_FINLAND("com.garritia.android.finland", EnumSupportedLanguage.FINLAND),
	ANDROID_TAIWAN("com.garritia.android.taiwan", EnumSupportedLanguage.CHINESE_TRAD),
	ANDROID_HONGKONG("com.garritia.android.hongkong", EnumSupportedLanguage.CHINESE_TRAD),
	/**
	 * CHINESE_SIMP and MALAY share no codes, so the locale alone picks between them: "zho" or
	 * "chi" gives chinesesimp, and "msa" or "may" gives malay.
	 */
	ANDROID_SINGAPORE("com.garritia.android.singapore", EnumSupportedLanguage.CHINESE_SIMP,EnumSupportedLanguage.MALAY),
	ANDROID_MALAY("com.garritia.android.malaysia",EnumSupportedLanguage.MALAY),
	ANDROID_CANADA("com.garritia.android.canada",EnumSupportedLanguage.FRANCE),
	ANDROID_DENMARK("com.garritia.android.denmark", EnumSupportedLanguage.DENMARK),
	ANDROID_SPAIN("com.garritia.android.spain",  EnumSupportedLanguage.SPAIN),
	ANDROID_FRANCE("com.garritia.android.france", EnumSupportedLanguage.FRANCE),
	ANDROID_ITALY("com.garritia.android.italy",EnumSupportedLanguage.ITALY),
	ANDROID_NORWAY("com.garritia.android.norway",  EnumSupportedLanguage.NORWAY),
	ANDROID_NETHERLANDS("com.garritia.android.netherlands",  EnumSupportedLanguage.NETHERLANDS),
	ANDROID_SWEDEN("com.garritia.android.sweden", EnumSupportedLanguage.SWEDEN),
	ANDROID_GERMANY("com.garritia.android.germany", EnumSupportedLanguage.GERMANY),
	ANDROID_SLOVAKIA("com.garritia.android.slovakia", EnumSupportedLanguage.SLOVAKIA ),
	ANDROID_AUSTRIA("com.garritia.android.austria", EnumSupportedLanguage.GERMANY),
	ANDROID_CZECH("com.garritia.android.czech", EnumSupportedLanguage.CZECH),
	ANDROID_HUNGARY("com.garritia.android.hungary", EnumSupportedLanguage.HUNGARY),
	/**
	 * For a device locale of "deu", GERMANY matches first; "nld" reaches NETHERLANDS and "fra"
	 * reaches FRANCE.
	 */
	ANDROID_BELGIUM("com.garritia.android.belgium", EnumSupportedLanguage.GERMANY, EnumSupportedLanguage.NETHERLANDS,EnumSupportedLanguage.FRANCE),
	ANDROID_BELARUS("com.garritia.android.belarus", EnumSupportedLanguage.BELARUS),
	ANDROID_SWITZERLAND("com.garritia.android.switzerland", EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.GERMANY, EnumSupportedLanguage.ITALY),
	/**
	 * Takes every EnumSupportedLanguage in declaration order. For shared codes, "zho" therefore
	 * picks CHINESE_TRAD over CHINESE_SIMP, and "rus" picks RUSSIA before UKRAINA or BELARUS.
	 */
	ANDROID_OLYMPICS("com.garritia.android.themeolympics", EnumSupportedLanguage.values()),
	;
	
	
	/**
	 * Must stay distinct across constants, because the lookup map keys on it and a repeated name
	 * would replace the earlier entry.
	 */
	private final String packageName;
	private final List<EnumSupportedLanguage>listSupportedLanguage;

	/**
	 * Copies the varargs into a new list. A constant given no languages ends with an empty list,
	 * which makes ControlResourcesLang fall back to the English bundle.
	 */
	private EnumAppLanguages(String packageName,EnumSupportedLanguage...langs) {
		this.packageName = packageName;
		listSupportedLanguage=ControlObjects.createListGeneric();
		for(EnumSupportedLanguage lang:langs){
			listSupportedLanguage.add(lang);
		}
	}
	
	
	public String getPackageName() {
		return packageName;
	}

	/**
	 * Returns the same list the constructor filled, so adding or removing entries through it
	 * changes later lookups.
	 */
	public List<EnumSupportedLanguage> getListSupportedLanguage() {
		return listSupportedLanguage;
	}
	
}
