/*
 * Holds what one document screen needs: the request fixed at construction (type id, filter column
 * and value, ten service parameters) and the results filled in while the screen loads, such as the
 * document, its session beans, the server response, the type description and the actions. The
 * request fields are final, so a different request needs a new instance. The result fields start
 * empty or null and are replaced through setters. Item sessions are kept per item type id, so each
 * item list of the document keeps its own bean.
 */
package com.tallarix.android.data;

import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ControlObjects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of one document screen: what was asked for (type, column and value, service params), the
 * document with its sessions, its description and actions. Kept across a rotation.
 */
public class DocumentData {

	/**
	 * Type id of the document; ControlDocumentTypes.getDocumentTypeDesc looks the description up
	 * by this value and returns null when it is null.
	 */
	private final Long dtid;
	private final String colname;
	private final String colvalue;
	/**
	 * Unlike the other request values this one is not final, so setForceView can change it after
	 * construction.
	 */
	private boolean forceView;
	/**
	 * Starts false and is kept separately from DocumentTypeDesc.isEditable; only setEditable
	 * changes it.
	 */
	private boolean editable;

	/**
	 * Ten optional parameters, the same count as the param1..param10 arguments of
	 * CommandDbDocumentList.getListDocumentFromService, which leaves any null one out of its
	 * request.
	 */
	private final String param1;
	private final String param2;
	private final String param3;
	private final String param4;
	private final String param5;
	private final String param6;
	private final String param7;
	private final String param8;
	private final String param9;
	private final String param10;

	private PdaDocument pdaDocument;
	private PdaDocumentAppSessionBean pdaDocumentAppSession;
	// Item sessions by item type id
	private Map<Long, PdaDocumentitemAppSessionBean> mapPdaDocumentitemAppSession = new HashMap<Long, PdaDocumentitemAppSessionBean>();
	private ResponseMessage responseMessage;
	private DocumentTypeDesc documentTypeDesc;
	/**
	 * Starts as an empty list rather than null, so callers can iterate it before setListActions;
	 * listDocumentType below starts null instead.
	 */
	private List<IServerAction<PdaDocument>> listActions = ControlObjects.createListGeneric();
	private List<DocumentType> listDocumentType;
	/**
	 * Has no setter: callers fill the map returned by getMapSpinnerDescr, which is this same
	 * instance.
	 */
	private Map<String, String> mapSpinnerDescr = new HashMap<String, String>();

	public DocumentData(Long dtid, String colname, String colvalue,
			boolean forceView, String param1, String param2, String param3,
			String param4, String param5, String param6, String param7,
			String param8, String param9, String param10) {
		this.dtid = dtid;
		this.colname = colname;
		this.colvalue = colvalue;
		this.forceView = forceView;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param6 = param6;
		this.param7 = param7;
		this.param8 = param8;
		this.param9 = param9;
		this.param10 = param10;
	}

	public Long getDtid() {
		return dtid;
	}

	public String getColname() {
		return colname;
	}

	public String getColvalue() {
		return colvalue;
	}

	public boolean isForceView() {
		return forceView;
	}
	public void setForceView(boolean forceView) {
		this.forceView = forceView;
	}

	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getParam1() {
		return param1;
	}
	public String getParam2() {
		return param2;
	}
	public String getParam3() {
		return param3;
	}
	public String getParam4() {
		return param4;
	}
	public String getParam5() {
		return param5;
	}
	public String getParam6() {
		return param6;
	}
	public String getParam7() {
		return param7;
	}
	public String getParam8() {
		return param8;
	}
	public String getParam9() {
		return param9;
	}
	public String getParam10() {
		return param10;
	}

	public PdaDocument getPdaDocument() {
		return pdaDocument;
	}
	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}

	public PdaDocumentAppSessionBean getPdaDocumentAppSession() {
		return pdaDocumentAppSession;
	}
	public void setPdaDocumentAppSession(PdaDocumentAppSessionBean pdaDocumentAppSession) {
		this.pdaDocumentAppSession = pdaDocumentAppSession;
	}

	/**
	 * Returns null when no session was set for this item type.
	 */
	public PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession(long itemTypeId) {
		// The long key is boxed to Long for the lookup, so ids match by value.
		return mapPdaDocumentitemAppSession.get(itemTypeId);
	}
	public void setPdaDocumentitemAppSession(long itemTypeId, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
		// A second put for the same item type id replaces the earlier session.
		mapPdaDocumentitemAppSession.put(itemTypeId, pdaDocumentitemAppSession);
	}
	public void clearPdaDocumentitemAppSession() {
		// Drops the sessions of all item types at once; later lookups return null until sessions
		// are set again.
		mapPdaDocumentitemAppSession.clear();
	}

	public ResponseMessage getResponseMessage() {
		return responseMessage;
	}
	public void setResponseMessage(ResponseMessage responseMessage) {
		this.responseMessage = responseMessage;
	}

	public DocumentTypeDesc getDocumentTypeDesc() {
		return documentTypeDesc;
	}
	public void setDocumentTypeDesc(DocumentTypeDesc documentTypeDesc) {
		this.documentTypeDesc = documentTypeDesc;
	}

	public List<IServerAction<PdaDocument>> getListActions() {
		return listActions;
	}
	public void setListActions(List<IServerAction<PdaDocument>> listActions) {
		this.listActions = listActions;
	}

	public List<DocumentType> getListDocumentType() {
		return listDocumentType;
	}
	public void setListDocumentType(List<DocumentType> listDocumentType) {
		this.listDocumentType = listDocumentType;
	}

	public Map<String, String> getMapSpinnerDescr() {
		return mapSpinnerDescr;
	}

}
