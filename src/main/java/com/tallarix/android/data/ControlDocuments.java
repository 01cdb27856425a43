/*
 * Assembles the DocumentData behind a document screen. createDocumentData fetches one document
 * either through a service call or from the local database and places it in the document session
 * bean. It then attaches the type description, the action list, one item session per item
 * description and, when the config asks for it, the list of document types. initItems walks the
 * item description tree depth-first, and each level selects its first row before its detail levels
 * are built from it.
 */
package com.tallarix.android.data;

import android.content.Context;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.db.CommandDbConn;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.CommandDbDocumentItem;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDocuments {

	/**
	 * A non-null service selects the remote path, and through documentLoaded it also decides how
	 * items are loaded later; otherwise the document is read locally through getDocument. The ten
	 * parameters go to the service call and are also stored in the returned DocumentData.
	 */
	public static DocumentData createDocumentData(Context context,
			CommandDbDocument commandDbDocument, VisionDbHelper dbHelper, Long id, Long dtid,
			String colname, String colvalue, boolean forceView,
			String service, String param1,
			String param2, String param3, String param4, String param5,
			String param6, String param7, String param8, String param9,
			String param10) {

		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession
				.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		boolean documentLoaded = false;
		PdaDocument pdaDocument;
		ResponseMessage responseMessage = null;
		if(service != null){
			documentLoaded = true;
			
			List<PdaDocument> listDocument = ControlObjectsTallarix.createListGeneric();
			
			responseMessage = CommandDbDocumentList.getListDocumentFromService(context, service, listDocument,
					param1, param2, param3,
					param4, param5, param6,
					param7, param8, param9,
					param10);
			
			// Only the first document of the service list is used; an empty list or an incomplete
			// response leaves pdaDocument null. The responseMessage is stored on the result, so
			// the caller can tell a failed request apart. For example, a response with three
			// documents keeps only index 0.
			if (responseMessage.isCompleted()){
				if (listDocument.size() > 0){
					pdaDocument = listDocument.get(0);
				}else{
					pdaDocument = null;
				}
			}else{
				System.out.println("ControlData.createDocumentData() nije zavrsen zahtev za dokumentom kako treba");
				pdaDocument = null;
			}

			List<PdaDocument> listDocuments = ControlObjectsTallarix.createListGeneric();
			if (pdaDocument != null){
				listDocuments.add(pdaDocument);
			}
			
			// The session list is replaced with a list of zero or one document, so selectEntity(0)
			// below runs only when a document was found.
			pdaDocumentAppSession.setListEntity(listDocuments);
			
		}else{
			pdaDocument = getDocument(commandDbDocument, dbHelper, id, dtid, colname,
				colvalue, pdaDocumentAppSession);
		}

		if (pdaDocument != null) {
			pdaDocumentAppSession.selectEntity(0);
		}

		DocumentData documentData = new DocumentData(dtid, colname,
				colvalue, forceView,
				param1,
				param2, param3, param4, param5,
				param6, param7, param8, param9,
				param10);
		documentData.setPdaDocument(pdaDocument);
		documentData.setPdaDocumentAppSession(pdaDocumentAppSession);
		documentData.setResponseMessage(responseMessage);

		DocumentTypeDesc documentTypeDesc = ControlDocumentTypes
				.getDocumentTypeDesc(context, dtid);
		documentData.setDocumentTypeDesc(documentTypeDesc);

		// Lista akcija
		List<IServerAction<PdaDocument>> listActions = ControlActions
				.getListActions(dbHelper, dtid, documentTypeDesc, documentData);
		documentData.setListActions(listActions);

		// Items are built only when both a document and its type description exist; otherwise the
		// returned data carries no item sessions.
		if (pdaDocument != null) {
			if (documentTypeDesc != null) {
				// Init Items
				List<ItemDesc> listItemDesc = documentTypeDesc
						.getListItemDesc();
				for (ItemDesc itemDesc : listItemDesc) {
					initItems(dbHelper, pdaDocument, documentData, itemDesc, null,
							null,
							documentLoaded);
				}
			}
		}
		
		if (documentTypeDesc != null) {
			ControlDocumentTypes.getDocumentType(context,
					documentTypeDesc);
		}

		// Set DocumentsType
		loadDocumentTypes(context, documentData);

		return documentData;
	}

	private static void loadDocumentTypes(Context context,
			DocumentData documentData) {
		if (ControlConfigApps.isShowNavigationInBar()) {
			documentData.setListDocumentType(ControlDocumentTypes
					.getListDocumentType(context));
		}
	}

	/**
	 * Builds the item session for itemDesc, stores it in documentData under the item type id, then
	 * recurses into its detail descriptions. With no master, items come from the document's own
	 * item list when it came from a service, or from the database otherwise. With a master, items
	 * are loaded only on the database path, so no list is set for detail levels of a
	 * service-loaded document.
	 */
	public static void initItems(VisionDbHelper dbHelper,
			PdaDocument pdaDocument, DocumentData documentData,
			ItemDesc itemDesc, ItemDesc itemDescMaster,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster,
			boolean documentLoaded) {
		long itemTypeId = itemDesc.getId();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession
				.getPdaDocumentitemAppSession();
		long docItemType = itemTypeId;
		pdaDocumentitemAppSession.initLists(false);
		if (itemDescMaster != null) {
			if (!documentLoaded) {
				// Detail items depend on the master's current row; without one the level stays empty.
				loadItemsDetails(dbHelper, pdaDocumentitemAppSessionMaster,
					itemTypeId, pdaDocumentitemAppSession);
			}
		} else {
			if (documentLoaded){
				List<PdaDocumentitem> pdaDocumentitemList = getDocumentItemList (pdaDocument, docItemType);
				pdaDocumentitemAppSession.setListEntity(pdaDocumentitemList);
			}else{
				CommandDbDocumentItem.loadItems(dbHelper, pdaDocumentitemAppSession,
						pdaDocument, docItemType);
			}
		}
		// The first row must be selected before recursing, because child levels read the master's
		// current entity in loadItemsDetails to find their connected items.
		if (pdaDocumentitemAppSession.getRowCount() > 0) {
			pdaDocumentitemAppSession.selectEntity(0);
		}
		documentData.setPdaDocumentitemAppSession(docItemType,
				pdaDocumentitemAppSession);

		List<ItemDesc> listItemDescDetails = itemDesc.getListItemDesc();
		for (ItemDesc itemDescDetails : listItemDescDetails) {

			initItems(dbHelper, pdaDocument, documentData, itemDescDetails,
					itemDesc, pdaDocumentitemAppSession, documentLoaded);

		}
	}

	/**
	 * Keeps those embedded items whose item type id equals docItemType, in their original order;
	 * for example items of types 3, 5 and 3 with docItemType 3 give the first and the third.
	 */
	private static List<PdaDocumentitem> getDocumentItemList(
			PdaDocument pdaDocument, long docItemType) {
		List<PdaDocumentitem> list = ControlObjectsTallarix.createListGeneric();
		List<? extends PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();
		for (PdaDocumentitem pdaDocumentitem : pdaDocumentitemList) {
			Long id = pdaDocumentitem.getCbadmDocitemtype().getId();
			if (docItemType == id){
				list.add(pdaDocumentitem);
			}
		}
		return list;
	}

	private static void loadItemsDetails(VisionDbHelper dbHelper,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster,
			long itemTypeId,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
		PdaDocumentitem entityCurrent = pdaDocumentitemAppSessionMaster
				.getEntityCurrent();
		if (entityCurrent == null) {
			return;
		}
		Long idItem = entityCurrent.getId();
		List<PdaDocumentitem> listItems = CommandDbConn.getConnectedItems(
				dbHelper, itemTypeId, idItem);
		pdaDocumentitemAppSession.setListEntity(listItems);
	}

	/**
	 * Lookup precedence: a non-empty column name and value pair wins, then a non-null id other
	 * than zero, and only then the type id alone; for example id 0 with an empty colname falls
	 * through to the dtid-only query.
	 */
	private static PdaDocument getDocument(CommandDbDocument commandDbDocument,
			VisionDbHelper dbHelper, Long id, Long dtid,
			String colname, String colvalue,
			PdaDocumentAppSessionBean pdaDocumentAppSession) {
		PdaDocument document;

		if (!ConstMethods.isEmptyOrNull(colname)
				&& !ConstMethods.isEmptyOrNull(colvalue)) {
			document = commandDbDocument.getDocument(dbHelper,
					pdaDocumentAppSession, dtid, colname, colvalue);
		} else if (!ConstMethods.isNull(id) && id != 0) {
			document = commandDbDocument.getDocument(dbHelper,
					pdaDocumentAppSession, dtid, id);
		} else {
			document = commandDbDocument.getDocument(dbHelper,
					pdaDocumentAppSession, dtid);
		}

		return document;

	}

	/**
	 * Rebuilds one detail level from an activity, using the master session already stored in its
	 * DocumentData under itemDescMaster's id, so itemDescMaster must not be null. documentLoaded
	 * is passed as false, so the level is read from the database for the master's current row.
	 */
	public static void initItems(ActivityDocument activityDocument,
			ItemDesc itemDescMaster, ItemDesc itemDesc) {
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocument pdaDocument = documentData.getPdaDocument();
		VisionDbHelper dbHelper = activityDocument.getDbHelper();

		PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster = documentData
				.getPdaDocumentitemAppSession(itemDescMaster.getId());

		initItems(dbHelper, pdaDocument, documentData, itemDesc, itemDescMaster,
				pdaDocumentitemAppSessionMaster, false);
	}

}
