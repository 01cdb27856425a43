/*
 * Adds database support to the list activity by delegating each database method, and the destroy,
 * pause and resume steps, to one ActivityVisionDbCommonImpl held per instance. Subclasses supply
 * only the database package name. Each lifecycle override runs the superclass step first, then the
 * helper's.
 */
package com.garritia.android.core;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.db.VisionDbHelper;

public abstract class VisionDbListActivity extends VisionListActivity implements ActivityDb {

	ActivityVisionDbCommonImpl activityVisionDbCommonImpl = new ActivityVisionDbCommonImpl();
	
	@Override
	public VisionDbHelper getDbHelper() {
		return activityVisionDbCommonImpl.getDbHelper();
	}

	@Override
	public abstract String getDbPackageName();

	@Override
	public void initDb() {
		activityVisionDbCommonImpl.initDb(this);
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
