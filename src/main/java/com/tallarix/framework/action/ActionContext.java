package com.tallarix.framework.action;

import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * The current element, the selected elements (may be null) and the session bean they come from.
 */
public class ActionContext<T extends Entity> implements IActionContext<T> {

	private final T currentElement;
	private final List<T> listSelected;
	private final TallarixAppSessionBean<T> appSession;

	public ActionContext(T currentElement, List<T> listSelected, TallarixAppSessionBean<T> appSession) {
		this.currentElement = currentElement;
		this.listSelected = listSelected;
		this.appSession = appSession;
	}

	@Override
	public T getCurrentElement() {
		return currentElement;
	}

	public List<T> getListSelected() {
		return listSelected;
	}

	public TallarixAppSessionBean<T> getAppSession() {
		return appSession;
	}
}
