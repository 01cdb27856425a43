/*
 * Fills an accessor list for CbpdaFilter: first one accessor for each of its own columns, in a
 * fixed order. Then, when the caller path allows it, accessors that reach through the filter's
 * document type link. The link target is handled as an UnknownEntity: whatever accessors
 * InitEntityAccessUnknownEntity builds for it are wrapped by ControlCreateInner, so they read and
 * write through the filter. listCallers holds the entity classes already on the path.
 * ControlCheckAccess lets the link through only when that path is empty.
 */
package com.tallarix.cbpda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.cbpda.entity.CbpdaFilter;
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

import java.util.List;

/**
 * Builds the field and child entity accessors for the CBPDA_FILTER database table.
 * 
 */
public class InitEntityAccessCbpdaFilter {

	public static void initEntityAccess(List<EntityAccess<CbpdaFilter, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE, CbpdaFilter.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME, CbpdaFilter.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR, CbpdaFilter.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID, CbpdaFilter.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME, CbpdaFilter.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO, CbpdaFilter.class);
		initCbadmDocumenttype(lea, listCallers);
	}

	private static void initCbadmDocumenttype(List<EntityAccess<CbpdaFilter, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// Example: a bean that starts with an empty caller list gets past this check, since
		// UnknownEntity is not on the path and size 0 < 1. When InitEntityAccessCbpdaFiltervalue
		// calls in with [CbpdaFiltervalue], size 1 is not below MAX_DEPTH 1, so the link is
		// skipped.
		boolean enter = ControlCheckAccess.isValid(listCallers, UnknownEntity.class);
		if (enter) {
			// This is a copy, so the class added below never lands in the caller's own list.
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<CbpdaFilter, UnknownEntity> entityGetChild = new EntityGetChild<CbpdaFilter, UnknownEntity>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DTID;
				}

				@Override
				public UnknownEntity getValue(CbpdaFilter entity) {
					// The cast needs the stored document type to be an UnknownEntity or null; any
					// other Entity class throws ClassCastException here.
					return (UnknownEntity) entity.getCbadmDocumenttype();
				}

				@Override
				public void setValue(CbpdaFilter entity, UnknownEntity entity2) {
					entity.setCbadmDocumenttype(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// With CbpdaFilter on the path, the inner build sees a path of one and goes no deeper.
			list.add(CbpdaFilter.class);
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

			for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
				EntityAccess<CbpdaFilter, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				// Each wrapped accessor is keyed by the link's column name, a dot and the inner
				// key. It is added to the caller's list through a cast that removes the wildcard.
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
