/*
 * Holds one CBPDA_FILTER row: five string columns (code, colname, descr, name, no) and a Long id.
 * It also holds two links that are not columns: the owning document type, kept only as a generic
 * Entity, and the list of the filter's values. The columns are read and written by
 * DatabaseColumnEnum in the same way as in the other entities, while the two links are reached
 * only through their getters and setters.
 */
package com.tallarix.cbpda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the CBPDA_FILTER database table.
 * A filter lists values (CbpdaFiltervalue) of one column (colname) of the documents of one type.
 */
public class CbpdaFilter implements Serializable, Entity {
	private static final long serialVersionUID = 1L;

	private String code;
	private String colname;
	private String descr;
	private Long id;
	private String name;
	/**
	 * no is a String column, so it is read through getValueString and never through getValueLong.
	 */
	private String no;

	@Override
	public int hashCode() {
		// Both hashCode and equals are delegated to ControlEquals; change them together so that
		// they keep agreeing.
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

	public String getColname() {
		return this.colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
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

	public String getNo() {
		return this.no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	// bi-directional many-to-one association to CbadmDocumenttype
	private Entity cbadmDocumenttype;

	/**
	 * Typed as Entity rather than a concrete class, so a caller must cast it to use anything
	 * specific to the document type.
	 */
	public Entity getCbadmDocumenttype() {
		return this.cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(Entity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	//bi-directional many-to-one association to CbpdaFiltervalue
	private List<CbpdaFiltervalue> cbpdaFiltervalueList;

	/**
	 * This is null until it is set, and the getter returns the stored list itself, so changes made
	 * to it through the getter are seen by the filter.
	 */
	public List<CbpdaFiltervalue> getCbpdaFiltervalueList() {
		return this.cbpdaFiltervalueList;
	}

	public void setCbpdaFiltervalueList(List<CbpdaFiltervalue> cbpdaFiltervalueList) {
		this.cbpdaFiltervalueList = cbpdaFiltervalueList;
	}


	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			return getCode();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			return getColname();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			return getDescr();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			return getName();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			return getNo();
		}
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			setCode(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			setColname(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			setDescr(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			setName(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			setNo(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// Only the CBPDA_FILTER id column yields a value; every other column gives null.
		return columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID) {
			setId(value);
		}
	}
}
