/*
 * Holds one CBADM_USER row: code, descr and name as strings, and id as a Long. Besides plain
 * getters and setters, it exposes each field by DatabaseColumnEnum, so generic code can read or
 * write a column without knowing the class. String columns go through getValueString and
 * setValueString, and the id goes through getValueLong and setValueLong.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the CBADM_USER database table.
 * The code is the user name.
 */
public class CbadmUser implements Serializable, Entity {
	private static final long serialVersionUID = 1L;

	private String code;
	private String descr;
	private Long id;
	private String name;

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


	@Override
	public String getValueString(DatabaseColumnEnum columnEnum) {
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_CODE) {
			return getCode();
		} else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_DESCR) {
			return getDescr();
		} else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_NAME) {
			return getName();
		}
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_CODE) {
			setCode(value);
		} else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_DESCR) {
			setDescr(value);
		} else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_NAME) {
			setName(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		// Only the CBADM_USER id column yields a value; every other column gives null.
		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_ID) {
			setId(value);
		}
	}
}
