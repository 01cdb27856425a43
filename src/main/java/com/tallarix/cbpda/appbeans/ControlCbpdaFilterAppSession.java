package com.tallarix.cbpda.appbeans;

public class ControlCbpdaFilterAppSession {

	/** A new bean on each call. */
	public static CbpdaFilterAppSessionBean getCbpdaFilterAppSession() {
		// Beans are not cached. Each call builds another one.
		return new CbpdaFilterAppSessionBean();
	}
}
