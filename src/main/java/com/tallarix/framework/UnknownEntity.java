/*
 * Stands for a linked row whose table has no class here; its id is its only value. Text access
 * always gives null and ignores writes, and only UNKNOWN_ENTITY_ID reaches the id through the Long
 * methods.
 */
package com.tallarix.framework;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * A linked row of a table that has no class of its own (action, document type, item type): only
 * its id is known.
 */
public class UnknownEntity implements Serializable, Entity {
	private static final long serialVersionUID = 1L;

	private Long id;

	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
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
	public String getValueString(DatabaseColumnEnum columnEnum) {
		return null;
	}

	/**
	 * Writes are dropped, so a text value set on this entity through an accessor is lost.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value) {
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum) {
		return columnEnum == DatabaseColumnEnum.UNKNOWN_ENTITY_ID ? getId() : null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value) {
		if (columnEnum == DatabaseColumnEnum.UNKNOWN_ENTITY_ID) {
			setId(value);
		}
	}
}
