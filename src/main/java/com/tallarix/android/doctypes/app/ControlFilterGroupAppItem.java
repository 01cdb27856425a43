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
		FieldDesc fieldDescIcon = addField(documentTypeDesc, "COL1", "Icon", false);
		fieldDescIcon.setType(IMAGE);
		addField(documentTypeDesc, "COL2", controller.getLabelAppName(), false);
		addField(documentTypeDesc, "COL3", controller.getLabelAppPackage(), true);
		addField(documentTypeDesc, "COL4", controller.getLabelAppAutor(), true);
		addField(documentTypeDesc, "COL5", controller.getLabelAppSite(), true);
		addField(documentTypeDesc, "COL6", controller.getLabelAppVersion(), true);
		addField(documentTypeDesc, "COL7", controller.getLabelAppRating(), true);
		addField(documentTypeDesc, "COL8", controller.getLabelAppRatings(), true);
		addField(documentTypeDesc, "COL9", controller.getLabelAppDownloads(), true);
		addField(documentTypeDesc, "COL10", controller.getLabelAppSize(), true);
		addField(documentTypeDesc, "COL11", controller.getLabelAppPrice(), true);
		addField(documentTypeDesc, "COL12", controller.getLabelAppGroup(), true);
		addField(documentTypeDesc, "COL13", controller.getLabelAppCategory(), true);
		addField(documentTypeDesc, "COL14", controller.getLabelAppWhatsNew(), true);
		addField(documentTypeDesc, "COL15", controller.getLabelAppDescription(), true);
		// The link to the app in the market, shown as a button
		FieldDesc fieldDescDownload = addField(documentTypeDesc, "COL16", controller.getLabelAppDownload(), false);
		fieldDescDownload.setStyle(STYLE_BUTTON);

		ItemDesc itemDescScreen = ControlFilterGroup.createItemCommon(documentTypeDesc,
				controller.getItemTypeScreen().getIdFull2(), "Screenshots", false, true, false);
		FieldDesc fieldDescScreen = ControlFilterGroup.addItemFieldCommonShowable(itemDescScreen, "COL1", "Screenshot");
		fieldDescScreen.setType(IMAGE);

		ItemDesc itemDescPermission = ControlFilterGroup.createItemCommon(documentTypeDesc,
				controller.getItemTypePermission().getIdFull2(), "Permissions", false, true, false);
		ControlFilterGroup.addItemFieldCommonShowable(itemDescPermission, "COL1", "Permission");
	}

	private FieldDesc addField(DocumentTypeDesc documentTypeDesc, String idField, String labelField, boolean showlabel) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(showlabel);
		return fieldDesc;
	}

}
