/*
 * Holds one document row as string columns (code, name, descr, version, datof and twenty generic
 * columns) plus a Long id, along with a document-type Entity, a PdaDocumentstate and a list of
 * PdaDocumentitem rows. The framework reads and writes the columns generically through
 * getValueString/setValueString and getValueLong/setValueLong, keyed by DatabaseColumnEnum
 * constants. InitEntityAccessPdaDocument registers one accessor per column and follows the type
 * and state references. addPdaDocumentitem keeps both sides of the item relation in step by adding
 * the item to the list and pointing the item back at this document.
 */
package com.tallarix.pda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;
import com.garritia.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the PDA_DOCUMENT database table.
 * 
 */
public class PdaDocument implements Serializable, Document {
	private static final long serialVersionUID = 1L;

	/**
	 * Every column, including datof and version, is kept as a raw string; this class does no
	 * parsing or validation.
	 */
	private String code;
	private String col1;
	private String col10;
	private String col11;
	private String col12;
	private String col13;
	private String col14;
	private String col15;
	private String col16;
	private String col17;
	private String col18;
	private String col19;
	private String col2;
	private String col20;
	private String col3;
	private String col4;
	private String col5;
	private String col6;
	private String col7;
	private String col8;
	private String col9;
	private String datof;
	private String descr;
	/**
	 * This is the only numeric column, and the generic accessors reach it only through the Long
	 * methods with PDA_PDA_DOCUMENT_ID, never through the string ones.
	 */
	private Long id;
	private String name;
	private String version;

