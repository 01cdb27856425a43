package com.tallarix.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.StrictMode;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Debug hooks; each does something only when ControlIsDebug.isDebug() is on.
 */
public class ControlIsDebugSpecific {

	/**
	 * Logs disk and network work on the main thread, and leaked objects.
	 */
	public static void enableStrict(Activity activity) {
		if (ControlIsDebug.isDebug()) {
			// A thread policy applies only to the calling thread, so this covers the thread it is
			// called on.
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
			// The VM policy is process-wide. penaltyLog only logs and does not stop the app.
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
		}
	}

	/**
	 * Colours a field row so its bounds can be seen.
	 */
	public static void formatFieldGroup(LinearLayout linearLayout) {
		// A null layout is skipped, so callers need not check it.
		if (ControlIsDebug.isDebug() && linearLayout != null) {
			linearLayout.setBackgroundColor(Color.DKGRAY);
		}
	}

	/**
	 * Colours a field value, items and document fields differently.
	 */
	public static void formatLabel(TextView textView, boolean item) {
		if (ControlIsDebug.isDebug() && textView != null) {
			textView.setBackgroundColor(item ? Color.BLUE : Color.GRAY);
		}
	}

}
