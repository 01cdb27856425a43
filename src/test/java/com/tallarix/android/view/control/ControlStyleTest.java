package com.tallarix.android.view.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme an activity gets from the template chosen in the settings (ActivitySettings calls changeToTheme). */
@RunWith(RobolectricTestRunner.class)
public class ControlStyleTest {

	@Test
	public void templateChoosesTheme() {
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		// none saved: the custom package's default template, TEMPLATE3
		assertEquals(R.style.Theme3, activity.getThemeResId());

		assertEquals(R.style.Theme1, themeAfterChange(activity, EnumTemplate.TEMPLATE1.getId()));
		assertEquals(R.style.ThemeWarning, themeAfterChange(activity, EnumTemplate.TEMPLATE_WARNING.getId()));
		// an id of no template: the default template's theme
		assertEquals(R.style.Theme3, themeAfterChange(activity, 99));
	}

	/** Changes the template as the settings do, and gives the theme of the activity started again. */
	private static int themeAfterChange(ActivityStart activity, int templateId) {
		ControlStyle.changeToTheme(activity, templateId);
		// changeToTheme starts the activity again. The test expects the restart intent to name
		// ActivityStart.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityStart.class.getName(), intent.getComponent().getClassName());
		// Each theme is read from a new activity built from the restart intent, since the theme is
		// set when an activity is created.
		return Robolectric.buildActivity(ActivityStart.class, intent).setup().get().getThemeResId();
	}
}
