package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;

/**
 * Visible fields of one app in the list of the filter document (template "appitem"); COL1, the
 * app id, is added by CommandDescribeFilter.
 */
public class ControlFilterGroupAppFilter {

	private static final String IMAGE = "image";

	/**
	 * Labels come from the controller, so each language class names these columns.
	 */
	public void addItemsForFilter(ItemDesc itemDesc, ControlFilterGroupApp controller) {
		ControlFilterGroup.addItemFieldCommonShowable(itemDesc, "COL2", controller.getLabelAppName());
		ControlFilterGroup.addItemFieldCommonShowable(itemDesc, "COL3", controller.getLabelAppCategory());
		ControlFilterGroup.addItemFieldCommonShowable(itemDesc, "COL4", controller.getLabelRating());
		ControlFilterGroup.addItemFieldCommonShowable(itemDesc, "COL5", controller.getLabelDownloads());
		// The icon, an image path
		FieldDesc fieldDescIcon = ControlFilterGroup.addItemFieldCommonShowable(itemDesc, "COL6", "Icon");
		// Only COL6 gets the image type; COL2 to COL5 keep the default type.
		fieldDescIcon.setType(IMAGE);
	}

}
