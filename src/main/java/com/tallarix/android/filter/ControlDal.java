/*
 * Hands out the Dal of a filter by delegating to the ControlCustomFactory instance.
 */
package com.tallarix.android.filter;

import com.tallarix.android.custom.ControlCustomFactory;

public class ControlDal {

	public static Dal getDal(Long filterId) {
		return ControlCustomFactory.getInstance().getDal(filterId);
	}
}
