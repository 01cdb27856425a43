/*
 * Reads a document's items into the item session bean and attaches them to the document, either
 * all of them or those of one item type, and writes an item's twenty text columns back by id. Both
 * loaders order by item id and go through CommandDbCommon.getListEntity, so each read replaces the
 * bean's entity list.
 */
package com.tallarix.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Stavke dokumenta: citanje (sve, ili jednog tipa stavke) i snimanje izmena.
 */
public class CommandDbDocumentItem {

	/**
	 * Number of generic text columns that changeItem writes, COL1 through COL20.
	 */
	private static final int COL_COUNT = 20;

	/**
	 * Sve stavke dokumenta; stavljaju se u bean i u dokument.
	 */
	public static void loadItems(VisionDbHelper visionDbHelper,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, PdaDocument doc) {
		if (doc == null) {
			return;
		}
		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID.getColumnName() + " = ?";
		String[] args = new String[] { String.valueOf(doc.getId()) };
		List<PdaDocumentitem> items = CommandDbCommon.getListEntity(pdaDocumentitemAppSession, visionDbHelper,
				where, args, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName());
		for (PdaDocumentitem item : items) {
			item.setPdaDocument(doc);
		}
		// Replaces the document's item list, unlike the per-type loader below, which appends to
		// it.
		doc.setPdaDocumentitemList(items);
	}

	/**
	 * Stavke dokumenta jednog tipa stavke (docItemType = ItemDesc.getId()).
	 */
	public static void loadItems(VisionDbHelper visionDbHelper,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, PdaDocument doc, long docItemType) {
		// doc must not be null here, since its id is read without a check.
		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID.getColumnName() + " = ? AND "
				+ DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID.getColumnName() + " = ?";
		String[] args = new String[] { String.valueOf(doc.getId()), String.valueOf(docItemType) };
		List<PdaDocumentitem> items = CommandDbCommon.getListEntity(pdaDocumentitemAppSession, visionDbHelper,
				where, args, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName());
		// The items join the document too, so that saving the document saves their changes.
		for (PdaDocumentitem item : items) {
			doc.addPdaDocumentitem(item);
		}
	}

	/**
	 * Snima COL1..COL20 stavke; greske hvata pozivalac.
	 */
	public static void changeItem(PdaDocumentitem item, SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		for (int i = 1; i <= COL_COUNT; i++) {
			// Builds the enum names PDA_PDA_DOCUMENTITEM_COL1 to PDA_PDA_DOCUMENTITEM_COL20;
			// valueOf throws IllegalArgumentException for a name the enum lacks.
			DatabaseColumnEnum col = DatabaseColumnEnum.valueOf("PDA_PDA_DOCUMENTITEM_COL" + i);
			values.put(col.getColumnName(), item.getValueString(col));
		}
		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName() + " = ?";
		String table = DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName();
		// Only the row whose id equals the item's id is updated, and the columns of that row
		// outside COL1..COL20 keep their values.
		db.update(table, values, where, new String[] { String.valueOf(item.getId()) });
	}
}
