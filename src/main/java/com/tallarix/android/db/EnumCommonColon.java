/*
 * Holds the single ID constant, whose getName returns the string it was built with.
 */
package com.tallarix.android.db;

/**
 * Kolone zajednicke svim tabelama.
 */
public enum EnumCommonColon {
	ID("ID");

	private final String name;

	private EnumCommonColon(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
