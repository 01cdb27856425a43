package com.tallarix.cbadm.appbeans;

/**
 * Beans are not cached here. Each getter call builds another one.
 */
public class ControlCbadmStateAppSession {

	/** A new bean on each call. */
	public static CbadmStateAppSessionBean getCbadmStateAppSession() {
		return new CbadmStateAppSessionBean();
	}
}
