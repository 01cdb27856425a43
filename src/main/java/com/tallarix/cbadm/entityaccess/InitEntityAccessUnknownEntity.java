/*
 * Fills the accessor list for UnknownEntity with a single long accessor on UNKNOWN_ENTITY_ID,
 * passing the callers list on unchanged.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Builds the field accessors for an UnknownEntity: only the id.
 */
public class InitEntityAccessUnknownEntity {

	public static void initEntityAccess(List<EntityAccess<UnknownEntity, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// UnknownEntityAppSessionBean calls this with an empty callers list.
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.UNKNOWN_ENTITY_ID, UnknownEntity.class);
	}
}
