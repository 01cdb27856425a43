package com.garritia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.db.VisionDbHelper;

import java.io.File;

/**
 * Otvara fajl baze u folderu ConstDb.DB_PATH. Ako fajl ne postoji kreira se prazan,
 * a podatke kasnije instalira CommandCreateDatabase u isti fajl (ConstPath.VISION_DB).
 */
public class VisionDbHelperImpl implements VisionDbHelper {

	private final Context context;
	private SQLiteDatabase db;

	private VisionDbHelperImpl(Context context) {
		this.context = context;
	}

	public static VisionDbHelper init(Context context) {
		VisionDbHelperImpl visionDbHelper = new VisionDbHelperImpl(context);
		visionDbHelper.init();
		return visionDbHelper;
	}

	@Override
	public void init() {
		ConstPath.VISION_DB = ConstDb.DB_PATH + ConstDb.DB_NAME;
		// A second init on an open database keeps it; after close the same file is opened again.
		if (db == null || !db.isOpen()) {
			// SQLite does not create missing folders; mkdirs makes them and only returns false
			// when they already exist.
			new File(ConstDb.DB_PATH).mkdirs();
			db = SQLiteDatabase.openOrCreateDatabase(ConstPath.VISION_DB, null);
		}
	}

	@Override
	public SQLiteDatabase getSQLiteDatabase() {
		return db;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void close() {
		if (db != null && db.isOpen()) {
			db.close();
		}
	}
}
