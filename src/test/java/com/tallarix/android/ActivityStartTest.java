package com.tallarix.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {
	@Test
	public void launcherShowsMainScreen() {
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		assertNotNull(activity.findViewById(com.tallarix.android.view.R.id.LinearLayoutSystem));
	}
}
