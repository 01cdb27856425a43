/*
 * Reads and writes preferences through the ControlSettings helpers, using an ActivityStart as the
 * context. The three tests check defaults when nothing has been saved, values saved and read back,
 * and the password blanked once remember-password is turned off. After each test the language is
 * set back to Serbian, because one test switches ControlLanguage to Croatian.
 */
package com.tallarix.android.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.constants.ConstKeyUrl;
import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlSettingsTest {

	/**
	 * The activity is only built, not set up, so none of its lifecycle runs. It serves only as the
	 * context for the preferences.
	 */
	private final ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).get();

	@After
	public void resetLanguage() {
		ControlLanguage.setLanguage(EnumLanguage.SERBIAN);
	}

	@Test
	public void neverSavedGivesDefault() {
		assertEquals(ConstKeyUrl.DEFAULT_URL_SYNC, ControlSettingsServer.getUrlBase(activity));
		// The database version defaults to the text "0", not to null. The user id defaults to 0
		// and remember-password to true, while the last update date and the language default to
		// null.
		assertEquals("0", ControlSettingsDb.getDbVersion(activity));
		assertNull(ControlSettingsDb.getDbLastUpdateDate(activity));
		assertEquals(Long.valueOf(0L), ControlSettingsUser.getUserIdForPhone(activity));
		assertTrue(ControlSettingsUser.getRememberPassword(activity));
		assertNull(ControlSettingsSystem.getLanguage(ControlSettings.getSharedPreferences(activity)));
	}

	@Test
	public void savedValueReadsBack() {
		ControlSettings.addValue(activity, EnumPrefs.PREF_URL_SYNC, "http://server.test/sync/");
		assertEquals("http://server.test/sync/", ControlSettingsServer.getUrlBase(activity));
		ControlSettingsDb.addDbVersion(activity, "12");
		assertEquals("12", ControlSettingsDb.getDbVersion(activity));
		// loginOk saves the username and password, and the password can be read back while
		// remember-password is on.
		ControlSettingsUser.loginOk(activity, "ana", 5L, "secret");
		assertEquals("ana", ControlSettingsUser.getLastUsername(activity));
		assertEquals("secret", ControlSettingsUser.getLastPassword(activity));
		ControlSettings.addValue(activity, EnumPrefs.PREF_LANGUAGE, EnumLanguage.CROATIAN.getCode());
		// setLanguage reads the saved language code and applies it to ControlLanguage.
		ControlSettingsTitle.setLanguage(activity);
		assertTrue(ControlLanguage.isCroatian());
	}

	@Test
	public void passwordNotToRememberIsRemoved() {
		ControlSettingsUser.loginOk(activity, "ana", 5L, "secret");
		ControlSettings.addValue(activity, EnumPrefs.PREF_REMEMBER_PASSWORD, false);
		// The second login, with remember-password off, stores an empty string as the password,
		// not null.
		ControlSettingsUser.loginOk(activity, "ana", 5L, "secret");
		assertFalse(ControlSettingsUser.getRememberPassword(activity));
		assertEquals("", ControlSettingsUser.getLastPassword(activity));
	}
}
