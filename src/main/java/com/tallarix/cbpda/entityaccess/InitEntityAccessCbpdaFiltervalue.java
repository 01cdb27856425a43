/*
 * Fills an accessor list for CbpdaFiltervalue: its own columns first, then accessors for the
 * owning CbpdaFilter, reached through getCbpdaFilter. The filter's accessors come from
 * InitEntityAccessCbpdaFilter, and ControlCreateInner wraps each one so it reads and writes
 * through the filter value. A read on a value with no filter gives null. A non-null write first
 * creates the filter through the CbpdaFilter session bean. The filter's own document type link is
 * not followed, because the caller path passed on is no longer empty.
 */
package com.tallarix.cbpda.entityaccess;

import com.tallarix.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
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

import java.util.List;

/**
 * Builds the field and child entity accessors for the CBPDA_FILTERVALUE database table.
 * 
 */
public class InitEntityAccessCbpdaFiltervalue {

	public static void initEntityAccess(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR, CbpdaFiltervalue.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO, CbpdaFiltervalue.class);
		initCbpdaFilter(lea, listCallers);
	}

	private static void initCbpdaFilter(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		// This passes only for an empty caller list. It fails once the path holds any class, since
		// MAX_DEPTH is one.
		boolean enter = ControlCheckAccess.isValid(listCallers, CbpdaFilter.class);
		if (enter) {
			List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			//------------------ call ---------------------
			EntityGetChild<CbpdaFiltervalue, CbpdaFilter> entityGetChild = new EntityGetChild<CbpdaFiltervalue, CbpdaFilter>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					// The wrapped filter id accessor reports this foreign key column, so looking
					// up that column name reads the linked filter's id.
					return DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;
				}

				@Override
				public CbpdaFilter getValue(CbpdaFiltervalue entity) {
					return entity.getCbpdaFilter();
				}

				@Override
				public void setValue(CbpdaFiltervalue entity, CbpdaFilter entity2) {
					entity.setCbpdaFilter(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbpdaFilter> createAppSession() {
					// ControlCreateInner calls this when a non-null value is written while no
					// filter is linked. It uses createEntity of the returned bean as the new
					// filter.
					return ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
				}
			};
			//------------------ inner ---------------------
			List<EntityAccess<CbpdaFilter, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Adding this class to the copy gives the filter build a path of one, so it leaves the
			// filter's own link alone.
			list.add(CbpdaFiltervalue.class);
			InitEntityAccessCbpdaFilter.initEntityAccess(leaInner, list);

			for (EntityAccess<CbpdaFilter, ? extends Object> entityAccess : leaInner) {
				EntityAccess<CbpdaFiltervalue, ? extends Object> entityAccessInner = ControlCreateInner
						.createEAInner(entityGetChild, entityAccess);

				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
