/*
 * Adds one accessor per CBADM_STATE column to lea, in the order code, descr, id, name. Each
 * accessor uses the string or long builder that matches how CbadmState serves that column, and
 * every accessor gets the same callers list.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Builds the field and child entity accessors for the CBADM_STATE database table.
 * 
 */
public class InitEntityAccessCbadmState {

	public static void initEntityAccess(List<EntityAccess<CbadmState, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_CODE, CbadmState.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR, CbadmState.class);
		// The id uses initFieldLong because CbadmState serves it through getValueLong, while the
		// other three columns are served through getValueString.
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_ID, CbadmState.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_NAME, CbadmState.class);
	}
}
