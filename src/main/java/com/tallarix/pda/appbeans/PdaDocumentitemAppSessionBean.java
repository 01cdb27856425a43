/*
 * Adapts the generic session bean base to document items: it hands out new empty PdaDocumentitem
 * objects, names the PDA_DOCUMENTITEM table constant, and fills the accessor list by delegating to
 * InitEntityAccessPdaDocumentitem.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentitem;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Session bean of the PDA_DOCUMENTITEM rows.
 */
public class PdaDocumentitemAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentitem> {

	@Override
	public PdaDocumentitem createEntity() {
		// Returns a new, unpopulated instance on every call; no id, columns or references are set.
		return new PdaDocumentitem();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTITEM;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<PdaDocumentitem, ? extends Object>> lea) {
		// The top-level build starts from a caller list created with no arguments; the nested
		// builders append entity classes to their own lists as they go deeper.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessPdaDocumentitem.initEntityAccess(lea, listCallers);
	}
}
