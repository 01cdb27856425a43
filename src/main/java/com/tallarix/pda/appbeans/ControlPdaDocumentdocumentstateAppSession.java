package com.tallarix.pda.appbeans;

public class ControlPdaDocumentdocumentstateAppSession {

	/** A new bean on each call. */
	public static PdaDocumentdocumentstateAppSessionBean getPdaDocumentdocumentstateAppSession() {
		return new PdaDocumentdocumentstateAppSessionBean();
	}
}
