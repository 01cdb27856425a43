/*
 * Sets up ActivityStart and checks that the market button is visible with its English label. A
 * click must start a VIEW intent whose data is the market details URI of the program's package.
 */
package com.tallarix.android.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlWallsAndMarketTest {

	@Test
	public void rateButtonStartsMarketForProgramPackage() {
		ActivityStart main = Robolectric.buildActivity(ActivityStart.class).setup().get();
		Button rate = (Button) main.findViewById(R.id.ButtonMainMarket);
		assertEquals(View.VISIBLE, rate.getVisibility());
		assertEquals("Like it? Rate it.", rate.getText().toString());
		rate.performClick();
		// Robolectric records the started intent instead of launching it, and the shadow gives it
		// back here.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.garritia.android.themeolympics", intent.getDataString());
	}
}
