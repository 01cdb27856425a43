package com.tallarix.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.ActivityStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chosen menu item runs the action of its item id; an id of no action is left to the platform. */
@RunWith(RobolectricTestRunner.class)
public class ControlMenuTest {

	@Test
	public void itemRunsActionOfItsIdOnly() {
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();

		// An id of no action returns false, leaving it to the platform, and starts nothing.
		assertFalse(shadowOf(activity).clickMenuItem(12345));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Menu.FIRST + 1 is the settings item: it is handled and opens ActivitySettings.
		assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
		assertEquals(ActivitySettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
