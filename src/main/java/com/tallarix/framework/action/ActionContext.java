package com.tallarix.framework.action;

import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * The current element of an action. The selected elements and the session bean are given by the
 * callers; the actions of this client read only the current element.
 */
public class ActionContext<T extends Entity> implements IActionContext<T> {

	private final T currentElement;

	/**
	 * listSelected and appSession are accepted but not stored. getCurrentElement returns
	 * currentElement as given, which may be null.
	 */
	public ActionContext(T currentElement, List<T> listSelected, TallarixAppSessionBean<T> appSession) {
		this.currentElement = currentElement;
	}

	@Override
	public T getCurrentElement() {
		return currentElement;
	}
}
