/*
 * Decides which resource bundle name the app loads and whether the chosen language is Cyrillic. In
 * English mode, both methods look up the running package in a map built once from
 * EnumAppLanguages. They then compare the device locale's three-letter ISO language code against
 * each supported language's codes. Croatian mode and every other mode use fixed bundle names.
 */
package com.tallarix.android.text;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.lang.ControlLanguage;
import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ControlResourcesLang {

	private static final String BUNDLE_NAME_CROATIAN = "com.tallarix.android.text.croatian"; //$NON-NLS-1$
	static final String BUNDLE_NAME_ENGLISH = "com.tallarix.android.text.english"; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.tallarix.android.text.messages"; //$NON-NLS-1$

	/**
	 * Built at class initialization and keyed by package name; a package missing from
	 * EnumAppLanguages gets null from the lookup.
	 */
	private static Map<String, EnumAppLanguages> mapAppLanguages=initMap();
	
	public static boolean isCirilic(){
		boolean flagCirilic=false;
		if(ControlLanguage.isEnglish()){
			String programne=ControlCustomFactory.getInstance().getPackageName();
			String locale=Locale.getDefault().getISO3Language();
			EnumAppLanguages emun=mapAppLanguages.get(programne);
			if(emun!=null){
				List<EnumSupportedLanguage> listSupportedLanguage = emun.getListSupportedLanguage();
				if(listSupportedLanguage!=null){
					outer:
					for(EnumSupportedLanguage current:listSupportedLanguage){
						List<String>listCode=current.getCountryCodes();
						for(String code:listCode){
							// Unlike getResourcesName, a code match on a non-Cyrillic language
							// does not stop the search. For example, on the Olympics package with
							// locale "rus" this returns true from RUSSIA. Outside English mode it
							// always returns false.
							if(code.equalsIgnoreCase(locale)  && current.isCyrilic()){
								flagCirilic=true;
								break outer;
							}
						}
					}
				}
			}
		}
		return flagCirilic;
	}
	
	
	private static Map<String, EnumAppLanguages> initMap() {
		Map<String, EnumAppLanguages>mapAppLanguagesLoc=ControlObjects.createMapGeneric();
		EnumAppLanguages[] appLang=EnumAppLanguages.values();
		for(EnumAppLanguages curr:appLang){
			mapAppLanguagesLoc.put(curr.getPackageName(), curr);
		}
		return mapAppLanguagesLoc;
	}
	
	
	public static String getResourcesName()
	{
		String imeBundla=null;
		if(ControlLanguage.isEnglish()){
			
			String programne=ControlCustomFactory.getInstance().getPackageName();
			//aj provrimo locale 
			String locale=Locale.getDefault().getISO3Language();
			EnumAppLanguages emun=mapAppLanguages.get(programne);
			if(emun!=null){
				List<EnumSupportedLanguage> listSupportedLanguage = emun.getListSupportedLanguage();
				if(listSupportedLanguage!=null){
					outer:
					for(EnumSupportedLanguage current:listSupportedLanguage){
						List<String>listCode=current.getCountryCodes();
						for(String code:listCode){
							// The first match wins in list order. For example, the Singapore
							// package with locale "zho" yields CHINESE_SIMP's bundle,
							// com.tallarix.android.text.chinesesimp.
							if(code.equalsIgnoreCase(locale)){
								imeBundla=current.getBundle();
								break outer;
							}
						}
					}
				}
			}
			// Reached when the package is not mapped or no code matches, so English mode always
			// ends with a non-null name.
			if(imeBundla==null){
				imeBundla=BUNDLE_NAME_ENGLISH;
			}
		}else if(ControlLanguage.isCroatian()){
			imeBundla=BUNDLE_NAME_CROATIAN;
		} else {
			imeBundla=BUNDLE_NAME;
		}
		return imeBundla;
	}
}
