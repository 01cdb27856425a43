package com.tallarix.framework.action.all;

/**
 * The result of an action: OK (compared by identity), or a failure with a message.
 */
public class ResponseActionAll {

	/**
	 * OK carries a null message. A new ResponseActionAll(null) is still not OK, because the
	 * comparison is by identity.
	 */
	public static final ResponseActionAll OK = new ResponseActionAll(null);

	private final String message;

	public ResponseActionAll(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
