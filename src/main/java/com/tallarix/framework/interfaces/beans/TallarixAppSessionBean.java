package com.tallarix.framework.interfaces.beans;

import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Holds the loaded rows of one table and the selected row; values of the selected row are read
 * and written by key (the field id of the layouts, e.g. "COL1").
 */
public interface TallarixAppSessionBean<T extends Entity> {

	/**
	 * In AbstractTallarixAppSessionBean this also clears the selection, and the list is not
	 * copied.
	 */
	void setListEntity(List<T> listEntity);

	/** A new empty entity of the table. */
	T createEntity();

	/** The table the rows are read from, null for UnknownEntity. */
	DatabaseTableEnum getDatabaseTableEnum();

	/** The accessors of the entity (own columns and linked entities), built once. */
	List<EntityAccess<T, ? extends Object>> getListEntityAccess();
}
