/*
 * Gives an IncrTextView a button look. It applies the text-button background from the activity's
 * theme when one exists, then ControlCss button text styling.
 */
package com.tallarix.android.view.control;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.view.components.IncrTextView;

public class CommandTextLookAsButton {
	private final ActivityDocument activityDocument;
	
	public CommandTextLookAsButton(ActivityDocument activityDocument) {
		this.activityDocument = activityDocument;
	}
	
	public void formatAsButton(IncrTextView t) {
		formatBackground(t);
		ControlCss.formatTextViewButton(t);
	}
	
	/**
	 * A null drawable leaves the background unchanged, and any exception is printed so
	 * formatAsButton still applies the text styling.
	 */
	private void formatBackground(IncrTextView t) {
		try {
			Resources.Theme theme = activityDocument.getTheme();
			Drawable drawable = ControlCss.getTextButtonBackgroundDrawable(theme);
			if (drawable!=null) {
				t.setBackgroundDrawable(drawable);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
}
