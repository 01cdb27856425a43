// Stand-in for the outside AppBrain SDK: the interstitial shows nothing.
package com.appbrain;

import android.content.Context;

public class AdService {

	public boolean showInterstitial(Context context) {
		return false;
	}
}
