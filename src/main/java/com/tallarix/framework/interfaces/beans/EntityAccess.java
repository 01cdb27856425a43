package com.tallarix.framework.interfaces.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Reads and writes one value of an entity, either an own column or a column of a linked entity
 * (built by ControlCreateInner).
 */
public interface EntityAccess<E extends Entity, V> {

	/**
	 * The column of E's own table that holds the value: the column itself, or the foreign key
	 * column for the id of a linked entity. Null when the value lives only in the linked table.
	 */
	DatabaseColumnEnum getDatabaseColumnEnum();

	/**
	 * The name of the value: the column name ("COL1"), for a linked entity the foreign key column
	 * and the inner key ("STATEID.CODE").
	 */
	String getKey();

	/** String or Long. */
	Class<V> getValueClass();

	/**
	 * May return null, for example when a linked entity is missing.
	 */
	V getValue(E entity);

	/**
	 * For a linked column, a non-null value creates the missing linked entity first.
	 */
	void setValue(E entity, V value);

	/** Same as setValue, for a value of getValueClass() not known at compile time. */
	void setValueObject(E entity, Object value);
}
