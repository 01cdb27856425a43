package com.tallarix.android.params;

import java.io.Serializable;

/**
 * One name=value parameter sent with a command to the server.
 */
public class CommandParam implements Serializable {

	/**
	 * The class is Serializable. Keep this at 1 while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private final String name;
	private final String value;

	public CommandParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

}
