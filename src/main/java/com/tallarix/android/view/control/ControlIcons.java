/*
 * Loads icon images from bundled assets or resources and attaches them to ImageViews, ImageButtons
 * and Button compound-drawable slots on the left, right or top. Public entry points first clear
 * old compound drawables, then hand off to inner helpers. These build an asset path from a folder
 * chosen by screen width, a name passed through ControlTranslate.fixIconName, and ".png", then
 * decode it into a BitmapDrawable. A failed asset load usually retries with the alternative name
 * from ControlIconNames, then falls back to the built-in defaultaction or defaultfilter resource.
 * Size flags are static and computed once from the first Activity given to initSizes, so every
 * later call shares that classification.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.bitmap.ControlBitmapDrawable;
import com.tallarix.android.view.bitmap.ControlBitmapDrawableOld;
import com.tallarix.android.view.data.ControlIconNames;
import com.garritia.library.consts.ControlObjects;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class ControlIcons {
	/**
	 * Screen-size class flags; initSizes sets at most one of them to true, and until it runs all
	 * are false, so folder choices use their default branches.
	 */
	private static boolean big = false;
	private static boolean medium = false;
	private static boolean small = false;

	/**
	 * Guards initSizes so display metrics are read only once per process; the flags are never
	 * reset, so later rotations or other windows do not reclassify the screen.
	 */
	private static boolean initSize = false;

	/**
	 * Drawable cache keyed by icon name, filled by putInCache and read by setFromCache; it is
	 * static, so one Drawable instance may end up set on several buttons.
	 */
	private static Map<String, Drawable> mapDrawables = ControlObjects.createMapGeneric();

	/**
	 * Loads a resource id; any exception is printed and leaves the view's image and visibility as
	 * they were.
	 */
	public static void setImage(ImageView imageLogo, int drawableId, Activity act) {
		try {
			Drawable d = createDrawable(drawableId, act);
			imageLogo.setImageDrawable(d);
			imageLogo.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Visibility is set before loading, so on an IOException the view is shown with whatever image
	 * it already had; the folder is icons/typessmall/, or icons/types/ on big screens.
	 */
	public static void setImage(ImageView imageLogo, String imagePath, Activity act) {
		try {
			imageLogo.setVisibility(View.VISIBLE);
			Drawable d = createDrawableTypesSmall(act, imagePath, true);
			imageLogo.setImageDrawable(d);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Always reads from icons/actions/ whatever the screen size; the view is made visible only
	 * after a successful load.
	 */
	public static void setImageAction(ImageView imageLogo, String imagePath, Activity act) {
		try {
			Drawable d = createDrawableActions(act, imagePath, true);
			imageLogo.setImageDrawable(d);
			imageLogo.setVisibility(View.VISIBLE);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same path as the resource-id setImage, but exceptions are dropped without printing.
	 */
	public static void setImageSmall(ImageView imageLogo, int drawableId, Activity act) {
		try {
			Drawable d = createDrawable(drawableId, act);
			imageLogo.setImageDrawable(d);
			imageLogo.setVisibility(View.VISIBLE);
		} catch (Exception ex) {

		}
	}

	/**
	 * Tries the name, then the alternative name from ControlIconNames; if both fail the view is
	 * still made visible with its old image, while an OutOfMemoryError returns before visibility
	 * is touched.
	 */
	public static void setImageSmall(ImageView imageLogo, String imagePath, Activity act) {
		try {
			Drawable d = createDrawableTypesSmall(act, imagePath, true);
			imageLogo.setImageDrawable(d);
		} catch (IOException e) {
			try {
				String newImagePath = ControlIconNames.tryOtherDrawableName(imagePath);
				Drawable d = createDrawableTypesSmall(act, newImagePath, true);
				imageLogo.setImageDrawable(d);
			} catch (IOException ex) {

			}
		} catch (OutOfMemoryError oom) {
			return;
		}

		imageLogo.setVisibility(View.VISIBLE);

	}

	/**
	 * Every public add method clears callbacks on the button's current compound drawables before
	 * setting the new icon.
	 */
	public static void addIconLeft(Activity myActivity, Button b, int defaultaction) {
		removeOldDrawables(b);
		addIconLeftInner(myActivity, b, defaultaction);
	}

	/**
	 * The ActivityVisionCommon argument is cast to Activity, so an implementation that is not an
	 * Activity throws ClassCastException here.
	 */
	public static void addIconLeftCommon(ActivityVisionCommon myActivity, Button b, String drawableName) {
		removeOldDrawables(b);
		addIconLeftInner((Activity) myActivity, b, drawableName, true);
	}

	public static void addIconImage(ActivityVisionCommon myActivity, ImageButton b, String drawableName, boolean useCache) {
		removeOldDrawables(b);
		addIconImageInner((Activity) myActivity, b, drawableName, true, useCache);
	}

	public static void addIconImage(ActivityVisionCommon myActivity, ImageButton b, int drawableName) {
		removeOldDrawables(b);
		addIconImageInner((Activity) myActivity, b, drawableName, true);
	}

	public static void addIconLeft(Activity myActivity, Button b, String drawableName) {
		removeOldDrawables(b);
		addIconLeftInner(myActivity, b, drawableName, true);
	}

	public static void addIconRight(Activity act, Button b, int defaultaction) {
		removeOldDrawables(b);
		addIconRightInner(act, b, defaultaction);
	}

	public static void addIconRight(Activity act, Button b, String drawableName) {
		removeOldDrawables(b);
		addIconRightInner(act, b, drawableName, true);
	}

	public static void addIconTop(Activity myActivity, Button b, int defaultfilter) {
		removeOldDrawables(b);
		addIconTopInner(myActivity, b, defaultfilter);
	}

	public static void addIconTop(Activity myActivity, Button b, String drawableName) {
		removeOldDrawables(b);
		addIconTopInner(myActivity, b, drawableName, false);
	}

	public static void addIconTopAction(Activity myActivity, Button b, String drawableName) {
		removeOldDrawables(b);
		addIconTopActionInner(myActivity, b, drawableName, false);
	}

	private static void addIconLeftInner(Activity myActivity, Button b, int defaultaction) {

		try {
			Drawable d = createDrawable(defaultaction, myActivity);
			b.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		} catch (Exception ex) {

		}
	}

	/**
	 * Loads from the size-dependent actions folder; on failure no alternative name is tried, it
	 * goes straight to the defaultaction resource in the left slot.
	 */
	private static void addIconLeftInner(Activity myActivity, Button b, String drawableName, boolean isResizedLdpi) {

		try {
			Drawable d = createDrawableActionsWithSize(myActivity, drawableName, isResizedLdpi);
			b.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		} catch (IOException e) {
			int defaultaction = R.drawable.defaultaction;
			addIconLeftInner(myActivity, b, defaultaction);
		}
	}

	private static void addIconRightInner(Activity act, Button b, int defaultaction) {
		try {
			Drawable d = createDrawable(defaultaction, act);
			b.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
		} catch (Exception ex) {

		}
	}

	/**
	 * Three-step fallback, all in icons/actions/: the given name, the alternative name, then the
	 * defaultaction resource in the right slot.
	 */
	private static void addIconRightInner(Activity act, Button b, String drawableName, boolean isResizedLdpi) {
		try {
			Drawable d = createDrawableActions(act, drawableName, isResizedLdpi);
			b.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
		} catch (IOException e) {
			try {
				String drawableNameChanged = ControlIconNames.tryOtherDrawableName(drawableName);
				Drawable d = createDrawableActions(act, drawableNameChanged, isResizedLdpi);
				b.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
			} catch (IOException ex) {
				int defaultaction = R.drawable.defaultaction;
				addIconRightInner(act, b, defaultaction);
			}
		}
	}

	private static void addIconTopInner(Activity myActivity, Button b, int defaultfilter) {

		try {
			Drawable d = createDrawable(defaultfilter, myActivity);
			b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		} catch (Exception ex) {

		}
	}

	/**
	 * initSizes must run before createDrawable so getFolderTypes sees the size flags; fallback
	 * order is name, alternative name, then the defaultfilter resource.
	 */
	private static void addIconTopInner(Activity myActivity, Button b, String drawableName, boolean isResizedLdpi) {
		try {
			initSizes(myActivity);
			Drawable d = createDrawable(myActivity, drawableName, isResizedLdpi);
			b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		} catch (IOException e) {
			try {
				String drawableNameChanged = ControlIconNames.tryOtherDrawableName(drawableName);
				Drawable d = createDrawable(myActivity, drawableNameChanged, isResizedLdpi);
				b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
			} catch (IOException ex) {
				int defaultfilter = R.drawable.defaultfilter;
				addIconTopInner(myActivity, b, defaultfilter);
			}
		}
	}

	/**
	 * On any exception retries through the public addIconImage with the defaultaction resource; a
	 * second failure is ignored.
	 */
	private static void addIconImageInner(Activity myActivity, ImageButton b, int defaultfilter, boolean isResizedLdpi) {
		try {
			initSizes(myActivity);
			Drawable d = createDrawable(defaultfilter, myActivity);
			b.setImageDrawable(d);
		} catch (Exception ex) {
			try {
				int defaultaction = R.drawable.defaultaction;
				addIconImage(myActivity, b, defaultaction);
			} catch (Exception ex2) {

			}
		}
	}

	/**
	 * Lookup order: cache by name, load by name, then on IOException cache by alternative name and
	 * load the alternative; a final IOException sets the defaultaction resource. The alternative
	 * drawable is stored under the original name, so the next call with that name hits the first
	 * cache check.
	 */
	private static void addIconImageInner(Activity myActivity, ImageButton b, String drawableName, boolean isResizedLdpi, boolean useCache) {
		try {
			try {
				initSizes(myActivity);
				if (useCache) {
					// setFromCache returns false for a missing key or a null entry, in which case
					// loading proceeds.
					boolean result = setFromCache(b, drawableName);
					if (result) {
						return;
					}
				}
				Drawable d = createDrawableActionsWithSize(myActivity, drawableName, isResizedLdpi);
				b.setImageDrawable(d);

				if (useCache) {
					putInCache(drawableName, d);
				}

			} catch (IOException ex) {
				String drawableNameOther = ControlIconNames.tryOtherDrawableName(drawableName);

				if (useCache) {
					boolean result = setFromCache(b, drawableNameOther);
					if (result) {
						return;
					}
				}

				Drawable d = createDrawableActionsWithSize(myActivity, drawableNameOther, isResizedLdpi);
				b.setImageDrawable(d);

				if (useCache) {
					putInCache(drawableName, d);
				}
			}
		} catch (IOException ex) {
			int defaultaction = R.drawable.defaultaction;
			addIconImage(myActivity, b, defaultaction);
		}
	}

	/**
	 * Stores only when ControlIsDebug.isSaveResources() is true; otherwise the map stays empty and
	 * every cached call reloads from assets.
	 */
	private static void putInCache(String drawableName, Drawable d) {
		if (ControlIsDebug.isSaveResources()) {
			mapDrawables.put(drawableName, d);
		}
	}

	private static boolean setFromCache(ImageButton b, String drawableName) {

		if (mapDrawables.containsKey(drawableName)) {
			Drawable d = mapDrawables.get(drawableName);
			if (d != null) {
				b.setImageDrawable(d);
				return true;
			}
		}

		return false;
	}

	private static void addIconImageInner(Activity myActivity, ImageButton b, String drawableName, boolean isResizedLdpi) {
		addIconImageInner(myActivity, b, drawableName, isResizedLdpi, false);
	}

	public static void addIconImage(Activity myActivity, ImageButton b, int defaultfilter) {

		try {
			Drawable d = createDrawable(defaultfilter, myActivity);
			b.setImageDrawable(d);
		} catch (Exception ex) {

		}
	}

	/**
	 * Uses the size-dependent actions folder for the top slot; the last fallback passes the
	 * defaultaction id through addIconTopInner, which also places it on top.
	 */
	private static void addIconTopActionInner(Activity myActivity, Button b, String drawableName, boolean isResizedLdpi) {
		try {
			initSizes(myActivity);
			Drawable d = createDrawableActionsWithSize(myActivity, drawableName, isResizedLdpi);
			b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		} catch (IOException e) {
			try {
				Drawable d = createDrawableActionsWithSize(myActivity, ControlIconNames.tryOtherDrawableName(drawableName), isResizedLdpi);
				b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
			} catch (IOException ex) {
				int defaultaction = R.drawable.defaultaction;
				addIconTopInner(myActivity, b, defaultaction);
			}
		}
	}

	private static Drawable createDrawable(Activity myActivity, String filename, boolean isResizedLdpi) throws IOException {
		String icons = getFolderTypes();
		Drawable d = createDrawable(myActivity, filename, icons, isResizedLdpi);
		return d;
	}

	/**
	 * Example: width 480 sets big, giving icons/typeslarge/; width 240 sets small, giving
	 * icons/typessmall/; medium or not yet initialised gives icons/types/.
	 */
	private static String getFolderTypes() {
		String folder = "icons/types/";

		if (big) {
			folder = "icons/typeslarge/";
		} else if (small) {
			folder = "icons/typessmall/";
		}
		return folder;
	}

	/**
	 * Example: with folder "icons/actions/" and fixIconName returning "save", the path is
	 * "icons/actions/save.png".
	 */
	private static Drawable createDrawable(Activity myActivity, String filename, String folder, boolean isResizedLdpi) throws IOException {
		filename = ControlTranslate.fixIconName(filename);

		String pa = folder + filename + ".png";

		Drawable d = createDrawableFromPath(myActivity, pa, isResizedLdpi);
		return d;
	}

	private static Drawable createDrawable(int defaultaction, Activity myActivity) {
		Resources res = myActivity.getResources();
		Drawable d = res.getDrawable(defaultaction);
		return d;
	}

	private static Drawable createDrawableActions(Activity myActivity, String filename, boolean isResizedLdpi) throws IOException {
		Drawable d = createDrawable(myActivity, filename, "icons/actions/", isResizedLdpi);
		return d;
	}

	private static Drawable createDrawableActionsWithSize(Activity myActivity, String filename, boolean isResizedLdpi) throws IOException {
		String folder = getFolderActionTypes();

		Drawable d = createDrawable(myActivity, filename, folder, isResizedLdpi);
		return d;
	}

	/**
	 * Only big screens change the folder; small and medium both resolve to icons/actions/.
	 */
	private static String getFolderActionTypes() {
		String folder = "icons/actions/";
		if (big) {
			folder = "icons/actionslarge/";
		} else if (small) {
			folder = "icons/actions/";
		}
		return folder;
	}

	/**
	 * AssetManager.open throws IOException when the asset is absent, and that exception drives
	 * every caller's fallback chain.
	 */
	private static Drawable createDrawableFromPath(Activity myActivity, String filename, boolean isResizedLdpi) throws IOException {
		AssetManager am = myActivity.getAssets();
		InputStream istr = am.open(filename);

		Bitmap image = decodeStream(istr);

		Drawable d = null;

		initSizes(myActivity);

		// decodeStream yields null when decoding fails or runs out of memory, which selects the
		// createFromStream branch.
		if (image != null) {
			// isScaleOn returns false, so the else branch runs and images keep their decoded size
			// apart from the small-screen case.
			if (isScaleOn()) {
				Bitmap newimage = null;
				if (big) {
					newimage = Bitmap.createScaledBitmap(image, 144, 144, false);
				} else if (medium) {
					newimage = Bitmap.createScaledBitmap(image, 72, 72, false);
				} else if (small) {
					newimage = Bitmap.createScaledBitmap(image, 36, 36, false);
				} else {
					newimage = Bitmap.createScaledBitmap(image, 36, 36, false);
				}
				d = createBitmapDrawable(myActivity, newimage);
			} else {
				// Example: width 240 sets small; with isResizedLdpi true a 36x36 icon is scaled to
				// 18x18 without filtering.
				if ((isResizedLdpi) && (small)) {
					Bitmap newImage;
					newImage = Bitmap.createScaledBitmap(image, 18, 18, false);
					d = createBitmapDrawable(myActivity, newImage);
				} else {
					d = createBitmapDrawable(myActivity, image);
				}
			}
		} else {
			d = Drawable.createFromStream(istr, null);
		}
		istr.close();

		return d;
	}

	/**
	 * API levels below 4 get ControlBitmapDrawableOld, later levels ControlBitmapDrawable.
	 */
	private static BitmapDrawable createBitmapDrawable(Activity myActivity, Bitmap newimage) {

		Integer apiLevel = getApiLevel();

		if (apiLevel == null) {
			return ControlBitmapDrawableOld.createBitmapDrawable(myActivity, newimage);
		}

		if (apiLevel < 4) {

			return ControlBitmapDrawableOld.createBitmapDrawable(myActivity, newimage);
		} else {

			return ControlBitmapDrawable.createBitmapDrawable(myActivity, newimage);
		}
	}

	/**
	 * Build.VERSION.SDK is a string; Integer.valueOf parses it and throws NumberFormatException on
	 * non-numeric text rather than returning null.
	 */
	private static Integer getApiLevel() {
		Integer apiLevel = Integer.valueOf(Build.VERSION.SDK);

		return apiLevel;
	}

	/**
	 * Catches OutOfMemoryError so a large image yields null instead of propagating the error to
	 * callers.
	 */
	private static Bitmap decodeStream(InputStream istr) {
		Bitmap image = null;
		try {
			image = BitmapFactory.decodeStream(istr);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();

		}
		return image;
	}

	/**
	 * The reverse of getFolderTypes: the small folder is the default, and only big screens switch
	 * to icons/types/.
	 */
	private static Drawable createDrawableTypesSmall(Activity myActivity, String filename, boolean isResizedLdpi) throws IOException {
		initSizes(myActivity);

		String icons = "icons/typessmall/";

		if (big) {
			icons = "icons/types/";
		}
		return createDrawable(myActivity, filename, icons, isResizedLdpi);
	}

	/**
	 * Thresholds on width in pixels: 400 or more is big, 300 to 399 medium, below 300 small; for
	 * example 320 sets medium.
	 */
	private static void initSizes(Activity myActivity) {
		if (!initSize) {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

			if (displaymetrics.widthPixels >= 400) {
				big = true;
			} else if (displaymetrics.widthPixels >= 300) {
				medium = true;
			} else {
				small = true;
			}

			initSize = true;
		}
	}

	private static boolean isScaleOn() {
		return false;
	}

	/**
	 * Clearing each callback detaches the old drawable from the button so it no longer invalidates
	 * that view.
	 */
	private static void removeOldDrawables(Button b) {
		for (Drawable myOldDrawable : b.getCompoundDrawables()) {
			if (myOldDrawable != null) {
				myOldDrawable.setCallback(null);
			}
		}
	}

	/**
	 * No body; the ImageButton's previous drawable is simply replaced by setImageDrawable.
	 */
	private static void removeOldDrawables(ImageButton b) {
	}
}
