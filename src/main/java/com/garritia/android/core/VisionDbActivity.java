package com.garritia.android.core;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.db.VisionDbHelper;

/**
 * Activity whose database helper life cycle follows the activity through the shared db helper
 * object; the VisionActivity twin of VisionDbListActivity.
 */
public abstract class VisionDbActivity extends VisionActivity implements ActivityDb {

	/**
	 * Holds the helper; this class only forwards initDb, initDbParams and the life cycle calls to
	 * it.
	 */
	ActivityVisionDbCommonImpl activityVisionDbCommonImpl = new ActivityVisionDbCommonImpl();

	/**
	 * The helper opened by the last initDb, for subclasses that use it directly.
	 */
	protected VisionDbHelper dbHelper;
	
	@Override
	public VisionDbHelper getDbHelper() {
		return activityVisionDbCommonImpl.getDbHelper();
	}

	@Override
	public abstract String getDbPackageName();

	@Override
	public void initDb() {
		activityVisionDbCommonImpl.initDb(this);
		// Copied after initDb, so the field refers to the helper just opened; before the first
		// initDb it stays null.
		dbHelper = activityVisionDbCommonImpl.getDbHelper();
	}

	@Override
	public final void initDbParams(){
		activityVisionDbCommonImpl.initDbParams(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityVisionDbCommonImpl.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		activityVisionDbCommonImpl.onPause();
	}

	@Override 
	protected void onResume() { 
		super.onResume();
		activityVisionDbCommonImpl.onResume();
	}
	
}
