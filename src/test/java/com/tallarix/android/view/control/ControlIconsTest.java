/*
 * Checks that ControlIcons.setImage, asked for the icon named "icon", sets a drawable on the view
 * and closes the asset it read. The AssetManager's open-reference count is read by reflection
 * before and after and must be unchanged.
 */
package com.tallarix.android.view.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.AssetManager;
import android.widget.ImageView;

import com.tallarix.android.ActivityStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ControlIconsTest {

	/** An icon read from the assets (icons/typessmall/icon.png) leaves no asset open: AssetManager counts the open ones. */
	@Test
	public void iconFromAssetsClosesAsset() {
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		AssetManager assets = activity.getAssets();
		// mNumRefs is private, so ReflectionHelpers reads it; it is compared with the count after
		// loading, not with a fixed number.
		int open = ReflectionHelpers.getField(assets, "mNumRefs");
		ImageView image = new ImageView(activity);
		ControlIcons.setImage(image, "icon", activity);
		assertNotNull(image.getDrawable());
		assertEquals(open, (int) ReflectionHelpers.getField(assets, "mNumRefs"));
	}
}
