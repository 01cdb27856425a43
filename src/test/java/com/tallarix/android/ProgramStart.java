package com.tallarix.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start (Robolectric stands in for Android): points the server setting at
 * the URL of property program.url (default http://127.0.0.1:8080/), starts the manifest's launcher
 * as Android does and prints what the main screen shows. Property program.press=LABEL presses the
 * button of that label as a user would and prints the screen again. Run by surefire with
 * -Dtest=ProgramStart (its name does not end in Test, so "mvn test" skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

	public static final String URL_PROPERTY = "program.url";
	public static final String PRESS_PROPERTY = "program.press";
	public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The setting is written before the launcher is built, so the start already uses that
		// server.
		ControlSettings.addValue(context, EnumPrefs.PREF_URL_SYNC, System.getProperty(URL_PROPERTY, DEFAULT_URL));
		// Resolved from the manifest Robolectric loads; with no MAIN/LAUNCHER activity the intent
		// is null and the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest's MAIN/LAUNCHER activity (ActivityStart).
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		print(activity);

		String label = System.getProperty(PRESS_PROPERTY);
		// An unset or empty property only prints the first screen.
		if (label != null && label.length() > 0) {
			// Work done on a worker thread ends with a post to the main looper.
			System.out.println("Pressed: " + label + " -> " + TestData.press(activity, label));
			print(activity);
		}
	}

	private static void print(Activity activity) {
		StringBuilder text = new StringBuilder("=== ").append(activity.getClass().getSimpleName()).append(" ===\n");
		TextView title = (TextView) activity.findViewById(R.id.TextViewTitleSystem);
		// Screens without the TextViewTitleSystem view fall back to the activity title.
		text.append("Title: ").append(title == null ? activity.getTitle() : title.getText()).append('\n');
		for (String label : TestData.labels(activity)) {
			text.append("[").append(label).append("]\n");
		}
		System.out.println(text);
	}
}
