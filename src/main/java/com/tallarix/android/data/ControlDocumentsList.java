/*
 * Builds the data for a document list screen. The shared document session bean is prepared, and a
 * PdaDocument list is taken from one of three sources: all favourites, the local database by type
 * with an optional column filter, or a named service. The first entry is then selected, and
 * everything is wrapped in a DocumentListData together with the type description and actions.
 */
package com.tallarix.android.data;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.documents.ControlFavoritesByTypesAndParams;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * Sadrzi metode za kontrolu liste dokumenta.
 *
 */
public class ControlDocumentsList {

	/**
	 * Vrsi ucitavanje podataka za prikaz liste.
	 *
	 */
	public static DocumentListData createDocumentListData(Context context, CommandDbDocument commandDbDocument, VisionDbHelper visionDbHelper, Long dtid, String colname, String colvalue, boolean forceView, Boolean favorites, String serviceName,
			String b1, String b2, String b3, String b4, String b5, String b6, String b7, String b8, String b9, String b10, boolean favoritesAll, boolean favoritesAllDialog) {

		// AppBeans
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);

		// Starts empty. The service branch hands this same object to the service call, while the
		// other branches replace it with the list they return.
		List<PdaDocument> listDocument = ControlObjectsTallarix.createListGeneric();
		// A service name takes precedence over favoritesAll and the database filters. With a
		// service, dtid, colname and colvalue are only stored in the result.
		if (serviceName == null) {
			if(favoritesAll) {
				listDocument = ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
			} else {
				listDocument = getListDocument(commandDbDocument, visionDbHelper, dtid, colname, colvalue, pdaDocumentAppSession, favorites);
			}
		} else {
			loadDataFromService(context, serviceName, b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, pdaDocumentAppSession, listDocument);
		}

		// Selecting index 0 is skipped for an empty list, where there is no entity to select.
		if (listDocument.size() > 0) {
			pdaDocumentAppSession.selectEntity(0);
		}

		DocumentListData documentData = new DocumentListData(dtid, colname, colvalue, forceView);
		documentData.setListPdaDocument(listDocument);
		documentData.setPdaDocumentAppSession(pdaDocumentAppSession);
		documentData.clearPdaDocumentitemAppSession();
		documentData.setFavorites(favorites);
		documentData.setFavoritesAll(favoritesAll);
		// With favoritesAll true, no type description or action list is set, whatever dtid holds.
		if (!favoritesAll) {
			DocumentTypeDesc documentType = ControlDocumentTypes.getDocumentTypeDesc(context, dtid);
			documentData.setDocumentTypeDesc(documentType);
			List<IServerAction<PdaDocument>> listActions = ControlActions.getListActions(visionDbHelper, dtid, documentType, null);
			documentData.setListActions(listActions);
		}
		return documentData;
	}

	private static void loadDataFromService(Context context, String serviceName, String b1, String b2, String b3, String b4, String b5, String b6, String b7, String b8, String b9, String b10, PdaDocumentAppSessionBean pdaDocumentAppSession,
			List<PdaDocument> listDocument) {
		// The service call receives the list that is later returned, so the documents shown are
		// whatever the call leaves in that list. The values b1 to b10 are passed through
		// unchanged.
		ResponseMessage responseMessage = CommandDbDocumentList
				.getListDocumentFromService(context,
						serviceName,
						listDocument, b1,
						b2, b3,
						b4, b5,
						b6, b7,
						b8, b9,
						b10);
		// A failed response does not stop the method: the message is shown and the list is still
		// stored in the session. The cast means this branch needs an Activity as context.
		if (!responseMessage.isCompleted()) {
			// Na UI niti: ovo radi nit za ucitavanje, koja nema Looper.
			((Activity) context).runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(context, responseMessage.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		}
		pdaDocumentAppSession.setListEntity(listDocument);
	}

	private static List<PdaDocument> getListDocument(CommandDbDocument commandDbDocument, VisionDbHelper visionDbHelper, Long dtid, String colname, String colvalue, PdaDocumentAppSessionBean pdaDocumentAppSession, Boolean favorites) {
		List<PdaDocument> listDocument;
		// The column filter is used only when both colname and colvalue are non-empty. For
		// example, colname="status" with colvalue="" falls back to filtering by dtid alone.
		if (ConstMethods.isEmptyOrNull(colname) ||
				ConstMethods.isEmptyOrNull(colvalue)) {
			listDocument = CommandDbDocumentList
					.getListDocument(visionDbHelper,
							pdaDocumentAppSession, dtid,
							favorites);
		} else {
			listDocument = CommandDbDocumentList
					.getListDocument(visionDbHelper,
							pdaDocumentAppSession, dtid, colname, colvalue,
							favorites);
		}
		return listDocument;
	}
}
