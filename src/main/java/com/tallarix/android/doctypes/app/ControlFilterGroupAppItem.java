/*
 * Fills the description of a single app document for a ControlFilterGroupApp controller. Sixteen
 * read-only fields COL1 to COL16 are added through the static helpers of ControlFilterGroup,
 * followed by two item lists that each hold one COL1 field. Labels come from the controller, so
 * the language subclass decides the text. The item type ids of the lists come from the
 * controller's screen and permission item types via getIdFull2.
 */
package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;

/**
 * Fields of the single app document (template "app"), then its screenshots and permissions.
 */
public class ControlFilterGroupAppItem {

	private static final String IMAGE = "image";
	private static final String STYLE_BUTTON = "look:button;";

	public void addItemsForItem(DocumentTypeDesc documentTypeDesc, ControlFilterGroupApp controller) {
		// COL1 and COL2 pass showlabel false, so the icon and the name appear without a label;
		// COL3 to COL15 pass true.
		FieldDesc fieldDescIcon = ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL1", "Icon", false);
		fieldDescIcon.setType(IMAGE);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL2", controller.getLabelAppName(), false);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL3", controller.getLabelAppPackage(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL4", controller.getLabelAppAutor(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL5", controller.getLabelAppSite(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL6", controller.getLabelAppVersion(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL7", controller.getLabelAppRating(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL8", controller.getLabelAppRatings(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL9", controller.getLabelAppDownloads(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL10", controller.getLabelAppSize(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL11", controller.getLabelAppPrice(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL12", controller.getLabelAppGroup(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL13", controller.getLabelAppCategory(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL14", controller.getLabelAppWhatsNew(), true);
		ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL15", controller.getLabelAppDescription(), true);
		// The link to the app in the market, shown as a button
		FieldDesc fieldDescDownload = ControlFilterGroup.addFieldCommon(documentTypeDesc, "COL16", controller.getLabelAppDownload(), false);
		// The style string is stored on the field unchanged.
		fieldDescDownload.setStyle(STYLE_BUTTON);

		// The flags are showlabel false, showAll true and typeHidden false, the same ones
		// createGroupValues uses for the group lists. Each screenshot row has one image field,
		// COL1.
		ItemDesc itemDescScreen = ControlFilterGroup.createItemCommon(documentTypeDesc,
				controller.getItemTypeScreen().getIdFull2(), "Screenshots", false, true, false);
		FieldDesc fieldDescScreen = ControlFilterGroup.addItemFieldCommonShowable(itemDescScreen, "COL1", "Screenshot");
		fieldDescScreen.setType(IMAGE);

		// Permission rows hold one shown text field, also named COL1, because item fields are
		// added to their own ItemDesc and not to the document.
		ItemDesc itemDescPermission = ControlFilterGroup.createItemCommon(documentTypeDesc,
				controller.getItemTypePermission().getIdFull2(), "Permissions", false, true, false);
		ControlFilterGroup.addItemFieldCommonShowable(itemDescPermission, "COL1", "Permission");
	}

}
