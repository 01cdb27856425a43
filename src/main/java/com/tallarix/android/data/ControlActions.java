package com.tallarix.android.data;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.actions.document.ServerActionFromDesc;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Actions offered for a document type: those of the application, then those declared in the
 * type description.
 */
public class ControlActions {

	public static List<IServerAction<PdaDocument>> getListActions(VisionDbHelper visionDbHelper, Long dtid,
			DocumentTypeDesc documentTypeDesc, DocumentData documentData) {
		// Description actions are appended to this list, so the factory must return a new,
		// modifiable list on each call.
		List<IServerAction<PdaDocument>> list = ControlCustomFactory.getInstance().getListActions(visionDbHelper, dtid);
		if (documentTypeDesc != null) {
			// Numbers the description actions 0, 1, 2 in declaration order, counted separately
			// from the application actions.
			int no = 0;
			for (ActionDesc actionDesc : documentTypeDesc.getListActionDesc()) {
				list.add(new ServerActionFromDesc(visionDbHelper, actionDesc, no++,
						documentData == null ? null : documentData.getMapSpinnerDescr()));
			}
		}
		return list;
	}

	/**
	 * Actions run before a document is saved; no type declares any.
	 */
	public static List<IServerAction<PdaDocument>> getListActionsForSave(VisionDbHelper visionDbHelper, Long dtid) {
		return ControlObjects.createListGeneric();
	}

}
