/*
 * Gets documents of one type either from the local database or from a server service. A database
 * read builds a where on the type id and optionally one column value, reads through
 * CommandDbCommon.getListEntity ordered by id, can keep only favorites, and can load each
 * document's items. A service read builds a SERVICE request link from the given parameters, parses
 * the JSON reply into documents and items that are not read from the database, and appends them to
 * the caller's list. The outcome of the service read comes back as a ResponseMessage.
 */
package com.tallarix.android.db;

import android.content.Context;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.params.CommandParam;
import com.tallarix.android.prefs.ControlSettingsServer;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.net.CommandHttpCommon;
import com.tallarix.server.common.net.CommandHttpGet;
import com.tallarix.server.common.util.ConvertUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tallarix.android.documents.ControlFavorites;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.InputStream;
import java.util.List;

/**
 * Liste dokumenata jednog tipa iz baze (svi, po vrednosti kolone, omiljeni).
 * Lista se stavlja i u session bean; nikad nije null.
 */
public class CommandDbDocumentList {

	private static final String SERVICE = "service";
	private static final String PARAM = "param";
	private static final String ERROR = "ERROR/";
	private static final String DOCUMENTS = "documents";
	private static final String ITEMS = "items";
	/**
	 * Enum name prefixes that pick the text columns of documents and items when reading JSON; the
	 * trailing underscore keeps the PDA_PDA_DOCUMENTITEM_ names out of the document prefix.
	 */
	private static final String DOCUMENT_COLUMN = "PDA_PDA_DOCUMENT_";
	private static final String ITEM_COLUMN = "PDA_PDA_DOCUMENTITEM_";
	/**
	 * Any enum name ending in ID, such as PDA_PDA_DOCUMENT_ID or PDA_PDA_DOCUMENT_DTID, is skipped
	 * by the text-column copy.
	 */
	private static final String ID_SUFFIX = "ID";

	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, Boolean favorites) {
		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID.getColumnName() + " = ?";
		String[] args = new String[] { String.valueOf(dtid) };
		// favorites must not be null, since booleanValue() is called on it.
		return getListDocument(visionDbHelper, pdaDocumentAppSession, where, args, favorites.booleanValue());
	}

	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, String colname, String colvalue,
			Boolean favorites) {
		// Delegates with loadItems false, so only document rows are read.
		return getListDocument(visionDbHelper, pdaDocumentAppSession, dtid, colname, colvalue,
				favorites.booleanValue(), false);
	}

	/**
	 * Dokumenti tipa ciji je colname = colvalue; sa loadItems se ucitavaju i stavke svakog dokumenta.
	 */
	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, String colname, String colvalue,
			boolean favorites, boolean loadItems) {
		// colname goes into the SQL text, so it must be a column name of the document table; only
		// dtid and colvalue are bound to the '?' placeholders.
		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID.getColumnName() + " = ? AND " + colname + " = ?";
		String[] args = new String[] { String.valueOf(dtid), colvalue };
		List<PdaDocument> list = getListDocument(visionDbHelper, pdaDocumentAppSession, where, args, favorites);
		if (loadItems) {
			for (PdaDocument pdaDocument : list) {
				// Each document's items are loaded through the bean from
				// ControlPdaDocumentitemAppSession, with initLists(false) called just before;
				// loadItems then sets that document's item list and the items' back-references.
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession
						.getPdaDocumentitemAppSession();
				pdaDocumentitemAppSession.initLists(false);
				CommandDbDocumentItem.loadItems(visionDbHelper, pdaDocumentitemAppSession, pdaDocument);
			}
		}
		return list;
	}

	/**
	 * Trazi od HTTP servera dokumente servisa i dodaje ih u datu listu.
	 */
	public static ResponseMessage getListDocumentFromService(Context context, String service,
			List<PdaDocument> listDocument, String param1, String param2, String param3, String param4,
			String param5, String param6, String param7, String param8, String param9, String param10) {
		// Zahtev: action=service, ..., service=<ime>, param1..param10 (samo zadati); odgovor je JSON
		// {"documents":[{"ID":..,"DTID":..,"CODE":..,"COL1":..,"items":[{"ID":..,"DITID":..,"COL1":..}]}]}
		// ili tekst "ERROR/<poruka>".
		ActivityDb activityDb = (ActivityDb) context;
		List<CommandParam> listCommandParam = ControlObjectsTallarix.createListGeneric();
		listCommandParam.add(new CommandParam(SERVICE, service));
		String[] params = new String[] { param1, param2, param3, param4, param5, param6, param7, param8, param9, param10 };
		for (int i = 0; i < params.length; i++) {
			if (params[i] != null) {
				// Names are 1-based: params[0] is sent as param1, so with only param1 and param3
				// given the request carries service, param1 and param3, and no param2.
				listCommandParam.add(new CommandParam(PARAM + (i + 1), params[i]));
			}
		}
		// context must be an ActivityDb, or the cast above throws ClassCastException; the user id
		// goes both into the link and into execute below.
		Long userId = ControlSettingsUser.getUserIdForPhone(activityDb);
		String link = CommandHttpCommon.createLink(EnumAction.SERVICE, listCommandParam,
				ControlSettingsServer.getUrlBase(activityDb), userId, false);
		CommandHttpGet commandHttpGet = new CommandHttpGet() {

			@Override
			public ResponseMessage handleData(InputStream in) throws Exception {
				String data = ConvertUtil.convertStreamToString(in);
				// A reply such as ERROR/ no access becomes a not-completed message ending in no
				// access: the prefix is cut off and the rest trimmed.
				if (data.startsWith(ERROR)) {
					return ResponseMessage.createMessageNotCompleted(ConstTextpartSpecific.СЕРВЕР_КАЖЕ_ГРЕШКА
							+ data.substring(ERROR.length()).trim());
				}
				JSONArray documents = new JSONObject(data).getJSONArray(DOCUMENTS);
				// Documents are gathered in a local list and added only after all are parsed, so a
				// JSON error partway leaves listDocument unchanged.
				List<PdaDocument> list = ControlObjectsTallarix.createListGeneric();
				for (int i = 0; i < documents.length(); i++) {
					list.add(toDocument(documents.getJSONObject(i)));
				}
				listDocument.addAll(list);
				return ResponseMessage.createOkMessage();
			}
		};
		try {
			// FULL_URL: link je vec sastavljen sa parametrima servisa
			return commandHttpGet.execute(EnumAction.FULL_URL, link, userId.longValue(), false);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception that reaches this point from execute becomes a not-completed message
			// with the exception text appended.
			return ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
		}
	}

	private static PdaDocument toDocument(JSONObject json) throws JSONException {
		PdaDocument pdaDocument = new PdaDocument();
		// A missing ID key leaves the id null; see toLong.
		pdaDocument.setId(toLong(json, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID));
		// The type is carried as an UnknownEntity whose only value is the DTID as its id.
		pdaDocument.setCbadmDocumenttype(toEntity(json, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID));
		// Copies each document text column present in the JSON; the keys are the column names, not
		// the enum names.
		for (DatabaseColumnEnum column : DatabaseColumnEnum.values()) {
			// tekstualne kolone; ID, DTID i DOCSTATEID nisu tekst
			if (column.name().startsWith(DOCUMENT_COLUMN) && !column.name().endsWith(ID_SUFFIX)
					&& json.has(column.getColumnName())) {
				pdaDocument.setValueString(column, json.getString(column.getColumnName()));
			}
		}
		// The item list is set before the items are parsed, so a document without an items array
		// still has an empty, non-null list.
		pdaDocument.setPdaDocumentitemList(ControlObjectsTallarix.<PdaDocumentitem> createListGeneric());
		JSONArray items = json.optJSONArray(ITEMS);
		// optJSONArray gives null when items is absent or not an array, and the null check then
		// runs the loop zero times.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject jsonItem = items.getJSONObject(i);
			PdaDocumentitem pdaDocumentitem = new PdaDocumentitem();
			pdaDocumentitem.setId(toLong(jsonItem, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID));
			pdaDocumentitem.setCbadmDocitemtype(toEntity(jsonItem, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID));
			for (DatabaseColumnEnum column : DatabaseColumnEnum.values()) {
				if (column.name().startsWith(ITEM_COLUMN) && !column.name().endsWith(ID_SUFFIX)
						&& jsonItem.has(column.getColumnName())) {
					pdaDocumentitem.setValueString(column, jsonItem.getString(column.getColumnName()));
				}
			}
			pdaDocument.addPdaDocumentitem(pdaDocumentitem);
		}
		return pdaDocument;
	}

	/**
	 * An absent key gives null; a present value that is not a number makes getLong throw
	 * JSONException, which stops parsing of the whole reply.
	 */
	private static Long toLong(JSONObject json, DatabaseColumnEnum column) throws JSONException {
		return json.has(column.getColumnName()) ? Long.valueOf(json.getLong(column.getColumnName())) : null;
	}

	private static Entity toEntity(JSONObject json, DatabaseColumnEnum column) throws JSONException {
		UnknownEntity entity = new UnknownEntity();
		entity.setId(toLong(json, column));
		return entity;
	}

	private static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession, String where, String[] args, boolean favorites) {
		String orderBy = DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName();
		List<PdaDocument> list = CommandDbCommon.getListEntity(pdaDocumentAppSession, visionDbHelper, where,
				args, orderBy);
		// getListEntity already stored the full list in the bean; this branch replaces it with the
		// filtered list, so the bean and the returned list match.
		if (favorites) {
			Context context = visionDbHelper.getContext();
			List<PdaDocument> listFavorites = ControlObjectsTallarix.createListGeneric();
			for (PdaDocument pdaDocument : list) {
				// ControlFavorites decides for each document, using the helper's context.
				if (ControlFavorites.isFavorite(context, pdaDocument)) {
					listFavorites.add(pdaDocument);
				}
			}
			pdaDocumentAppSession.setListEntity(listFavorites);
			list = listFavorites;
		}
		return list;
	}
}
