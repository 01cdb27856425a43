package com.tallarix.server.common.util;

/**
 * The result of a command or a server request: whether it completed, and a message.
 */
public class ResponseMessage {

	private static final String OK = "OK";

	private final String message;
	private final boolean completed;

	private ResponseMessage(String message, boolean completed) {
		this.message = message;
		this.completed = completed;
	}

	public static ResponseMessage createOkMessage() {
		return new ResponseMessage(OK, true);
	}

	public static ResponseMessage createMessageCompleted(String message) {
		return new ResponseMessage(message, true);
	}

	public static ResponseMessage createMessageNotCompleted(String message) {
		return new ResponseMessage(message, false);
	}

	public String getMessage() {
		return message;
	}

	public boolean isCompleted() {
		return completed;
	}
}
