package com.tallarix.cbadm.appbeans;

/**
 * Beans are not cached here. Each getter call builds another one.
 */
public class ControlCbadmUserAppSession {

	/** A new bean on each call. */
	public static CbadmUserAppSessionBean getCbadmUserAppSession() {
		return new CbadmUserAppSessionBean();
	}
}
