/*
 * Turns the rows of one table into SQL UPDATE statements and appends them to a shared
 * StringBuffer. Only the configured export columns and selection are used, each row gives one
 * statement, and a newline separates rows with none after the last.
 */
package com.tallarix.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.constants.ControlConfig;
import com.tallarix.android.constants.ControlConfigParams;

public class CommandExportDatabaseUpdate {

	/**
	 * Промена по ИД, ако може. Ако не може, не ради ништа.
	 */
	static void exportTableUpdateScript(
			StringBuffer sbTotal, VisionDbHelper visionDbHelper, String tableName) {
		Cursor cursor;

		SQLiteDatabase db = visionDbHelper.getSQLiteDatabase();
		String columns[] = ControlConfig.getColumnsToExport(tableName);
		String selection = ControlConfigParams.getSelection(tableName);
		String[] selectionArgs = null;
		String groupBy = null;
		String having = null;
		String orderBy = null;
		cursor = db.query(tableName, columns, selection,
				selectionArgs, groupBy, having,
				orderBy);

		if (cursor != null) {
			while (cursor.moveToNext()) {
				sbTotal.append("UPDATE ");
				sbTotal.append(tableName);
				sbTotal.append(" SET ");

				int columnCount = cursor.getColumnCount();
				// Every column, the first included, goes into SET. After the last column, the
				// WHERE clause uses the first column's integer value as the id, so the configured
				// columns must start with the id. For columns a and b holding 5 and O'Neil, this
				// appends UPDATE t SET a='5', b='O''Neil' where, then the EnumCommonColon.ID name
				// and =5.
				for (int i = 0; i < columnCount; i++) {
					String columnName = cursor.getColumnName(i);
					sbTotal.append(columnName);

					sbTotal.append("=");

					String str = cursor.getString(i);
					// A null value is written as the bare keyword; any other value, numbers
					// included, becomes a quoted string.
					if (str == null) {
						sbTotal.append("null");
					} else {
						sbTotal.append("'");
						// apostrophes are doubled so the literal stays valid SQL
						sbTotal.append(str.replace("'", "''"));
						sbTotal.append("'");
					}

					if ((i + 1) != columnCount) {
						sbTotal.append(",");
						sbTotal.append(" ");
					} else {
						sbTotal.append(" ");
						sbTotal.append("where");
						sbTotal.append(" ");
						sbTotal.append(EnumCommonColon.ID.getName());
						sbTotal.append("=");
						sbTotal.append(cursor.getInt(0));
					}
				}

				if (!cursor.isLast()) {
					sbTotal.append("\n");
				}
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

	}
}
