package com.tallarix.pda.appbeans;

public class ControlPdaDocumentAppSession {

	/** One bean shared by the whole application. */
	private static final PdaDocumentAppSessionBean pdaDocumentAppSession = new PdaDocumentAppSessionBean();

	public static PdaDocumentAppSessionBean getPdaDocumentAppSession() {
		return pdaDocumentAppSession;
	}
}
