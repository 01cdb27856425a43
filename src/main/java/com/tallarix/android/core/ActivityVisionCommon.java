package com.tallarix.android.core;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.menu.ControlMenu;

/**
 * What ActivityVisionCommonImpl needs of an activity; implemented by VisionActivity and
 * VisionListActivity, so an implementer is always an Activity.
 */
public interface ActivityVisionCommon extends ActivityFinders {

	void initDb();

	void initDbParams();

	void onVisionCreate(Bundle savedInstanceState);

	void addMenuActions();

	void addMenuExit();

	void showSystemError(String error);

	ControlMenu getVisionMenu();

	void start(Activity activityMaster, Class<? extends Activity> classActivityToCall, Bundle bundle);

	/**
	 * Form without a bundle; ActivitySystem uses it to open the settings screen.
	 */
	void start(Activity activityMaster, Class<? extends Activity> classActivityToCall);

}
