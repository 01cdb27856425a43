/*
 * Ties the CBPDA_FILTERVALUE table to the shared session bean base. It supplies new
 * CbpdaFiltervalue objects, the table enum, and the field accessors that
 * InitEntityAccessCbpdaFiltervalue adds to the given list.
 */
package com.tallarix.cbpda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.cbpda.entityaccess.InitEntityAccessCbpdaFiltervalue;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;

import java.util.List;

/**
 * Session bean of the CBPDA_FILTERVALUE rows.
 */
public class CbpdaFiltervalueAppSessionBean extends AbstractTallarixAppSessionBean<CbpdaFiltervalue> {

	@Override
	public CbpdaFiltervalue createEntity() {
		return new CbpdaFiltervalue();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> lea) {
		// The callers list starts empty and is handed to the accessor builder as it is, like in
		// the other session beans.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessCbpdaFiltervalue.initEntityAccess(lea, listCallers);
	}
}
