package com.tallarix.android.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Reads the texts of ConstText from the bundle that ControlResourcesLang names. The properties
 * files are read as UTF-8.
 */
public class Messages {

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * Without this Control, properties files are read as ISO-8859-1, and Cyrillic and accented
	 * letters would be garbled.
	 */
	private static final ResourceBundle.Control CONTROL_UTF8 = new ResourceBundle.Control() {
		@Override
		public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload)
				throws IllegalAccessException, InstantiationException, IOException {
			// Example: base name "a.b" with locale sr gives "a/b_sr.properties".
			String resourceName = toResourceName(toBundleName(baseName, locale), "properties"); //$NON-NLS-1$
			InputStream is = loader.getResourceAsStream(resourceName);
			if (is == null) {
				// Null lets ResourceBundle go on to the next candidate locale.
				return null;
			}
			try {
				return new PropertyResourceBundle(new InputStreamReader(is, ENCODING));
			} finally {
				is.close();
			}
		}
	};

	private Messages() {
	}

	/**
	 * A missing bundle or key gives the key between exclamation marks, as Eclipse NLS does.
	 */
	public static String getString(String key) {
		try {
			return getBundle(ControlResourcesLang.getResourcesName()).getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * Same package only: ControlResources reads the same bundles.
	 */
	static ResourceBundle getBundle(String bundleName) {
		try {
			// ResourceBundle caches loaded bundles, so each file is read once per name and locale.
			return ResourceBundle.getBundle(bundleName, Locale.getDefault(), Messages.class.getClassLoader(), CONTROL_UTF8);
		} catch (MissingResourceException e) {
			// A country bundle that is not shipped falls back to the English one.
			return ResourceBundle.getBundle(ControlResourcesLang.BUNDLE_NAME_ENGLISH, Locale.getDefault(),
					Messages.class.getClassLoader(), CONTROL_UTF8);
		}
	}
}
