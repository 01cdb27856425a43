/*
 * Narrows a filter's value list to the values that occur in matching documents. One distinct query
 * reads the filter's column from PDA_PDA_DOCUMENT for rows of the filter's document type that also
 * meet filterWhere. The value list is then rebuilt in its original order, keeping only the values
 * seen in that result.
 */
package com.tallarix.android.filter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

import java.util.List;
import java.util.Set;
import java.util.HashSet;

/**
 * Vrednosti filtera suzene where-om roditeljskog filtera: ostaju samo vrednosti za koje postoje
 * dokumenti tipa filtera koji zadovoljavaju taj where.
 */
public class ControlFilter {

	public static void loadValues(CbpdaFilter filter, Dal dal, VisionDbHelper visionDbHelper, String filterWhere) {
		List<CbpdaFiltervalue> listValue = filter.getCbpdaFiltervalueList();
		// A filter without a value list is left as it is, and no query runs.
		if (listValue == null) {
			return;
		}
		String colname = filter.getColname();
		String where = CommandDbCommon.createWhereAnd(
				DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID.getColumnName() + " = ?", filterWhere);
		// Only the document type id is bound, so a placeholder inside filterWhere would have no
		// argument.
		String[] args = new String[] { String.valueOf(filter.getCbadmDocumenttype().getId()) };

		Set<String> setValue = new HashSet<String>();
		SQLiteDatabase db = visionDbHelper.getSQLiteDatabase();
		// The leading true makes the query distinct, so each column value comes back once.
		Cursor cursor = db.query(true, DatabaseTableEnum.PDA_PDA_DOCUMENT.getTableName(),
				new String[] { colname }, where, args, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				setValue.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}

		List<CbpdaFiltervalue> listValueNew = ControlObjectsTallarix.createListGeneric();
		for (CbpdaFiltervalue filtervalue : listValue) {
			// The match is exact string equality, so a null colvalue is kept only if some document
			// has null in that column.
			if (setValue.contains(filtervalue.getColvalue())) {
				listValueNew.add(filtervalue);
			}
		}
		// The list is replaced rather than edited in place.
		filter.setCbpdaFiltervalueList(listValueNew);
	}
}
