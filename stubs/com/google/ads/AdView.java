// Stand-in for the outside Google AdMob SDK (com.google.ads): a small placeholder view saying "Ad"
// that requests nothing.
package com.google.ads;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setText("Ad");
	}

	public void loadAd(AdRequest adRequest) {
	}
}
