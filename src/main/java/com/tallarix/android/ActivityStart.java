package com.tallarix.android;

import android.os.Bundle;

import com.tallarix.android.util.ControlConfigApps;
import com.garritia.android.core.adds.ControlAppWall;

/**
 * Launcher: the main screen at the bottom of the back stack, which "home" returns to. It also
 * starts the app wall SDK once, when the walls are shown.
 */
public class ActivityStart extends ActivitySystem {

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		super.onVisionCreate(savedInstanceState);
		// Only this subclass makes the call, so other screens built on ActivitySystem do not start
		// the SDK.
		if (ControlConfigApps.isShowAppBrain()) {
			ControlAppWall.initAppBrain(this);
		}
	}

}
