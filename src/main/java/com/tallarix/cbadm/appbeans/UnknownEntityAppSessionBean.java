/*
 * Session bean for UnknownEntity objects. It creates them, reports no table enum, and gets its
 * accessors from InitEntityAccessUnknownEntity, which adds a single long accessor for the id.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.framework.UnknownEntity;

import java.util.List;

/**
 * Session bean of the UnknownEntity rows.
 */
public class UnknownEntityAppSessionBean extends AbstractTallarixAppSessionBean<UnknownEntity> {

	@Override
	public UnknownEntity createEntity() {
		return new UnknownEntity();
	}

	/** An UnknownEntity has no table; it is only known by its id. */
	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return null;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<UnknownEntity, ? extends Object>> lea) {
		// The callers list starts empty and is passed on unchanged to the one id accessor.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessUnknownEntity.initEntityAccess(lea, listCallers);
	}
}
