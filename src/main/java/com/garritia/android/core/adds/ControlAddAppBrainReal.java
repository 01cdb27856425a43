/*
 * Wraps the AppBrain SDK's setup and interstitial calls, printing and dropping any Exception. It
 * is package-private and is reached through ControlAppWall.
 */
package com.garritia.android.core.adds;

import android.app.Activity;

import com.appbrain.AppBrain;

class ControlAddAppBrainReal {

	static void initAppBrain(Activity activity) {
		try {

			AppBrain.initApp(activity);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void showAppBrain(Activity activity) {
		try {
			AppBrain.getAds().showInterstitial(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
