package com.tallarix.server.actions.util;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.entity.PdaDocument;

public class ControlDocumentCols {

	/** Column COL<no> of the document, null for a number outside 1..20. */
	public static String getCol(PdaDocument pdaDocument, Integer no) {
		DatabaseColumnEnum columnEnum = ControlItem.getColumnEnum(ControlItem.DOCUMENT, no);
		return columnEnum == null ? null : pdaDocument.getValueString(columnEnum);
	}
}
