/*
 * Loads the items of one item type that the connection table links to a given master item, ordered
 * by item id, through CommandDbCommon.getListEntity into the item session bean.
 */
package com.tallarix.android.db;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Detaljne stavke povezane sa stavkom mastera.
 * Veza je u tabeli PDA_DOCUMENTITEMCONN (MASTERID = stavka mastera, DETAILID = detaljna stavka).
 */
public class CommandDbConn {

	private static final String WHERE_CONN = " IN (SELECT DETAILID FROM PDA_DOCUMENTITEMCONN WHERE MASTERID = ?)";

	public static List<PdaDocumentitem> getConnectedItems(VisionDbHelper visionDbHelper,
			long itemTypeId, Long masterItemId) {
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession
				.getPdaDocumentitemAppSession();
		// initLists(false) is called on the bean before the query, and getListEntity then replaces
		// its entity list.
		pdaDocumentitemAppSession.initLists(false);

		String where = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID.getColumnName() + " = ? AND "
				+ DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName() + WHERE_CONN;
		// Example: itemTypeId 3 and masterItemId 10 bind, in this order, to the item type filter
		// and to MASTERID in the subquery, matching the two '?'.
		String[] args = new String[] { String.valueOf(itemTypeId), String.valueOf(masterItemId) };
		return CommandDbCommon.getListEntity(pdaDocumentitemAppSession, visionDbHelper, where, args,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName());
	}
}
