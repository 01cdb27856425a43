/*
 * Query-parameter names for requests. getName returns the string given to the constructor, such as
 * "userId" for USERID, not the constant's own name.
 */
package com.tallarix.pda.enumdata;

import com.garritia.library.net.RequestParametar;

public enum EnumRequestParametar implements RequestParametar{
	USERID("userId"),
	ACTION("action"),
	KEY("key"),
	FIRM("firm"),
	PASSWORD("password"),
	TYPE("type"),
	ALLUSERS("allusers");
	private final String name;
	private EnumRequestParametar(String name){
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

}
