/*
 * Adds one accessor per CBADM_USER column to lea, in the order code, descr, id, name. Each
 * accessor uses the string or long builder that matches how CbadmUser serves that column, and
 * every accessor gets the same callers list.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Builds the field and child entity accessors for the CBADM_USER database table.
 * 
 */
public class InitEntityAccessCbadmUser {

	public static void initEntityAccess(List<EntityAccess<CbadmUser, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_CODE, CbadmUser.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_DESCR, CbadmUser.class);
		// The id uses initFieldLong because CbadmUser serves it through getValueLong, while the
		// other three columns are served through getValueString.
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_ID, CbadmUser.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_NAME, CbadmUser.class);
	}
}
