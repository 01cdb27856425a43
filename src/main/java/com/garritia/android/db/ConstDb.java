package com.garritia.android.db;

public class ConstDb {

	/**
	 * Folder baze; postavlja ga ActivityVisionDbCommonImpl.initDbParams pre otvaranja baze.
	 */
	public static String DB_PATH;

	/**
	 * Appended to DB_PATH with no separator between them, so DB_PATH must end with one.
	 */
	public static final String DB_NAME = "vision.db";
}
