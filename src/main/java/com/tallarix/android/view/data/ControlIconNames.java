package com.tallarix.android.view.data;

import java.text.Normalizer;

/**
 * The second name tried for an icon asset when the first is missing: lower case, Latin letters
 * without diacritics ("Čitaonica" gives "citaonica", "Đak" gives "djak"), no spaces.
 */
public class ControlIconNames {

	public static String tryOtherDrawableName(String name) {
		if (name == null) {
			return null;
		}
		String other = name.trim().toLowerCase();
		// Đ has no decomposition under NFD, so it is mapped by hand after lower-casing and before
		// the diacritics are stripped.
		other = other.replace("đ", "dj");
		other = Normalizer.normalize(other, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
		other = other.replace(" ", "");
		return other;
	}

}
