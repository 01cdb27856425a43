package com.tallarix.framework.action;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * An action offered on an entity (e.g. in the document menu).
 */
public interface IServerAction<T extends Entity> {

	/**
	 * Success is signalled by returning ResponseActionAll.OK itself, since callers compare by
	 * identity.
	 */
	ResponseActionAll execute(IActionContext<T> actionContext);

	Long getId();

	String getName();

	/** True when the action runs long enough to be run in a thread. */
	boolean isTakeTime();
}
