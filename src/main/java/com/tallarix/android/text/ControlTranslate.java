package com.tallarix.android.text;

/**
 * Labels that come from the server, and the asset names made from them.
 */
public class ControlTranslate {

	/**
	 * The label is looked up in the current bundle; a label that has no text there stays as it is.
	 */
	public static String getValueLabel(String label) {
		// Null passes through, since ResourceBundle.getString does not accept a null key.
		if (label == null) {
			return null;
		}
		return ControlResources.getStringDynamic(label);
	}

	/**
	 * Makes a file name of an icon name: trimmed, blanks as underscores.
	 */
	public static String fixIconName(String name) {
		if (name == null) {
			return null;
		}
		// Example: " my icon " gives "my_icon". Tabs inside the name are not replaced.
		return name.trim().replace(' ', '_');
	}
}
