/*
 * Holds one row of the document state table as a serializable bean: scalar columns, references to
 * an action, a state and a user, and two lists of dependent rows. Generic code reads and writes
 * the scalar columns by DatabaseColumnEnum through getValueString/setValueString and
 * getValueLong/setValueLong, which send each column to its own getter or setter. The add methods
 * create a list on first use and set the child's back reference to this object, so both sides of a
 * link stay in step. Hashing and equality are handed to ControlEquals.
 */
package com.tallarix.pda.entity;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentDocumentState;
import com.tallarix.framework.interfaces.document.DocumentState;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;
import com.garritia.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the PDA_DOCUMENTSTATE database table.
 * 
 */
public class PdaDocumentstate implements Serializable, DocumentState {
	private static final long serialVersionUID = 1L;

	private String code;
	private String datof;
	private String descr;
	private Long id;
	private String name;
	private String version;

	@Override
	public int hashCode() {
		// hashCode and equals both delegate to ControlEquals; keep them consistent if either
		// changes, because hashed collections need equal objects to give equal hashes.
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	@Override
	public boolean equalsByCode(Object obj) {
		return ControlEquals.equalsByCode(obj, this);
	}

	/**
	 * Returns the same field as getPdaDocumentList, so it is null until setPdaDocumentList or
	 * addPdaDocument has run.
	 */
	@Override
	public List<? extends Document> getListDocument() {
		return pdaDocumentList;
	}

	/**
	 * Like getListDocument, this returns the field itself, and it may be null.
	 */
	@Override
	public List<? extends DocumentDocumentState> getListDocumentDocumentState() {
		return pdaDocumentdocumentstateList;
	}

	@Override
	public void addDocumentDocumentState(DocumentDocumentState documentDocumentState) {
	}

	@Override
	public void removeDocumentDocumentState(DocumentDocumentState documentDocumentState) {
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getDatof() {
		return this.datof;
	}

	@Override
	public void setDatof(String datof) {
		this.datof = datof;
	}

	@Override
	public String getDescr() {
		return this.descr;
	}

	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	// bi-directional many-to-one association to CbadmAction
	private Entity cbadmAction;

	/**
	 * The reference is typed as the general Entity; the accessor code for this table casts it to
	 * UnknownEntity when reading.
	 */
	@Override
	public Entity getCbadmAction() {
		return this.cbadmAction;
	}

	@Override
	public void setCbadmAction(Entity cbadmAction) {
		this.cbadmAction = cbadmAction;
	}

	// bi-directional many-to-one association to CbadmState
	private CbadmState cbadmState;

	@Override
	public CbadmState getCbadmState() {
		return this.cbadmState;
	}

	@Override
	public void setCbadmState(CbadmState cbadmState) {
		this.cbadmState = cbadmState;
	}

	// bi-directional many-to-one association to CbadmUser
	private CbadmUser cbadmUser;

	@Override
	public CbadmUser getCbadmUser() {
		return this.cbadmUser;
	}

	@Override
	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	//bi-directional many-to-one association to PdaDocument
	private List<PdaDocument> pdaDocumentList;

	public List<PdaDocument> getPdaDocumentList() {
		return this.pdaDocumentList;
	}

	public void setPdaDocumentList(List<PdaDocument> pdaDocumentList) {
		this.pdaDocumentList = pdaDocumentList;
	}

	/**
	 * Creates the list on first use, appends the document, and points the document back at this
	 * state so both directions agree.
	 */
	public PdaDocument addPdaDocument(PdaDocument pdaDocument) {
		if (pdaDocumentList == null) {
			pdaDocumentList = ControlObjects.createListGeneric();
		}
		pdaDocumentList.add(pdaDocument);
		pdaDocument.setPdaDocumentstate(this);
		return pdaDocument;
	}

	/**
	 * With no list yet there is nothing to remove; the argument is returned in every case.
	 */
	public PdaDocument removePdaDocument(PdaDocument pdaDocument) {
		if (pdaDocumentList != null) {
			pdaDocumentList.remove(pdaDocument);
		}
		return pdaDocument;
	}

	//bi-directional many-to-one association to PdaDocumentdocumentstate
	private List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList;

	public List<PdaDocumentdocumentstate> getPdaDocumentdocumentstateList() {
		return this.pdaDocumentdocumentstateList;
	}

	public void setPdaDocumentdocumentstateList(List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList) {
		this.pdaDocumentdocumentstateList = pdaDocumentdocumentstateList;
	}

	/**
	 * Works like addPdaDocument, for the document-document-state rows.
	 */
	public PdaDocumentdocumentstate addPdaDocumentdocumentstate(PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		if (pdaDocumentdocumentstateList == null) {
			pdaDocumentdocumentstateList = ControlObjects.createListGeneric();
		}
		pdaDocumentdocumentstateList.add(pdaDocumentdocumentstate);
		pdaDocumentdocumentstate.setPdaDocumentstate(this);
		return pdaDocumentdocumentstate;
	}

	public PdaDocumentdocumentstate removePdaDocumentdocumentstate(PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		if (pdaDocumentdocumentstateList != null) {
			pdaDocumentdocumentstateList.remove(pdaDocumentdocumentstate);
		}
		return pdaDocumentdocumentstate;
	}

	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		// Compares the column with each string column in turn to pick the getter; for example
		// PDA_PDA_DOCUMENTSTATE_VERSION returns getVersion(), while the ID column or a column of
		// another table falls through to null.
		return columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE
										? getCode() 
										: columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR
														? getDescr() 
														: columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME
																		? getName() 
																		: columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION
																						? getVersion() : columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF ? getDatof() : null;
	}
	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		// A column that is not a string column of this table is ignored without error, so a wrong
		// enum leaves the object unchanged.
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE) {
			setCode(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR) {
			setDescr(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME) {
			setName(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION) {
			setVersion(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF) {
			setDatof(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// Only the ID column is read as a Long here; every other column yields null.
		return columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID) {
			setId(value);
		}
	}
}
