package com.tallarix.android.view.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapDrawable scaled for the activity's screen density (API 4 and later).
 */
public class ControlBitmapDrawable {

	public static BitmapDrawable createBitmapDrawable(Activity activity, Bitmap bitmap) {
		// The resources supply the screen density, so the bitmap is sized for this screen.
		return new BitmapDrawable(activity.getResources(), bitmap);
	}

}
