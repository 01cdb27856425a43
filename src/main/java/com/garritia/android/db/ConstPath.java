package com.garritia.android.db;

/**
 * A static field, so every helper instance sees the path set by the last init.
 */
public class ConstPath {

	/**
	 * Puna putanja fajla baze (ConstDb.DB_PATH + ConstDb.DB_NAME); postavlja je VisionDbHelperImpl.init.
	 */
	public static String VISION_DB;
}
