/*
 * Lists the languages the app can show, each with a bundle suffix, a Cyrillic flag and the ISO
 * three-letter language codes that select it. ControlResourcesLang compares these codes
 * case-insensitively with the device locale's ISO3 language, then uses getBundle and isCyrilic of
 * the matching constant.
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ControlObjects;

import java.util.List;

public enum EnumSupportedLanguage {

	/**
	 * Some codes appear in more than one constant, such as "rus" in RUSSIA, UKRAINA and BELARUS,
	 * and "chi"/"zho" in both Chinese entries. In those cases the app's list order decides.
	 */
	ROMANIA("romanian",  "rom" , "rum", "ron"), 
	PORTUGAL("portugal",  "por" ), 
	POLAND("poland",  "pol" ), 
	KOREA("korea",  "kor" ), 
	BULGARIA("bulgarian",  true, "bul"), 
	GREECE("greece",  "gre" ,"ell"),
	FINLAND("finland", "fin"), 
	CHINESE_TRAD("chinese",  "chi" ,"zho"), 
	CHINESE_SIMP("chinesesimp",  "chi" ,"zho"), 
	MALAY("malay",  "may" ,"msa"), 
	FRANCE("france",  "fre" ,"fra"), 
	DENMARK("denmark",  "dan"), 
	SPAIN("spain",  "spa"), 
	ITALY("italy",  "ita"), 
	NORWAY("norway",  "nor" ,"nno", "nob"), 
	NETHERLANDS("netherlands",  "dut" ,"nld", "dum"), 
	SWEDEN("sweden",  "swe" ), 
	GERMANY("germany",  "ger" ,"deu"), 
	SLOVAKIA("slovakia",  "slo" ,"slk"), 
	CZECH("czech",  "cze" ,"ces"), 
	RUSSIA("russia",  true, "rus"), 
	HUNGARY("hungary",  "hun"), 
	UKRAINA("ukraina",  true, "ukr", "rus"), 
	BELARUS("belarus",  true, "bel", "rus"), 
	;

	private final List<String>countryCodes;
	private final String bundle;
	private final boolean cyrilic;
	
	/**
	 * Leaves the Cyrillic flag false; constants that need it true call the other constructor
	 * directly.
	 */
	private EnumSupportedLanguage(String bundle, String...cc) {
		this(bundle,false, cc);
	}

	private EnumSupportedLanguage(String bundle, boolean cyrillic,String...cc) {
		this.bundle = bundle;
		this.cyrilic=cyrillic;
		countryCodes=ControlObjects.createListGeneric();
		for(String code:cc){
			countryCodes.add(code);
		}
	}
	
	public boolean isCyrilic() {
		return cyrilic;
	}

	public String getBundle() {
		// Gives the full bundle name, for example "com.tallarix.android.text.germany" for GERMANY.
		return "com.tallarix.android.text."+bundle;
	}
	
	public List<String> getCountryCodes() {
		return countryCodes;
	}
	
}
