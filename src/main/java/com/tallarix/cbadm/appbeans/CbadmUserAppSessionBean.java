/*
 * Ties the CBADM_USER table to the shared session bean base. It supplies new CbadmUser objects,
 * the table enum, and the field accessors that InitEntityAccessCbadmUser adds to the given list.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.cbadm.entity.CbadmUser;

import java.util.List;

/**
 * Session bean of the CBADM_USER rows.
 */
public class CbadmUserAppSessionBean extends AbstractTallarixAppSessionBean<CbadmUser> {

	@Override
	public CbadmUser createEntity() {
		return new CbadmUser();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBADM_CBADM_USER;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<CbadmUser, ? extends Object>> lea) {
		// The callers list starts empty and is handed on as it is, so the same list object goes
		// with each of the four fields the builder registers.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessCbadmUser.initEntityAccess(lea, listCallers);
	}
}
