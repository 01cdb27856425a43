/*
 * Fills a list of EntityAccess objects for PdaDocumentitem: one string accessor for each of COL1
 * to COL20 and one Long accessor for the id, then wrapped accessors for the item type and for the
 * owning document. Each reference is expanded only when ControlCheckAccess.isValid accepts its
 * class for the caller list. The nested builder receives a list with PdaDocumentitem appended.
 * Expanding the document calls InitEntityAccessPdaDocument, which can in turn expand that
 * document's type and state, so a single item build can reach three levels: item, document, then
 * type or state.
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
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Builds the field and child entity accessors for the PDA_DOCUMENTITEM database table.
 * 
 */
public class InitEntityAccessPdaDocumentitem {

	public static void initEntityAccess(List<EntityAccess<PdaDocumentitem, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// Accessors are appended to lea in call order; ID is the only Long registration.
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19, PdaDocumentitem.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20, PdaDocumentitem.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, PdaDocumentitem.class);
		// Both references are expanded after the plain fields, the type first and then the
		// document, and that is the order their accessors take in lea.
		initCbadmDocitemtype(lea, listCallers);
		initPdaDocument(lea, listCallers);
	}

	private static void initCbadmDocitemtype(List<EntityAccess<PdaDocumentitem, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// When the check rejects UnknownEntity for this caller chain, no item-type accessors are
		// added.
		boolean enter = ControlCheckAccess.isValid(listCallers, UnknownEntity.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentitem, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocumentitem, UnknownEntity>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					// This is the foreign-key column on the item that holds the item-type
					// reference.
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID;
				}

				@Override
				public UnknownEntity getValue(PdaDocumentitem entity) {
					// Casts the stored Entity; a value that is not an UnknownEntity throws
					// ClassCastException here.
					return (UnknownEntity) entity.getCbadmDocitemtype();
				}

				@Override
				public void setValue(PdaDocumentitem entity, UnknownEntity entity2) {
					entity.setCbadmDocitemtype(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// The chain passed down ends with PdaDocumentitem, so the type builder sees the item
			// class as its direct caller.
			list.add(PdaDocumentitem.class);
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

			for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
				// Each type accessor is wrapped through entityGetChild so that it can be applied
				// to an item, then appended to lea; an empty leaInner adds nothing.
				EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	private static void initPdaDocument(List<EntityAccess<PdaDocumentitem, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// This branch is taken only when the check accepts PdaDocument for the current chain;
		// otherwise the item gets no accessors for document columns.
		boolean enter = ControlCheckAccess.isValid(listCallers, PdaDocument.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<PdaDocumentitem, PdaDocument> entityGetChild = new EntityGetChild<PdaDocumentitem, PdaDocument>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					// This is the foreign-key column on the item that holds its document.
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID;
				}

				@Override
				public PdaDocument getValue(PdaDocumentitem entity) {
					// Reads the back-reference that PdaDocument.addPdaDocumentitem sets.
					return entity.getPdaDocument();
				}

				@Override
				public void setValue(PdaDocumentitem entity, PdaDocument entity2) {
					// Sets only the item side and does not add the item to the document's list.
					entity.setPdaDocument(entity2);
				}

				@Override
				public TallarixAppSessionBean<PdaDocument> createAppSession() {
					return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<PdaDocument, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentitem.class);
			// Trace: starting from a chain of [] at the session bean, this call passes
			// [PdaDocumentitem]. InitEntityAccessPdaDocument then registers the document columns
			// and may expand the type and state with [PdaDocumentitem, PdaDocument]. No further
			// level returns to PdaDocumentitem, because that builder expands only the type and the
			// state.
			InitEntityAccessPdaDocument.initEntityAccess(leaInner, list);

			for (EntityAccess<PdaDocument, ? extends Object> entityAccess : leaInner) {
				// Wraps each document accessor, including those already wrapped one level down,
				// through entityGetChild so that it can be applied to an item, then appends it to
				// lea.
				EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
