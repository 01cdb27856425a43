package com.tallarix.framework.enums.database;

/**
 * The local SQLite tables. Constants are named SCHEMA_TABLE; getTableName() is the bare table name
 * used in SQL.
 */
public enum DatabaseTableEnum {
	/**
	 * Each constant is the schema prefix plus the table name: PDA_PDA_DOCUMENT is the table
	 * "PDA_DOCUMENT".
	 */
	PDA_PDA_DOCUMENT("PDA_DOCUMENT"),
	PDA_PDA_DOCUMENTITEM("PDA_DOCUMENTITEM"),
	PDA_PDA_DOCUMENTSTATE("PDA_DOCUMENTSTATE"),
	CBADM_CBADM_STATE("CBADM_STATE"),
	CBADM_CBADM_USER("CBADM_USER"),
	CBPDA_CBPDA_FILTER("CBPDA_FILTER"),
	CBPDA_CBPDA_FILTERVALUE("CBPDA_FILTERVALUE");

	private final String tableName;

	private DatabaseTableEnum(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * This is the name used in SQL. The constant name is not, since it carries the schema prefix.
	 */
	public String getTableName() {
		return tableName;
	}
}
