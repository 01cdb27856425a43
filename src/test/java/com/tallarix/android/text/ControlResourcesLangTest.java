/*
 * A plain JUnit test, run without Robolectric, of the bundle name that ControlResourcesLang picks
 * from the ControlLanguage language and the default Locale. Both are process-wide, so after each
 * test the language goes back to Serbian and the locale to the one saved at construction.
 */
package com.tallarix.android.text;

import static org.junit.Assert.assertEquals;

import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class ControlResourcesLangTest {

	/**
	 * JUnit makes a new instance for each test, so this holds the locale as it was before that
	 * test.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void reset() {
		ControlLanguage.setLanguage(EnumLanguage.SERBIAN);
		Locale.setDefault(locale);
	}

	@Test
	public void constantReadsItsTextFromBundle() {
		assertEquals("Zelena", ConstText.ZELENA);
		assertEquals("Грешка приликом учитавања података са сервера", ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА);
	}

	@Test
	public void bundleFollowsLanguageAndLocale() {
		assertEquals("com.tallarix.android.text.messages", ControlResourcesLang.getResourcesName());
		ControlLanguage.setLanguage(EnumLanguage.CROATIAN);
		assertEquals("com.tallarix.android.text.croatian", ControlResourcesLang.getResourcesName());
		ControlLanguage.setLanguage(EnumLanguage.ENGLISH);
		// For English, the default locale decides the bundle name: ENGLISH gives "english" and
		// GERMANY gives "germany".
		Locale.setDefault(Locale.ENGLISH);
		assertEquals("com.tallarix.android.text.english", ControlResourcesLang.getResourcesName());
		Locale.setDefault(Locale.GERMANY);
		assertEquals("com.tallarix.android.text.germany", ControlResourcesLang.getResourcesName());
		// no german bundle ships: the english texts are shown
		assertEquals("Zelena", Messages.getString("ConstText.115"));
	}
}
