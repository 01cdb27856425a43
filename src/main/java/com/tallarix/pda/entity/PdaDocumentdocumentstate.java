/*
 * Holds one record of a state the document passed through: a datof string, a Long id and a
 * reference to PdaDocumentstate. The two columns are exposed to the framework through enum-keyed
 * getValue/setValue methods, and equality is delegated to ControlEquals.
 */
package com.tallarix.pda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.DocumentDocumentState;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the PDA_DOCUMENTDOCUMENTSTATE database table.
 * A state the document passed through and when.
 */
public class PdaDocumentdocumentstate implements Serializable, DocumentDocumentState {
	private static final long serialVersionUID = 1L;

	/**
	 * The value is kept as a raw string with no date parsing.
	 */
	private String datof;
	private Long id;

	@Override
	public int hashCode() {
		// equals and hashCode both delegate to ControlEquals and must be changed together.
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	public String getDatof() {
		return this.datof;
	}

	public void setDatof(String datof) {
		this.datof = datof;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	// bi-directional many-to-one association to PdaDocumentstate
	private PdaDocumentstate pdaDocumentstate;

	/**
	 * Sets only this side; the state object is not updated.
	 */
	public void setPdaDocumentstate(PdaDocumentstate pdaDocumentstate) {
		this.pdaDocumentstate = pdaDocumentstate;
	}


	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		// DATOF is the only string column mapped here; any other enum, including null, gives null,
		// and setValueString ignores it the same way.
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DATOF) {
			return getDatof();
		}
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DATOF) {
			setDatof(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// Unmatched enums give null; setValueLong drops their values in the same way.
		return columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID) {
			setId(value);
		}
	}
}
