package com.tallarix.android.view.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapDrawable for API levels before 4, which have no density-aware constructor.
 */
public class ControlBitmapDrawableOld {

	@SuppressWarnings("deprecation")
	public static BitmapDrawable createBitmapDrawable(Activity activity, Bitmap bitmap) {
		// Without resources, the drawable uses the default density, so its size can differ from
		// screen to screen.
		return new BitmapDrawable(bitmap);
	}

}
