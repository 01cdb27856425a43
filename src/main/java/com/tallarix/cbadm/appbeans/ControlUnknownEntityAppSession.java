package com.tallarix.cbadm.appbeans;

/**
 * Beans are not cached here. Each getter call builds another one.
 */
public class ControlUnknownEntityAppSession {

	/** A new bean on each call. */
	public static UnknownEntityAppSessionBean getUnknownEntityAppSession() {
		return new UnknownEntityAppSessionBean();
	}
}
