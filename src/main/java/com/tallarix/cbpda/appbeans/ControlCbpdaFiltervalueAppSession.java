package com.tallarix.cbpda.appbeans;

public class ControlCbpdaFiltervalueAppSession {

	/** A new bean on each call. */
	public static CbpdaFiltervalueAppSessionBean getCbpdaFiltervalueAppSession() {
		// Beans are not cached. Each call builds another one.
		return new CbpdaFiltervalueAppSessionBean();
	}
}
