package com.tallarix.android.view.control;

import android.app.Activity;

/**
 * Options menu look. The menu takes its colours from the activity's theme (menuItemTheme in the
 * templates), which ControlStyle sets before any view is made, so nothing is changed here.
 */
public class ControlMenuStyle {

	/**
	 * Kept as a call point for activities; it has no effect whenever it is called.
	 */
	public static void setMenuBackground(Activity activity) {
		// the theme set by ControlStyle already styles the menu
	}

}
