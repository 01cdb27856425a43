/*
 * Builds the list of field accessors for a document state: one accessor per scalar column, then
 * accessors reached through the action, state and user references. For each reference it makes an
 * EntityGetChild that reads and writes that reference on a PdaDocumentstate. It then asks the
 * referenced type's own initializer for its accessors and wraps each one with ControlCreateInner
 * so it applies to the document state. listCallers carries the entity classes on the path that led
 * here; ControlCheckAccess.isValid uses it to decide whether a reference is expanded, and this
 * class is appended before recursing.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmStateAppSession;
import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmState;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

/**
 * Builds the field and child entity accessors for the PDA_DOCUMENTSTATE database table.
 * 
 */
public class InitEntityAccessPdaDocumentstate {

	/**
	 * Appends to lea rather than replacing it. The six column accessors come first, in the order
	 * shown, followed by whatever the three reference steps add; with all three references
	 * expanded, lea grows by six plus the counts from the three inner initializers.
	 */
	public static void initEntityAccess(List<EntityAccess<PdaDocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE, PdaDocumentstate.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF, PdaDocumentstate.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR, PdaDocumentstate.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, PdaDocumentstate.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME, PdaDocumentstate.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION,
				PdaDocumentstate.class);
		// All three reference steps receive the same listCallers, since each builds its own
		// extended list before recursing.
		initCbadmAction(lea, listCallers);
		initCbadmState(lea, listCallers);
		initCbadmUser(lea, listCallers);
	}

	private static void initCbadmAction(List<EntityAccess<PdaDocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// When isValid is false, no accessor for the action or anything below it is added.
		boolean enter = ControlCheckAccess.isValid(listCallers, UnknownEntity.class);
		if (enter) {
			// The caller path is extended in this new list, not in listCallers, so the later state
			// and user steps still see the path without PdaDocumentstate appended.
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentstate, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocumentstate, UnknownEntity>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ACTIONID;
				}

				@Override
				public UnknownEntity getValue(PdaDocumentstate entity) {
					// The stored Entity is cast to UnknownEntity; a value of any other Entity type
					// makes this throw ClassCastException.
					return (UnknownEntity) entity.getCbadmAction();
				}

				@Override
				public void setValue(PdaDocumentstate entity, UnknownEntity entity2) {
					entity.setCbadmAction(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Appending PdaDocumentstate.class passes the inner initializer a caller path that
			// ends with this table.
			list.add(PdaDocumentstate.class);
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

			// createEAInner combines each accessor of the referenced type with entityGetChild into
			// an accessor typed on PdaDocumentstate, and that result is added to lea.
			for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
				EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	/**
	 * Same steps as initCbadmAction, for the state reference and the STATEID column; no cast is
	 * needed because getCbadmState already returns CbadmState.
	 */
	private static void initCbadmState(List<EntityAccess<PdaDocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		boolean enter = ControlCheckAccess.isValid(listCallers, CbadmState.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentstate, CbadmState> entityGetChild = new EntityGetChild<PdaDocumentstate, CbadmState>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_STATEID;
				}

				@Override
				public CbadmState getValue(PdaDocumentstate entity) {
					return entity.getCbadmState();
				}

				@Override
				public void setValue(PdaDocumentstate entity, CbadmState entity2) {
					entity.setCbadmState(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmState> createAppSession() {
					return ControlCbadmStateAppSession.getCbadmStateAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<CbadmState, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentstate.class);
			InitEntityAccessCbadmState.initEntityAccess(leaInner, list);

			for (EntityAccess<CbadmState, ? extends Object> entityAccess : leaInner) {
				EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	/**
	 * Same steps again, for the user reference, through the USERID column and the user session
	 * bean.
	 */
	private static void initCbadmUser(List<EntityAccess<PdaDocumentstate, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		boolean enter = ControlCheckAccess.isValid(listCallers, CbadmUser.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentstate, CbadmUser> entityGetChild = new EntityGetChild<PdaDocumentstate, CbadmUser>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_USERID;
				}

				@Override
				public CbadmUser getValue(PdaDocumentstate entity) {
					return entity.getCbadmUser();
				}

				@Override
				public void setValue(PdaDocumentstate entity, CbadmUser entity2) {
					entity.setCbadmUser(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmUser> createAppSession() {
					return ControlCbadmUserAppSession.getCbadmUserAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentstate.class);
			InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);

			// The inner list here uses a bare wildcard, which means the same as the ? extends
			// Object used by the other two steps.
			for (EntityAccess<CbadmUser, ?> entityAccess : leaInner) {
				EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
