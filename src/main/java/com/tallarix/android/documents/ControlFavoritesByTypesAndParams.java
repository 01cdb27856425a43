/*
 * Keeps two kinds of favorites in the settings and turns them back into list rows. Type favorites
 * are keyed by a document's dtid and its ten service params, and activity favorites by an activity
 * name and one param. Both keys are JSON arrays written after a prefix, so equal inputs always
 * give the same key. addFavorite, removeFavorite and changeFavoriteByTypeAndParams set the restart
 * flag of the favorites list, and getListFavoritesByType rebuilds PdaDocument rows from the
 * matching settings.
 */
package com.tallarix.android.documents;

import android.content.Context;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.VisionActivity;
import com.tallarix.android.util.ControlIsDebug;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Omiljeni po tipu dokumenta i parametrima servisa, i omiljene aktivnosti sa parametrom.
 * Cuvaju se u podesavanjima: kljuc = prefiks + JSON niz onoga sto ih odredjuje,
 * vrednost = JSON niz (naslov, servis).
 * Lista omiljenih su dokumenti sa ID -1 (ControlIsDebug.ID_FAVORITE_BY_TYPE):
 * za servis col20 = servis, tip = dtid, col1..col10 = parametri;
 * za aktivnost col20 = "activity", col19 = klasa aktivnosti, col1 = parametar.
 */
public class ControlFavoritesByTypesAndParams {

	private static final String PREFIX_TYPE = "FAVORITE_TYPE_";
	private static final String PREFIX_ACTIVITY = "FAVORITE_ACTIVITY_";
	private static final String ACTIVITY = "activity";

