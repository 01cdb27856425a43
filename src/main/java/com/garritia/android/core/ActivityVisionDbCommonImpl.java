/*
 * Holds one VisionDbHelper per activity and ties its lifetime to activity callbacks: initDb
 * creates it, onPause and onDestroy close it, and onResume re-initialises it. initDb must run
 * before any of these, or they throw NullPointerException on dbHelper.
 */
package com.garritia.android.core;

import android.content.Context;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.db.VisionDbHelper;
import com.garritia.android.db.ConstDb;
import com.garritia.android.db.VisionDbHelperImpl;

public class ActivityVisionDbCommonImpl {

	protected VisionDbHelper dbHelper;

	public VisionDbHelper getDbHelper() {
		return dbHelper;
	}

	public void initDb(Context context) {
		dbHelper = VisionDbHelperImpl.init(context);
	}

	public final void initDbParams(ActivityDb activityDb) {
		// Writes a static path shared by every user of ConstDb, built from the activity's package
		// name.
		ConstDb.DB_PATH = "/data/data/" + activityDb.getDbPackageName() + "/databases/";
	}

	protected void onDestroy() {
		dbHelper.close();
	}

	protected void onPause() {
		dbHelper.close();
	}

	protected void onResume() {
		dbHelper.init();
	}

}
