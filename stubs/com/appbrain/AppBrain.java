// Stand-in for the outside AppBrain SDK: initialising does nothing and the ads show nothing.
package com.appbrain;

import android.content.Context;

public class AppBrain {

	private static final AdService ADS = new AdService();

	public static void initApp(Context context) {
	}

	public static AdService getAds() {
		return ADS;
	}
}