	/**
	 * The key comes only from documentData, so two documents with the same dtid and params count
	 * as one favorite.
	 */
	public static boolean isFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument, DocumentData documentData) {
		String key = createKeyType(documentData);
		return ControlSettings.getValueString(activityDocument, key, null) != null;
	}

	public static void removeFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument, DocumentData documentData) {
		ControlSettings.removeByKey(activityDocument, createKeyType(documentData));
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	public static void addFavorite(ActivityDocument activityDocument, PdaDocument pdaDocument, DocumentTypeDesc documentTypeDesc, DocumentData documentData) {
		// Falls back to the translated type label when there is no document or when it has no
		// name.
		String title = pdaDocument != null ? pdaDocument.getName() : null;
		if (title == null) {
			title = documentTypeDesc.getLabelTranslated();
		}
		String service = null;
		// A type with no DocumentType entry leaves service null, which is written into the value
		// array as JSON null and read back as null.
		DocumentType documentType = ControlDocumentTypes.getDocumentType(activityDocument, documentTypeDesc);
		if (documentType != null) {
			service = documentType.getService();
		}
		JSONArray value = new JSONArray();
		value.put(title);
		value.put(service);
		// The value is the pair title and service, for example
		// ["Applications","NetActionRomAppsGroup"].
		ControlSettings.addValue(activityDocument, createKeyType(documentData), value.toString());
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	/**
	 * Toggles: an existing key is removed; otherwise the key is stored with the title as a
	 * one-element array.
	 */
	public static void changeFavoriteByTypeAndParams(VisionActivity activity, String title, String activityName, String param) {
		String key = createKeyActivity(activityName, param);
		if (ControlSettings.getValueString(activity, key, null) != null) {
			ControlSettings.removeByKey(activity, key);
		} else {
			JSONArray value = new JSONArray();
			value.put(title);
			ControlSettings.addValue(activity, key, value.toString());
		}
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	/**
	 * title plays no part in the key; only activityName and param decide.
	 */
	public static boolean isFavorite(VisionActivity activity, String title, String activityName, String param) {
		String key = createKeyActivity(activityName, param);
		return ControlSettings.getValueString(activity, key, null) != null;
	}

	public static List<PdaDocument> getListFavoritesByType(Context context) {
		List<PdaDocument> list = ControlObjectsTallarix.createListGeneric();
		// Every setting is scanned. Keys from ControlFavorites, FAVORITE_ followed by a type id,
		// match neither prefix and are skipped, as are all other settings.
		Map<String, ?> all = ControlSettings.getAll(context);
		for (Map.Entry<String, ?> entry : all.entrySet()) {
			String key = entry.getKey();
			try {
				if (key.startsWith(PREFIX_TYPE)) {
					// A malformed entry throws JSONException, which is logged, and that entry is
					// left out while the rest of the list is still built.
					list.add(createDocumentType(key.substring(PREFIX_TYPE.length()), (String) entry.getValue()));
				} else if (key.startsWith(PREFIX_ACTIVITY)) {
					list.add(createDocumentActivity(key.substring(PREFIX_ACTIVITY.length()), (String) entry.getValue()));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	private static PdaDocument createDocumentType(String key, String value) throws JSONException {
		// For key [7,"x",null,...] and value ["Apps","NetActionRomAppsGroup"], the row gets type
		// 7, col1 x, col2 null, name and code Apps, and col20 the service.
		JSONArray keyArray = new JSONArray(key);
		JSONArray valueArray = new JSONArray(value);
		PdaDocument pdaDocument = createDocument(getString(valueArray, 0));
		pdaDocument.setCol20(getString(valueArray, 1));
		UnknownEntity documenttype = new UnknownEntity();
		// getLong throws JSONException if slot 0 is missing or not a number; the caller catches
		// it.
		documenttype.setId(keyArray.getLong(0));
		pdaDocument.setCbadmDocumenttype(documenttype);
		pdaDocument.setCol1(getString(keyArray, 1));
		pdaDocument.setCol2(getString(keyArray, 2));
		pdaDocument.setCol3(getString(keyArray, 3));
		pdaDocument.setCol4(getString(keyArray, 4));
		pdaDocument.setCol5(getString(keyArray, 5));
		pdaDocument.setCol6(getString(keyArray, 6));
		pdaDocument.setCol7(getString(keyArray, 7));
		pdaDocument.setCol8(getString(keyArray, 8));
		pdaDocument.setCol9(getString(keyArray, 9));
		pdaDocument.setCol10(getString(keyArray, 10));
		return pdaDocument;
	}

	private static PdaDocument createDocumentActivity(String key, String value) throws JSONException {
		JSONArray keyArray = new JSONArray(key);
		JSONArray valueArray = new JSONArray(value);
		PdaDocument pdaDocument = createDocument(getString(valueArray, 0));
		pdaDocument.setCol20(ACTIVITY);
		// Slot 0 of an activity key is the activity name, and slot 1 is its param.
		pdaDocument.setCol19(getString(keyArray, 0));
		pdaDocument.setCol1(getString(keyArray, 1));
		return pdaDocument;
	}

	private static PdaDocument createDocument(String title) {
		PdaDocument pdaDocument = new PdaDocument();
		// Every rebuilt row gets the same id, ControlIsDebug.ID_FAVORITE_BY_TYPE, so rows differ
		// only in their col fields and names.
		pdaDocument.setId(ControlIsDebug.ID_FAVORITE_BY_TYPE);
		pdaDocument.setName(title);
		pdaDocument.setCode(title);
		return pdaDocument;
	}

	private static String createKeyType(DocumentData documentData) {
		JSONArray key = new JSONArray();
		// dtid comes first and each param has a fixed slot, with null written as JSON null, so a
		// missing param does not shift later ones. For example, dtid 7, param1 x and the rest null
		// give FAVORITE_TYPE_[7,"x",null,null,null,null,null,null,null,null,null].
		key.put(documentData.getDtid());
		key.put(toJson(documentData.getParam1()));
		key.put(toJson(documentData.getParam2()));
		key.put(toJson(documentData.getParam3()));
		key.put(toJson(documentData.getParam4()));
		key.put(toJson(documentData.getParam5()));
		key.put(toJson(documentData.getParam6()));
		key.put(toJson(documentData.getParam7()));
		key.put(toJson(documentData.getParam8()));
		key.put(toJson(documentData.getParam9()));
		key.put(toJson(documentData.getParam10()));
		return PREFIX_TYPE + key.toString();
	}

	private static String createKeyActivity(String activityName, String param) {
		JSONArray key = new JSONArray();
		key.put(activityName);
		key.put(toJson(param));
		return PREFIX_ACTIVITY + key.toString();
	}

	private static Object toJson(String value) {
		// Writes a JSON null so the slot stays in the array and getString reads it back as null.
		return value == null ? JSONObject.NULL : value;
	}

	private static String getString(JSONArray array, int index) throws JSONException {
		// Checking isNull first returns Java null rather than the text null for a JSON null. An
		// index past the end also counts as null here, so shorter arrays still parse.
		return array.isNull(index) ? null : array.getString(index);
	}
}
