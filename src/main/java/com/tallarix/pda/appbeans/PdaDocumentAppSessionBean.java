/*
 * Binds the shared session logic to PDA_DOCUMENT. It creates PdaDocument rows and builds their
 * accessors once, lazily, when the base class first asks for them.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocument;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

/**
 * Session bean of the PDA_DOCUMENT rows.
 */
public class PdaDocumentAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocument> {

	@Override
	public PdaDocument createEntity() {
		return new PdaDocument();
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENT;
	}

	@Override
	protected void initEntityAccess(List<EntityAccess<PdaDocument, ? extends Object>> lea) {
		// An empty caller path is the only one ControlCheckAccess lets through, so the document's
		// links are followed one level deep.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();
		InitEntityAccessPdaDocument.initEntityAccess(lea, listCallers);
	}
}
