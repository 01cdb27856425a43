package com.tallarix.pda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentdocumentstate;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentdocumentstate;

import java.util.List;

/**
 * Session bean of the PDA_DOCUMENTDOCUMENTSTATE rows.
 */
public class PdaDocumentdocumentstateAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentdocumentstate> {

	@Override
	public PdaDocumentdocumentstate createEntity() {
		return new PdaDocumentdocumentstate();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<PdaDocumentdocumentstate, ? extends Object>> lea) {
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessPdaDocumentdocumentstate.initEntityAccess(lea, listCallers);
	}
}
