package com.tallarix.server.actions.util;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.entity.PdaDocumentitem;

public class ControlItem {

	private static final String ITEM = "PDA_PDA_DOCUMENTITEM";
	static final String DOCUMENT = "PDA_PDA_DOCUMENT";
	private static final String COL = "_COL";
	private static final int COL_FIRST = 1;
	private static final int COL_LAST = 20;
	private static final double ZERO = 0;

	/** Column COL<no> of the item, null for a number outside 1..20. */
	public static String getCol(PdaDocumentitem pdaDocumentitem, Integer no) {
		DatabaseColumnEnum columnEnum = getColumnEnum(ITEM, no);
		return columnEnum == null ? null : pdaDocumentitem.getValueString(columnEnum);
	}

	/** The column COL<no> of the table, null for a number outside 1..20. */
	static DatabaseColumnEnum getColumnEnum(String table, Integer no) {
		if (no == null || no < COL_FIRST || no > COL_LAST) {
			return null;
		}
		return DatabaseColumnEnum.valueOf(table + COL + no);
	}

	/** Null when the text is null, empty or not a number. */
	public static Double toDouble(String value) {
		try {
			return Double.valueOf(value.trim());
		} catch (Exception e) {
			return null;
		}
	}

	/** Like toDouble, with zero instead of null. */
	public static Double toDoubleOrZero(String value) {
		Double d = toDouble(value);
		return d == null ? ZERO : d;
	}
}
