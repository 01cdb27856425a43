/*
 * Opens the records that match one column value for a document type. The matching PdaDocument list
 * is loaded once to decide which screen to start, and both screens receive the same bundle
 * describing the search.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

public class ControlShowDocuments {
	/**
	 * activityBase must also be an Activity, because it is cast to one for start.
	 */
	public static void showDocumentOrList(ActivityDb activityBase,
			Long dtid, String colname, String colvalue) {
		VisionDbHelper dbHelper = activityBase.getDbHelper();

		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(dtid,
				colname, colvalue, false);

		PdaDocumentAppSessionBean pdaDocumentAppSessionBean = ControlPdaDocumentAppSession
				.getPdaDocumentAppSession();

		pdaDocumentAppSessionBean.initLists(false);

		List<PdaDocument> listDocument = CommandDbDocumentList.getListDocument(
				dbHelper, pdaDocumentAppSessionBean, dtid, colname, colvalue,
				false, false);

		// Exactly one match opens ActivityDocument directly; no match or several matches open
		// ActivityDocumentList, so an empty result still shows the list screen.
		if (listDocument.size() == 0) {
			activityBase.start((Activity) activityBase, ActivityDocumentList.class,
					bundle);

		} else if (listDocument.size() == 1) {
			activityBase.start((Activity) activityBase, ActivityDocument.class,
					bundle);
		} else {
			activityBase.start((Activity) activityBase, ActivityDocumentList.class,
					bundle);
		}
	}

}
