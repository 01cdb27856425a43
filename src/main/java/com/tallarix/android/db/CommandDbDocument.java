/*
 * Reads and saves PdaDocument rows in the local SQLite database. Reads build a WHERE string from
 * the document type id and optionally one column value, then let CommandDbCommon fetch the entity
 * through a session bean. Overloads without a bean parameter use the shared document and item
 * beans and also load the document's items. Saves update two columns of the document row and then
 * each item, all in one transaction, and report success as a boolean.
 */
package com.tallarix.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public class CommandDbDocument {

	/**
	 * Matches both the type and the document id column. The caller's bean is used, and items are
	 * not loaded.
	 */
	public PdaDocument getDocument(
			VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			Long did, Long id) {
		String whereAnd = createWhereDocument(did,
				DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), id);
		return getDocument(visionDbHelper, pdaDocumentAppSession,
				whereAnd);
	}

	public PdaDocument getDocument(
			VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			Long did, String colname, String colvalue) {
		String whereAnd = createWhereDocument(did, colname, colvalue);
		return getDocument(visionDbHelper, pdaDocumentAppSession,
				whereAnd);
	}

	/**
	 * Filters by type only, so the result is whichever single entity CommandDbCommon.getEntity
	 * returns for that condition.
	 */
	public PdaDocument getDocument(
			VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			Long did) {
		String whereAnd = createWhereDocumentByType(did);
		return getDocument(visionDbHelper, pdaDocumentAppSession,
				whereAnd);
	}

	private PdaDocument getDocument(
			VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			String whereAnd) {
		return CommandDbCommon.getEntity(pdaDocumentAppSession,
				visionDbHelper, whereAnd);
	}

	/**
	 * The only read path that loads items; it is reached from the public overloads that take no
	 * session bean.
	 */
	private PdaDocument getDocument(
			VisionDbHelper visionDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession,
			String whereAnd) {
		PdaDocument doc = CommandDbCommon.getEntity(pdaDocumentAppSession,
				visionDbHelper, whereAnd);
		CommandDbDocumentItem.loadItems(visionDbHelper,
				pdaDocumentitemAppSession,
				doc);

		return doc;
	}

	public PdaDocument getDocument(VisionDbHelper visionDbHelper,
			Long did, Long id) {
		String whereAnd = createWhereDocument(did,
				DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), id);
		return getDocument(visionDbHelper, whereAnd);
	}

	/**
	 * Matches by document id alone, with no type condition.
	 */
	public PdaDocument getDocument(VisionDbHelper visionDbHelper, Long id) {
		String whereAnd = CommandDbCommon.createWhereString(
				DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), id);
		return getDocument(visionDbHelper, whereAnd);
	}

	/**
	 * Uses the shared document and item session beans, each set up with initLists(false) before
	 * the query.
	 */
	private PdaDocument getDocument(VisionDbHelper visionDbHelper, String whereAnd) {
		// AppBeans
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false); // Nista ne ucitava
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		pdaDocumentitemAppSession.initLists(false); // Nista ne ucitava

		return getDocument(visionDbHelper, pdaDocumentAppSession,
				pdaDocumentitemAppSession, whereAnd);
	}

	/**
	 * Joins the type condition and the column condition with CommandDbCommon.createWhereAnd. The
	 * Long overload differs only in the value type passed to createWhereString.
	 */
	static String createWhereDocument(Long did, String col, String value) {
		String whereType = createWhereDocumentByType(did);
		String whereColumn = CommandDbCommon.createWhereString(col, value);
		return CommandDbCommon.createWhereAnd(whereType, whereColumn);
	}

	static String createWhereDocument(Long did, String col, Long value) {
		String whereType = createWhereDocumentByType(did);
		String whereColumn = CommandDbCommon.createWhereString(col, value);
		return CommandDbCommon.createWhereAnd(whereType, whereColumn);
	}

	public static String createWhereDocumentByType(Long did) {
		return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID, did);
	}

	public static boolean saveDocument(VisionDbHelper visionDbHelper, PdaDocument doc) {

		// AppBeans
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);

		return saveDocument(visionDbHelper, doc, pdaDocumentAppSession);
	}

	/**
	 * Any exception from the document or item updates is caught and becomes false. Because
	 * setTransactionSuccessful is then skipped, endTransaction rolls back every update, so the
	 * document and its items are saved together or not at all.
	 */
	public static boolean saveDocument(VisionDbHelper visionDbHelper, PdaDocument doc,
			PdaDocumentAppSessionBean pdaDocumentAppSession) {

		boolean ret = false;
		SQLiteDatabase db = visionDbHelper.getSQLiteDatabase();
		db.beginTransaction();
		try {
			List<? extends PdaDocumentitem> items = doc.getPdaDocumentitemList();

			changeDocument(doc, db);
			for (PdaDocumentitem item : items) {
				CommandDbDocumentItem.changeItem(item, db);
			}

			db.setTransactionSuccessful();
			ret = true;
		} catch (Exception e) {
			// ignorise
		} finally {
			db.endTransaction();
		}

		return ret;
	}

	/**
	 * Updates the row whose id column equals doc.getId(). No row is inserted, so when no row
	 * matches, the table stays as it was.
	 */
	public static void changeDocument(PdaDocument doc, SQLiteDatabase db) {
		ContentValues values = toValues(doc);

		String where = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, doc.getId());

		String table = DatabaseTableEnum.PDA_PDA_DOCUMENT.getTableName();
		db.update(table, values, where, null);
	}

	/**
	 * Only the values from getCol19 and getCol20 are put, under the column names of the
	 * PDA_PDA_DOCUMENTITEM_COL19 and COL20 entries. The update leaves other columns of the row
	 * untouched.
	 */
	static ContentValues toValues(PdaDocument doc) {
		ContentValues values = new ContentValues();
		values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19.getColumnName(), doc.getCol19());
		values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20.getColumnName(), doc.getCol20());

		return values;
	}

	/**
	 * Same write sequence as saveDocument, except that the item list is read before the
	 * transaction opens. An exception from the updates still yields false after the rollback.
	 */
	public static boolean saveDocumentTransact(VisionDbHelper visionDbHelper, PdaDocument doc,
			PdaDocumentAppSessionBean pdaDocumentAppSession,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {

		boolean ret = false;

		List<? extends PdaDocumentitem> items = doc.getPdaDocumentitemList();
		SQLiteDatabase db = visionDbHelper.getSQLiteDatabase();
		db.beginTransaction();
		try {
			changeDocument(doc, db);
			for (PdaDocumentitem item : items) {
				CommandDbDocumentItem.changeItem(item, db);
			}
			db.setTransactionSuccessful();
			ret = true;
		} catch (Exception e) {
			ret = false;
		} finally {
			db.endTransaction();
		}
		return ret;
	}


}
