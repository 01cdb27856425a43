/*
 * Marks single documents as favorites in the settings. The key is FAVORITE_, the type id, an
 * underscore and the document id. The document id is stored as the value, but lookups only check
 * whether a value exists.
 */
package com.tallarix.android.documents;

import android.content.Context;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.pda.entity.PdaDocument;

/**
 * Omiljeni dokumenti po ID-u. Cuvaju se u podesavanjima, kljuc je tip i ID dokumenta.
 */
public class ControlFavorites {

	private static final String PREFIX = "FAVORITE_";

	public static boolean isFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument) {
		// The cast only selects the Context overload; it succeeds only if the ActivityDocument is
		// a Context.
		return isFavorite((Context) activityDocument, pdaDocument);
	}

	public static void addFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument) {
		ControlSettings.addValue(activityDocument, createKey(pdaDocument), String.valueOf(pdaDocument.getId()));
	}

	public static void removeFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument) {
		ControlSettings.removeByKey(activityDocument, createKey(pdaDocument));
	}

	/**
	 * Koristi i lista omiljenih dokumenata (CommandDbDocumentList).
	 */
	public static boolean isFavorite(Context context, PdaDocument pdaDocument) {
		if (pdaDocument == null) {
			return false;
		}
		String value = ControlSettings.getValueString(context, createKey(pdaDocument), null);
		return value != null;
	}

	private static String createKey(PdaDocument pdaDocument) {
		Long dtid = pdaDocument.getCbadmDocumenttype().getId();
		// Type 5 and document 42 give FAVORITE_5_42. A document without a type throws
		// NullPointerException here.
		return PREFIX + dtid + "_" + pdaDocument.getId();
	}
}