	@Override
	public int hashCode() {
		// equals and hashCode both delegate to ControlEquals; change them together so that equal
		// documents keep equal hash codes, which hash-based sets and maps depend on.
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCol1() {
		return this.col1;
	}

	public void setCol1(String col1) {
		this.col1 = col1;
	}

	public String getCol10() {
		return this.col10;
	}

	public void setCol10(String col10) {
		this.col10 = col10;
	}

	public String getCol11() {
		return this.col11;
	}

	public void setCol11(String col11) {
		this.col11 = col11;
	}

	public String getCol12() {
		return this.col12;
	}

	public void setCol12(String col12) {
		this.col12 = col12;
	}

	public String getCol13() {
		return this.col13;
	}

	public void setCol13(String col13) {
		this.col13 = col13;
	}

	public String getCol14() {
		return this.col14;
	}

	public void setCol14(String col14) {
		this.col14 = col14;
	}

	public String getCol15() {
		return this.col15;
	}

	public void setCol15(String col15) {
		this.col15 = col15;
	}

	public String getCol16() {
		return this.col16;
	}

	public void setCol16(String col16) {
		this.col16 = col16;
	}

	public String getCol17() {
		return this.col17;
	}

	public void setCol17(String col17) {
		this.col17 = col17;
	}

	public String getCol18() {
		return this.col18;
	}

	public void setCol18(String col18) {
		this.col18 = col18;
	}

	public String getCol19() {
		return this.col19;
	}

	public void setCol19(String col19) {
		this.col19 = col19;
	}

	public String getCol2() {
		return this.col2;
	}

	public void setCol2(String col2) {
		this.col2 = col2;
	}

	public String getCol20() {
		return this.col20;
	}

	public void setCol20(String col20) {
		this.col20 = col20;
	}

	public String getCol3() {
		return this.col3;
	}

	public void setCol3(String col3) {
		this.col3 = col3;
	}

	public String getCol4() {
		return this.col4;
	}

	public void setCol4(String col4) {
		this.col4 = col4;
	}

	public String getCol5() {
		return this.col5;
	}

	public void setCol5(String col5) {
		this.col5 = col5;
	}

	public String getCol6() {
		return this.col6;
	}

	public void setCol6(String col6) {
		this.col6 = col6;
	}

	public String getCol7() {
		return this.col7;
	}

	public void setCol7(String col7) {
		this.col7 = col7;
	}

	public String getCol8() {
		return this.col8;
	}

	public void setCol8(String col8) {
		this.col8 = col8;
	}

	public String getCol9() {
		return this.col9;
	}

	public void setCol9(String col9) {
		this.col9 = col9;
	}

	public String getDatof() {
		return this.datof;
	}

	public void setDatof(String datof) {
		this.datof = datof;
	}

	public String getDescr() {
		return this.descr;
	}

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

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	// bi-directional many-to-one association to CbadmDocumenttype
	private Entity cbadmDocumenttype;

	/**
	 * The type is stored only as the generic Entity interface; the accessor built in
	 * InitEntityAccessPdaDocument casts it to UnknownEntity, so storing another Entity class here
	 * makes that cast throw ClassCastException.
	 */
	public Entity getCbadmDocumenttype() {
		return this.cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(Entity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	// bi-directional many-to-one association to PdaDocumentstate
	private PdaDocumentstate pdaDocumentstate;

	public PdaDocumentstate getPdaDocumentstate() {
		return this.pdaDocumentstate;
	}

	/**
	 * Sets only this side of the relation; the state object is not touched.
	 */
	public void setPdaDocumentstate(PdaDocumentstate pdaDocumentstate) {
		this.pdaDocumentstate = pdaDocumentstate;
	}

	//bi-directional many-to-one association to PdaDocumentitem
	private List<PdaDocumentitem> pdaDocumentitemList = ControlObjects.createListGeneric();

	/**
	 * Returns the list object held by the document itself, so changes made through it change the
	 * document; it can be null after setPdaDocumentitemList(null).
	 */
	public List<PdaDocumentitem> getPdaDocumentitemList() {
		return this.pdaDocumentitemList;
	}

	/**
	 * Replaces the list reference as given; unlike addPdaDocumentitem, it does not set each item's
	 * back-reference to this document.
	 */
	public void setPdaDocumentitemList(List<PdaDocumentitem> pdaDocumentitemList) {
		this.pdaDocumentitemList = pdaDocumentitemList;
	}

	/**
	 * Adds one item and links it back, so that afterwards item.getPdaDocument() returns this
	 * document. Example: on a new document, adding item A leaves a list of size 1 and makes
	 * A.getPdaDocument() == doc. There is no check for an item already in the list, so adding A
	 * twice appends it twice.
	 */
	public PdaDocumentitem addPdaDocumentitem(PdaDocumentitem pdaDocumentitem) {
		// This branch recreates the list when a setter call has left it null, so an add still has
		// a list to go into.
		if (pdaDocumentitemList == null) {
			pdaDocumentitemList = ControlObjects.createListGeneric();
		}
		pdaDocumentitemList.add(pdaDocumentitem);
		// Only the back-reference moves: if the item belonged to another document before, it stays
		// in that document's list as well.
		pdaDocumentitem.setPdaDocument(this);
		// Returns the same item, so the call can be used inline or chained.
		return pdaDocumentitem;
	}


	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE) {
			return getCode();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATOF) {
			return getDatof();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR) {
			return getDescr();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME) {
			return getName();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION) {
			return getVersion();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1) {
			return getCol1();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2) {
			return getCol2();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3) {
			return getCol3();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4) {
			return getCol4();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5) {
			return getCol5();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6) {
			return getCol6();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7) {
			return getCol7();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8) {
			return getCol8();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9) {
			return getCol9();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10) {
			return getCol10();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11) {
			return getCol11();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12) {
			return getCol12();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13) {
			return getCol13();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14) {
			return getCol14();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15) {
			return getCol15();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16) {
			return getCol16();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17) {
			return getCol17();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18) {
			return getCol18();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19) {
			return getCol19();
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20) {
			return getCol20();
		}
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE) {
			setCode(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATOF) {
			setDatof(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR) {
			setDescr(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME) {
			setName(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION) {
			setVersion(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1) {
			setCol1(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2) {
			setCol2(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3) {
			setCol3(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4) {
			setCol4(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5) {
			setCol5(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6) {
			setCol6(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7) {
			setCol7(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8) {
			setCol8(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9) {
			setCol9(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10) {
			setCol10(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11) {
			setCol11(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12) {
			setCol12(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13) {
			setCol13(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14) {
			setCol14(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15) {
			setCol15(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16) {
			setCol16(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17) {
			setCol17(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18) {
			setCol18(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19) {
			setCol19(value);
		} else if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20) {
			setCol20(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// ID is the only Long column; every other enum, and a null one, gives null.
		return columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		// A value for any other column is dropped and no exception is raised.
		if (columnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID) {
			setId(value);
		}
	}
}
