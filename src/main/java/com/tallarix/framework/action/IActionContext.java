package com.tallarix.framework.action;

import com.tallarix.framework.interfaces.document.Entity;

/**
 * What an action works on.
 */
public interface IActionContext<T extends Entity> {

	/**
	 * For ActionContext this is the element passed to the constructor; it may be null.
	 */
	T getCurrentElement();
}
