package com.tallarix.android.text;

import java.util.MissingResourceException;

/**
 * Texts looked up by their English wording in the current bundle.
 */
public class ControlResources {

	/**
	 * The English text is the key; without a bundle or a key for it the English text itself is
	 * returned.
	 */
	public static String getStringDynamic(String englishText) {
		try {
			return Messages.getBundle(ControlResourcesLang.getResourcesName()).getString(englishText);
		} catch (MissingResourceException e) {
			// Also covers getBundle when not even the English bundle can be found.
			return englishText;
		}
	}
}
