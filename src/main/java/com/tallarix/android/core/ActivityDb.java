package com.tallarix.android.core;

import com.tallarix.android.db.VisionDbHelper;

/**
 * Activity that owns a database helper.
 */
public interface ActivityDb extends ActivityVisionCommon {

	VisionDbHelper getDbHelper();

	/**
	 * ActivitySystem returns the package name of the build from ControlCustomFactory.
	 */
	String getDbPackageName();

}
