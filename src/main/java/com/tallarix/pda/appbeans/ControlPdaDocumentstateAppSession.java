package com.tallarix.pda.appbeans;

public class ControlPdaDocumentstateAppSession {

	/** A new bean on each call. */
	public static PdaDocumentstateAppSessionBean getPdaDocumentstateAppSession() {
		// A new bean on each call, so no rows or selection are shared and the accessors are
		// rebuilt for each one.
		return new PdaDocumentstateAppSessionBean();
	}
}
