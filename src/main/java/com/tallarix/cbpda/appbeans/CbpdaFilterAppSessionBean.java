/*
 * Ties the CBPDA_FILTER table to the shared session bean base. It supplies new CbpdaFilter
 * objects, the table enum, and the field accessors that InitEntityAccessCbpdaFilter adds to the
 * given list.
 */
package com.tallarix.cbpda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.cbpda.entityaccess.InitEntityAccessCbpdaFilter;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.cbpda.entity.CbpdaFilter;

import java.util.List;

/**
 * Session bean of the CBPDA_FILTER rows.
 */
public class CbpdaFilterAppSessionBean extends AbstractTallarixAppSessionBean<CbpdaFilter> {

	@Override
	public CbpdaFilter createEntity() {
		return new CbpdaFilter();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBPDA_CBPDA_FILTER;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<CbpdaFilter, ? extends Object>> lea) {
		// The callers list starts empty and is handed to the accessor builder as it is.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessCbpdaFilter.initEntityAccess(lea, listCallers);
	}
}
