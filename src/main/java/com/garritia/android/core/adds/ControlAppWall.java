/*
 * Static entry points for promotion walls. The two AppBrain methods return at once when
 * ControlConfigApps.isBefore21() is true, and otherwise delegate to ControlAddAppBrainReal. The
 * other three fetch a URL and open it in the browser. Each method catches Throwable, so even
 * Errors such as NoClassDefFoundError are printed and never reach the caller.
 */
package com.garritia.android.core.adds;

import android.app.Activity;

import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.garritia.android.core.VisionActivity;

public class ControlAppWall {

	public static void initAppBrain(Activity activity) {
		// When the check is true, AppBrain is never set up, and showAppBrain skips it the same
		// way.
		if (ControlConfigApps.isBefore21()) {
			return;
		}

		try {
			ControlAddAppBrainReal.initAppBrain(activity);
		} catch (Throwable e) {
			e.printStackTrace();

		}
	}

	public static void showAppBrain(Activity activity) {
		if (ControlConfigApps.isBefore21()) {
			return;
		}

		try {
			ControlAddAppBrainReal.showAppBrain(activity);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void showLeadBolt(VisionActivity visionActivity) {
		try {
			
			ControlCustomComplex controlCustom = ControlCustomFactoryComplex.getInstance();			
			// This URL comes from the complex custom factory, while the EverBadge and Facebook
			// URLs come from ControlConfigApps.
			String leadBoltWallUrl = controlCustom.getLeadBoltWallUrl();
			
			ControlAndroidComponents.openUrlInBrowser(visionActivity, leadBoltWallUrl);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void showEverBadge(VisionActivity visionActivity) {
		try {
			String everBadgeUrl = ControlConfigApps.getEverBadgeUrl();
			ControlAndroidComponents.openUrlInBrowser(visionActivity,
					everBadgeUrl);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	public static void showFacebook(VisionActivity visionActivity) {
		try {
			String facebookPageUrl = ControlConfigApps.getFacebookPageUrl();
			ControlAndroidComponents.openUrlInBrowser(visionActivity,
					facebookPageUrl);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
