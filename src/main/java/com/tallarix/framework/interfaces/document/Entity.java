package com.tallarix.framework.interfaces.document;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;

/**
 * A row of a table: an id plus generic access to its columns by DatabaseColumnEnum. Columns that
 * the entity does not have give null and are ignored on set.
 */
public interface Entity {

	Long getId();

	void setId(Long id);

	/**
	 * Null for a column the entity lacks; UnknownEntity answers null for every column.
	 */
	String getValueString(DatabaseColumnEnum columnEnum);

	void setValueString(DatabaseColumnEnum columnEnum, String value);

	/**
	 * Only id-like columns answer; others read as null.
	 */
	Long getValueLong(DatabaseColumnEnum columnEnum);

	void setValueLong(DatabaseColumnEnum columnEnum, Long value);
}
