package com.tallarix.android.data;

import com.garritia.library.util.ControlConvert;

/**
 * A server action declared in a document description: id is the service name, type the
 * document type the service returns, senddata the columns sent as its parameters.
 */
public class ActionDesc {

	private String id;
	/**
	 * Kept as text from the description; getTypeAsLong parses it on every call, trimming spaces
	 * first.
	 */
	private String type;
	private String label;
	private String senddata;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getTypeAsLong() {
		return ControlConvert.toLong(type);
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	public String getSenddata() {
		return senddata;
	}
	public void setSenddata(String senddata) {
		this.senddata = senddata;
	}

}
