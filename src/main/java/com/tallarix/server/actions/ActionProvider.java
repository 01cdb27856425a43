/*
 * Checks a document's items with a comparison between two of their columns and reports the first
 * item that fails.
 */
package com.tallarix.server.actions;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.util.ControlItem;
import com.tallarix.server.actions.util.EnumCompares;

import java.util.List;

public class ActionProvider {

	public static ResponseActionAll compareItems(PdaDocument pdaDocument,String message,EnumCompares enumCompares,int index1,int index2){
		List<? extends PdaDocumentitem> listDocumentItem = pdaDocument.getPdaDocumentitemList();
		for (PdaDocumentitem pdaDocumentitem : listDocumentItem) {
			String col2 = ControlItem.getCol(pdaDocumentitem, index2);
			String col1 = ControlItem.getCol(pdaDocumentitem, index1);
			Double d1 = ControlItem.toDouble(col1);
			if(d1 == null || d1 == 0){
				continue;
			}
			boolean notOk = enumCompares.compare(col1, col2);
			if(notOk){
				String msg = message+ " " +col1 + " " +enumCompares.getSign() + " " +col2;
				return new ResponseActionAll(msg);
			}
		}
		return ResponseActionAll.OK;
	}
}
