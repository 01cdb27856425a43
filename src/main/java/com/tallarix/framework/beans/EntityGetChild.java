package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * The many-to-one link from a parent entity to a linked (child) entity.
 */
public interface EntityGetChild<P extends Entity, C extends Entity> {

	/** The foreign key column of the parent's table. */
	DatabaseColumnEnum getDatabaseColumnEnum();

	/**
	 * Returns null when no entity is linked; ControlCreateInner reads and writes around that case.
	 */
	C getValue(P entity);

	void setValue(P entity, C entity2);

	/**
	 * This is called only to create a child when a non-null value is written into a missing link.
	 */
	TallarixAppSessionBean<C> createAppSession();
}
