/*
 * Fills a list of EntityAccess objects for PdaDocument: one field accessor per string column and
 * one for the Long id, then accessors of the referenced document type and document state, wrapped
 * so that a document can reach them. Each reference is expanded only when
 * ControlCheckAccess.isValid accepts its class for the current caller list. The nested builder
 * gets a list with PdaDocument appended, so the caller chain grows by one class at each level. The
 * wrapping uses an EntityGetChild adapter that names the foreign-key column, reads and writes the
 * reference on the document, and supplies the target's session bean.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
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
import com.tallarix.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

/**
 * Builds the field and child entity accessors for the PDA_DOCUMENT database table.
 * 
 */
public class InitEntityAccessPdaDocument {

	public static void initEntityAccess(List<EntityAccess<PdaDocument, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// Accessors are appended to lea in call order, and every call also receives listCallers.
		// All columns are registered as strings except ID, which is the only Long registration.
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATOF, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR, PdaDocument.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME, PdaDocument.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION, PdaDocument.class);
		// The references are expanded after the plain fields, so their wrapped accessors come
		// after the document's own accessors in lea.
		initCbadmDocumenttype(lea, listCallers);
		initPdaDocumentstate(lea, listCallers);
	}

	private static void initCbadmDocumenttype(List<EntityAccess<PdaDocument, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// When the check rejects UnknownEntity for this caller chain, the whole branch is skipped
		// and lea gets no document-type accessors.
		boolean enter = ControlCheckAccess.isValid(listCallers, UnknownEntity.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocument, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocument, UnknownEntity>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					// This is the foreign-key column on the document that holds the type
					// reference.
					return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID;
				}

				@Override
				public UnknownEntity getValue(PdaDocument entity) {
					// Casts the Entity stored on the document; a value that is not an
					// UnknownEntity throws ClassCastException here.
					return (UnknownEntity) entity.getCbadmDocumenttype();
				}

				@Override
				public void setValue(PdaDocument entity, UnknownEntity entity2) {
					entity.setCbadmDocumenttype(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					// Supplies the session bean for the referenced type, which is used when that
					// side has to be loaded or saved.
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Appends PdaDocument to the chain handed to the nested builder, so that builder sees
			// every caller with the document class at the end.
			list.add(PdaDocument.class);
			// The type's own accessors are built into leaInner, not straight into lea, because
			// they are typed on UnknownEntity and must be wrapped first.
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

			for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
				// Each inner accessor is combined with entityGetChild into an accessor typed on
				// PdaDocument and then appended to lea. If leaInner is empty, nothing is added.
				EntityAccess<PdaDocument, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	private static void initPdaDocumentstate(List<EntityAccess<PdaDocument, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// Uses the same pattern for the state reference, gated on PdaDocumentstate; when the check
		// rejects it, no state accessors are added.
		boolean enter = ControlCheckAccess.isValid(listCallers, PdaDocumentstate.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocument, PdaDocumentstate> entityGetChild = new EntityGetChild<PdaDocument, PdaDocumentstate>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					// This is the foreign-key column on the document that holds the state
					// reference.
					return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DOCSTATEID;
				}

				@Override
				public PdaDocumentstate getValue(PdaDocument entity) {
					return entity.getPdaDocumentstate();
				}

				@Override
				public void setValue(PdaDocument entity, PdaDocumentstate entity2) {
					entity.setPdaDocumentstate(entity2);
				}

				@Override
				public TallarixAppSessionBean<PdaDocumentstate> createAppSession() {
					return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<PdaDocumentstate, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocument.class);
			// InitEntityAccessPdaDocumentstate receives the chain ending in PdaDocument and fills
			// leaInner with accessors typed on the state.
			InitEntityAccessPdaDocumentstate.initEntityAccess(leaInner, list);

			for (EntityAccess<PdaDocumentstate, ? extends Object> entityAccess : leaInner) {
				// Wraps each state accessor through entityGetChild so that it can be applied to a
				// PdaDocument, then appends it to lea.
				EntityAccess<PdaDocument, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
