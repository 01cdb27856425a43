/*
 * Saves the open document inside one SQLite transaction. It first runs every save action
 * registered for the document type, each with a fresh context on the same PdaDocument, and stops
 * at the first response that is not OK. It may then append a timestamp and the location to col19
 * and col20. It writes the document with CommandDbDocument and marks the transaction successful
 * only if the write succeeded.
 */
package com.tallarix.android.documents;

import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.ControlActions;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.util.ControlLog;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlSaveDocument {
	/**
	 * Returns null when everything succeeded; otherwise it returns the message to show, either an
	 * action's own message or the fixed save-error text.
	 */
	public static String save(ActivityDocument activityDocument, String location) {
		ControlLog.info("DocumentSave",
				"pocinjem snimanje dokumenta akciju");
		VisionDbHelper dbHelper = activityDocument.getDbHelper();
		DocumentData documentData = activityDocument.getDocumentData();
		boolean continueSave = true;

		String message = null;
		SQLiteDatabase sQLiteDatabase = dbHelper.getSQLiteDatabase();

		// Anything written through this database during the actions belongs to the same
		// transaction as the document write, so it is rolled back together with a failed save.
		sQLiteDatabase.beginTransaction();
		ControlLog.info("DocumentSave", "otvaram transakciju");
		try {
			List<IServerAction<PdaDocument>> listActions = ControlActions
					.getListActionsForSave(dbHelper, documentData.getDtid());

			PdaDocument pdaDocument = documentData.getPdaDocument();

			ControlLog.info("DocumentSave",
					"Akcija pre snimanja dokumenta ima " + listActions.size());

			for (IServerAction<PdaDocument> action : listActions) {

				ControlLog.info("DocumentSave",
						"pocinjem akciju " + action.getName());

				ActionContext<PdaDocument> context = activityDocument
						.createContext(pdaDocument);

				ResponseActionAll response = action.execute(context);

				// Returning here still runs the finally block, which ends the transaction without
				// marking it successful, so the work done so far is rolled back.
				if (response != ResponseActionAll.OK) {
					message = response.getMessage();

					ControlLog
							.info("DocumentSave",
									"Prekida se snimanje posto je akcija vratila poruku "
											+ message);
					return message;
				}

				ControlLog.info("DocumentSave",
						"zavrsavam akciju " + action.getName());

			}

			// continueSave is always true at this point, because a failing action has already
			// returned.
			if (continueSave) {
				ControlLog
						.info("DocumentSave",
								"pocinjem snimanje dokumenta posto su akcije pre toga zavrsene uspesno");

				PdaDocument pdaDocumentToSave = documentData.getPdaDocument();

				// Both the debug switch and a non-null location are required; otherwise col19 and
				// col20 are saved unchanged.
				if (ControlIsDebug.isSaveLocation() && location != null) {

					long time = System.currentTimeMillis();
					String timeAsString = String.valueOf(time);

					String col19 = pdaDocumentToSave.getCol19();

					if (col19 == null) {
						System.out
								.println("ControlSaveDocument.save() time null");
					} else {
						System.out
								.println("ControlSaveDocument.save() time "
										+ col19);
					}

					String col20 = pdaDocumentToSave.getCol20();

					if (col20 == null) {
						System.out
								.println("ControlSaveDocument.save() loc null");
					} else {
						System.out.println("ControlSaveDocument.save() loc "
								+ col20);
					}

					// Both columns are kept as pipe-separated histories: a col19 of "1000" with a
					// current time of 2000 becomes "1000|2000", while an empty or null col19
					// becomes just "2000". col20 gets the location the same way.
					if (ConstMethods.isEmptyOrNull(col19)) {
						col19 = timeAsString;

					} else {
						col19 = col19 + "|" + timeAsString;
					}

					if (ConstMethods.isEmptyOrNull(col20)) {
						col20 = location;
					} else {
						col20 = col20 + "|" + location;
					}

					System.out.println("ControlSaveDocument.save() time 19");
					System.out.println(col19);

					System.out
							.println("ControlSaveDocument.save() location 20");
					System.out.println(col20);

					pdaDocumentToSave.setCol19(col19);

					pdaDocumentToSave.setCol20(col20);

				}

				PdaDocumentAppSessionBean pdaDocumentAppSessionBean = documentData
						.getPdaDocumentAppSession();

				// A false result turns into the fixed save-error message and leaves the
				// transaction unmarked.
				continueSave = CommandDbDocument.saveDocument(dbHelper,
						pdaDocumentToSave, pdaDocumentAppSessionBean);

				if (!continueSave) {
					ControlLog.info("DocumentSave",
							"Greska prilikom snimanja podaci nisu zapamceni");
					message = ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
				}
			}

			if (continueSave) {
				ControlLog
						.info("DocumentSave",
								"Proglasavam transakciju uspesnom posto je sve proslo ok");
				sQLiteDatabase.setTransactionSuccessful();
			}
		} catch (Exception e) {
			// Any exception, whether from an action or from the write, is logged and reported as
			// the same fixed save-error text.
			ControlLog.error("DocumentSave",
					"greska prilikom snimanja", e);
			message = ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;

		} finally {
			ControlLog.info("DocumentSave",
					"Zavrsavam transakciju");
			sQLiteDatabase.endTransaction();

		}

		return message;
	}
}
