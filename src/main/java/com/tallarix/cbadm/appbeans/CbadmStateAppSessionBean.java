/*
 * Ties the CBADM_STATE table to the shared session bean base. It supplies new CbadmState objects,
 * the table enum, and the field accessors that InitEntityAccessCbadmState adds to the given list.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmState;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.cbadm.entity.CbadmState;

import java.util.List;

/**
 * Session bean of the CBADM_STATE rows.
 */
public class CbadmStateAppSessionBean extends AbstractTallarixAppSessionBean<CbadmState> {

	@Override
	public CbadmState createEntity() {
		return new CbadmState();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBADM_CBADM_STATE;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<CbadmState, ? extends Object>> lea) {
		// The callers list starts empty and is handed on as it is, so the same list object goes
		// with each of the four fields the builder registers.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessCbadmState.initEntityAccess(lea, listCallers);
	}
}
