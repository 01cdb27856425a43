package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentdocumentstate;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

/**
 * Builds the field and child entity accessors for the PDA_DOCUMENTDOCUMENTSTATE database table.
 * 
 */
public class InitEntityAccessPdaDocumentdocumentstate {

	public static void initEntityAccess(List<EntityAccess<PdaDocumentdocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DATOF, PdaDocumentdocumentstate.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID, PdaDocumentdocumentstate.class);
		initCbadmUser(lea, listCallers);
		initPdaDocument(lea, listCallers);
		initPdaDocumentstate(lea, listCallers);
	}

	private static void initCbadmUser(List<EntityAccess<PdaDocumentdocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		boolean enter = ControlCheckAccess.isValid(listCallers, CbadmUser.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentdocumentstate, CbadmUser> entityGetChild = new EntityGetChild<PdaDocumentdocumentstate, CbadmUser>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_USERID;
				}

				@Override
				public CbadmUser getValue(PdaDocumentdocumentstate entity) {
					return entity.getCbadmUser();
				}

				@Override
				public void setValue(PdaDocumentdocumentstate entity, CbadmUser entity2) {
					entity.setCbadmUser(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmUser> createAppSession() {
					return ControlCbadmUserAppSession.getCbadmUserAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<CbadmUser, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentdocumentstate.class);
			InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);

			for (EntityAccess<CbadmUser, ? extends Object> entityAccess : leaInner) {
				EntityAccess<PdaDocumentdocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	private static void initPdaDocument(List<EntityAccess<PdaDocumentdocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		boolean enter = ControlCheckAccess.isValid(listCallers, PdaDocument.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentdocumentstate, PdaDocument> entityGetChild = new EntityGetChild<PdaDocumentdocumentstate, PdaDocument>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DID;
				}

				@Override
				public PdaDocument getValue(PdaDocumentdocumentstate entity) {
					return entity.getPdaDocument();
				}

				@Override
				public void setValue(PdaDocumentdocumentstate entity, PdaDocument entity2) {
					entity.setPdaDocument(entity2);
				}

				@Override
				public TallarixAppSessionBean<PdaDocument> createAppSession() {
					return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<PdaDocument, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentdocumentstate.class);
			InitEntityAccessPdaDocument.initEntityAccess(leaInner, list);

			for (EntityAccess<PdaDocument, ? extends Object> entityAccess : leaInner) {
				EntityAccess<PdaDocumentdocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	private static void initPdaDocumentstate(List<EntityAccess<PdaDocumentdocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		boolean enter = ControlCheckAccess.isValid(listCallers, PdaDocumentstate.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate> entityGetChild = new EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DOCSTATEID;
				}

				@Override
				public PdaDocumentstate getValue(PdaDocumentdocumentstate entity) {
					return entity.getPdaDocumentstate();
				}

				@Override
				public void setValue(PdaDocumentdocumentstate entity, PdaDocumentstate entity2) {
					entity.setPdaDocumentstate(entity2);
				}

				@Override
				public TallarixAppSessionBean<PdaDocumentstate> createAppSession() {
					return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<PdaDocumentstate, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentdocumentstate.class);
			InitEntityAccessPdaDocumentstate.initEntityAccess(leaInner, list);

			for (EntityAccess<PdaDocumentstate, ? extends Object> entityAccess : leaInner) {
				EntityAccess<PdaDocumentdocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
