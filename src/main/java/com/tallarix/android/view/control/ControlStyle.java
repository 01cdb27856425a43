package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.view.R;

/**
 * Applies the colour template chosen in the settings. The template id is saved in the shared
 * preferences; without a saved one the custom package's default template is used.
 */
public class ControlStyle {

	/**
	 * Key in the shared preferences. The value is the template id written as a decimal string.
	 */
	private static final String PREF_TEMPLATE = "PREF_TEMPLATE";

	/**
	 * Must run before any view of the activity is created.
	 */
	public static void setTheme(ActivityVisionCommon activityVisionCommon) {
		Activity activity = (Activity) activityVisionCommon;
		int templateId = getTemplateId(activity);
		activity.setTheme(getStyle(templateId));
	}

	/**
	 * Saves the template and opens the activity again, so it is drawn with the new theme.
	 */
	public static void changeToTheme(Activity activity, int templateId) {
		// The id is stored as text. getTemplateId reads it back with Integer.parseInt, so only
		// String.valueOf output is expected here.
		ControlSettings.addValue(activity, PREF_TEMPLATE, String.valueOf(templateId));
		restart(activity);
	}

	/**
	 * Finishes the activity and starts it again with the intent it was started with.
	 */
	public static void restart(Activity activity) {
		// The intent is copied before finish, so the new start carries the same action and extras
		// as the old one.
		Intent intent = new Intent(activity.getIntent());
		activity.finish();
		activity.startActivity(intent);
	}

	private static int getTemplateId(Context context) {
		// Starts from the custom package's default. A saved value replaces it only when it parses
		// as an int, so a saved "abc" keeps the default and only prints the trace.
		int templateId = ControlCustomFactory.getInstance().getTheme();
		String saved = ControlSettings.getValueString(context, PREF_TEMPLATE, null);
		if (saved != null) {
			try {
				templateId = Integer.parseInt(saved);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return templateId;
	}

	/**
	 * TEMPLATE1..TEMPLATE4 are Theme1..Theme4; any other template is the warning theme. An id of
	 * no template falls back to the default template's theme.
	 */
	private static int getStyle(int templateId) {
		// If neither the saved id nor the default id matches a template, enumTemplate stays null
		// and the result is ThemeWarning.
		EnumTemplate enumTemplate = findTemplate(templateId);
		if (enumTemplate == null) {
			enumTemplate = findTemplate(ControlCustomFactory.getInstance().getTheme());
		}
		if (enumTemplate == EnumTemplate.TEMPLATE1) {
			return R.style.Theme1;
		} else if (enumTemplate == EnumTemplate.TEMPLATE2) {
			return R.style.Theme2;
		} else if (enumTemplate == EnumTemplate.TEMPLATE3) {
			return R.style.Theme3;
		} else if (enumTemplate == EnumTemplate.TEMPLATE4) {
			return R.style.Theme4;
		}
		return R.style.ThemeWarning;
	}

	/**
	 * A linear scan over all EnumTemplate values. The first one with the id wins, and null comes
	 * back when none has it.
	 */
	private static EnumTemplate findTemplate(int templateId) {
		for (EnumTemplate enumTemplate : EnumTemplate.values()) {
			if (enumTemplate.getId() == templateId) {
				return enumTemplate;
			}
		}
		return null;
	}

}
