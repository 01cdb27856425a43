/*
 * Holds one row of the filter value table as plain fields, plus the link to its owning
 * CbpdaFilter. The generic Entity methods map DatabaseColumnEnum constants onto the fields, so the
 * accessors from ControlInitField read and write colvalue, descr, name and no as text and the id
 * as a Long. The filter link cannot be reached through those methods;
 * InitEntityAccessCbpdaFiltervalue reaches it through getCbpdaFilter and setCbpdaFilter. hashCode
 * and equals are handed to ControlEquals.
 */
package com.tallarix.cbpda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the CBPDA_FILTERVALUE database table.
 * One value of a filter: the documents whose filter column equals colvalue.
 */
public class CbpdaFiltervalue implements Serializable, Entity {
	private static final long serialVersionUID = 1L;

	private String colvalue;
	private String descr;
	private Long id;
	private String name;
	private String no;

	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	public String getColvalue() {
		return this.colvalue;
	}

	public void setColvalue(String colvalue) {
		this.colvalue = colvalue;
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

	// bi-directional many-to-one association to CbpdaFilter
	private CbpdaFilter cbpdaFilter;

	public CbpdaFilter getCbpdaFilter() {
		return this.cbpdaFilter;
	}

	/**
	 * Replaces the link as given. Null is accepted, and the wrapped filter accessors then read
	 * null for every filter column.
	 */
	public void setCbpdaFilter(CbpdaFilter cbpdaFilter) {
		this.cbpdaFilter = cbpdaFilter;
	}


	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		// Only the four text columns are matched, by identity of the enum constant. The id and any
		// other constant, including one from another table, fall through to null, so asking for
		// the Long id as text gives null, not a converted value.
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE) {
			return getColvalue();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR) {
			return getDescr();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME) {
			return getName();
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO) {
			return getNo();
		}
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		// A constant that is not matched is ignored without any error, so a text accessor built on
		// a column of another table changes nothing here.
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE) {
			setColvalue(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR) {
			setDescr(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME) {
			setName(value);
		} else if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO) {
			setNo(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// The id is the one Long column here; every other constant gives null.
		return columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID) {
			setId(value);
		}
	}
}
