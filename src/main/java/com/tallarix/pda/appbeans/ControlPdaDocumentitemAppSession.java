package com.tallarix.pda.appbeans;

public class ControlPdaDocumentitemAppSession {

	/** A new bean on each call. */
	public static PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession() {
		// A new bean on each call, so no rows or selection are shared and the accessors are
		// rebuilt for each one.
		return new PdaDocumentitemAppSessionBean();
	}
}
