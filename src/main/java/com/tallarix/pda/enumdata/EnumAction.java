package com.tallarix.pda.enumdata;

/**
 * Server actions. The file actions (UPDATE... QUERY_UPDATE) download a file next to the server
 * URL and FULL_URL uses the URL as it is; the others send their value as the action parameter.
 */
public enum EnumAction {
	UPDATE("update"),
	TEST_UPDATE("testupdate"),
	TEST_UPDATE_TEXT("testupdatetext"),
	UPDATE_APP("updateapp"),
	QUERY_UPDATE("queryupdate"),
	FULL_URL("fullurl"),
	SERVICE("service");
	private final String parametarValue;
	private EnumAction(String parametarValue){
		this.parametarValue = parametarValue;
	}

	public String getParametarValue() {
		return parametarValue;
	}

}
