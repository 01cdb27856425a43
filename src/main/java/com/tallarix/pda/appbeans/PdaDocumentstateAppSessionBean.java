/*
 * Adapts the generic session bean base to document states: it hands out new empty PdaDocumentstate
 * objects, names the PDA_DOCUMENTSTATE table constant, and fills the accessor list by delegating
 * to InitEntityAccessPdaDocumentstate.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentstate;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

/**
 * Session bean of the PDA_DOCUMENTSTATE rows.
 */
public class PdaDocumentstateAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentstate> {

	@Override
	public PdaDocumentstate createEntity() {
		// Returns a new, unpopulated instance on every call; nothing is preset.
		return new PdaDocumentstate();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<PdaDocumentstate, ? extends Object>> lea) {
		// The top-level build starts from a caller list created with no arguments, and the nested
		// builders extend their own lists from there.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessPdaDocumentstate.initEntityAccess(lea, listCallers);
	}
}
