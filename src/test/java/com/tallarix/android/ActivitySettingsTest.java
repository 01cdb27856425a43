/*
 * Follows a template choice from the main screen to the next screens. The main screen starts on
 * Theme3; its settings button opens ActivitySettings; pressing the TEMPLATE4 entry starts the
 * settings again; then both that new settings screen and a freshly built main screen use Theme4,
 * so the choice is stored, not held by one activity.
 */
package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

	@Test
	public void templatePressedChangesThemeOfNextScreen() {
		ActivityStart main = Robolectric.buildActivity(ActivityStart.class).setup().get();
		// Theme3 is the theme before any template is chosen.
		assertEquals(R.style.Theme3, main.getThemeResId());
		TestData.findByText(main.getWindow().getDecorView(), ConstText.ПОДЕШАВАЊА).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivitySettings.class.getName(), intent.getComponent().getClassName());

		ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, intent).setup().get();
		// Settings must open without an error dialog.
		assertNull(ShadowDialog.getLatestDialog());
		// the public customisation hides the ERP part
		assertEquals(View.GONE, settings.findViewById(R.id.LinearLayoutData).getVisibility());
		// The search is kept to the templates layout, matching the template's name as shown.
		TestData.findByText(settings.findViewById(R.id.LinearLayoutTemplates), EnumTemplate.TEMPLATE4.getName()).performClick();

		// Choosing a template restarts the settings screen.
		Intent restart = shadowOf(settings).getNextStartedActivity();
		Activity next = Robolectric.buildActivity(ActivitySettings.class, restart).setup().get();
		assertEquals(R.style.Theme4, next.getThemeResId());
		// A main screen built afresh after the choice also picks up the stored template.
		assertEquals(R.style.Theme4, Robolectric.buildActivity(ActivityStart.class).setup().get().getThemeResId());
	}
}
