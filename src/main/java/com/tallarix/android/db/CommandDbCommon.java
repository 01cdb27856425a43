/*
 * Reads rows of an entity table from SQLite into entities of a session bean and builds simple
 * WHERE strings. Every read goes through the package-private getListEntity: it queries the bean's
 * table, creates one entity per row, fills each mapped column, stores the list in the bean and
 * returns it. The getEntity variants take the first element of that list.
 */
package com.tallarix.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Zajednicko citanje entiteta iz baze u session bean.
 * Kolone se pune preko EntityAccess liste bean-a: sopstvene kolone i ID povezanih entiteta
 * (strani kljuc, npr. DTID -> tip dokumenta).<br/>
 * Where stringovi putuju kroz Bundle i API kao tekst, pa se vrednosti u njima navode bezbedno:
 * brojevi kao brojevi, tekst pod navodnicima sa udvojenim apostrofima.
 */
public class CommandDbCommon {

	/**
	 * A null argument array means the where text must contain no '?' placeholders.
	 */
	private static final String[] NO_ARGS = null;

	public static String createWhereString(String col, String value) {
		// Example: column NAME with value O'Neil gives NAME = 'O''Neil'; a null value gives NAME =
		// NULL.
		return col + " = " + quote(value);
	}

	public static String createWhereString(String col, Long value) {
		// value must not be null, since longValue() is called on it.
		return col + " = " + value.longValue();
	}

	public static String createWhereString(DatabaseColumnEnum col, Long value) {
		return createWhereString(col.getColumnName(), value);
	}

	public static String createWhereAnd(String where1, String where2) {
		// A null or blank side is dropped; when both are blank, where2 is returned as given.
		if (isEmpty(where1)) {
			return where2;
		}
		if (isEmpty(where2)) {
			return where1;
		}
		// Each side is wrapped so that an OR inside one cannot bind across the AND: A = 1 and B =
		// 2 give (A = 1) AND (B = 2).
		return "(" + where1 + ") AND (" + where2 + ")";
	}

	public static <T extends Entity> T getEntity(TallarixAppSessionBean<T> appSession,
			VisionDbHelper visionDbHelper, String where) {
		List<T> list = getListEntity(appSession, visionDbHelper, where, NO_ARGS, null);
		// No ORDER BY is passed here, so the first row is whichever row SQLite returns first.
		return list.isEmpty() ? null : list.get(0);
	}

	public static <T extends Entity> T getEntity(TallarixAppSessionBean<T> appSession,
			VisionDbHelper visionDbHelper, Long id) {
		String where = EnumCommonColon.ID.getName() + " = ?";
		List<T> list = getListEntity(appSession, visionDbHelper, where, new String[] { String.valueOf(id) }, null);
		return list.isEmpty() ? null : list.get(0);
	}

	public static <T extends Entity> List<T> getListEntity(TallarixAppSessionBean<T> appSession,
			VisionDbHelper visionDbHelper, DatabaseColumnEnum col, Long value, String orderBy) {
		String where = col.getColumnName() + " = ?";
		return getListEntity(appSession, visionDbHelper, where, new String[] { String.valueOf(value) }, orderBy);
	}

	public static <T extends Entity> List<T> getListEntity(TallarixAppSessionBean<T> appSession,
			VisionDbHelper visionDbHelper, String where, String orderBy) {
		return getListEntity(appSession, visionDbHelper, where, NO_ARGS, orderBy);
	}

	/**
	 * Cita redove tabele bean-a (where sa '?' i vrednostima u args), stavlja ih u bean i vraca
	 * listu (nikad null).
	 */
	static <T extends Entity> List<T> getListEntity(TallarixAppSessionBean<T> appSession,
			VisionDbHelper visionDbHelper, String where, String[] args, String orderBy) {
		List<T> list = ControlObjectsTallarix.createListGeneric();
		SQLiteDatabase db = visionDbHelper.getSQLiteDatabase();
		String table = appSession.getDatabaseTableEnum().getTableName();
		// Blank where and orderBy become null, which db.query treats as all rows and no ORDER BY.
		if (isEmpty(where)) {
			where = null;
		}
		if (isEmpty(orderBy)) {
			orderBy = null;
		}
		Cursor cursor = db.query(table, null, where, args, null, null, orderBy);
		try {
			List<EntityAccess<T, ? extends Object>> listEntityAccess = appSession.getListEntityAccess();
			while (cursor.moveToNext()) {
				T entity = appSession.createEntity();
				for (EntityAccess<T, ? extends Object> entityAccess : listEntityAccess) {
					setValue(cursor, entity, entityAccess);
				}
				list.add(entity);
			}
		} finally {
			// Closed in finally so the cursor is released even if filling an entity throws.
			cursor.close();
		}
		// Replaces the bean's entity list with this result, an empty one included.
		appSession.setListEntity(list);
		return list;
	}

	private static <T extends Entity> void setValue(Cursor cursor, T entity,
			EntityAccess<T, ? extends Object> entityAccess) {
		DatabaseColumnEnum col = entityAccess.getDatabaseColumnEnum();
		if (col == null) {
			return;
		}
		int index = cursor.getColumnIndex(col.getColumnName());
		// A column missing from the result, or holding SQL NULL, leaves the entity's field
		// untouched.
		if (index < 0 || cursor.isNull(index)) {
			return;
		}
		// Only accesses whose value class is Long are read as numbers; every other value class
		// receives the column as a String.
		if (Long.class.equals(entityAccess.getValueClass())) {
			entityAccess.setValueObject(entity, Long.valueOf(cursor.getLong(index)));
		} else {
			entityAccess.setValueObject(entity, cursor.getString(index));
		}
	}

	private static String quote(String value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + value.replace("'", "''") + "'";
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
}
