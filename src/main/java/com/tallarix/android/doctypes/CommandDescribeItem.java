/*
 * Builds the per-app detail descriptor with the same base flags as the filter document, keyed by
 * getTypeItem's id instead. It uses the app fields template and the controller's favorite-by-type
 * flag, and the controller adds its item fields before the error and source fields.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumDocumentType;

public class CommandDescribeItem {

	public DocumentTypeDesc describeItem(final ControlFilterGroup controller) {
		final EnumDocumentType typeItem = controller.getTypeItem();
		final DocumentTypeDesc documentTypeDesc = new DocumentTypeDesc();
		documentTypeDesc.setLabel(controller.getLabelFilter());
		documentTypeDesc.setId(typeItem.getId());
		documentTypeDesc.setEditable(false);
		documentTypeDesc.setShowlabel(true);
		documentTypeDesc.setShowfieldlabel(true);
		documentTypeDesc.setShare(true);
		documentTypeDesc.setFavoritebytype(controller.isFavoriteByType());
		documentTypeDesc.setTemplate(LayotFieldsTemplate.APP.getName());
		controller.addItemsForItem(documentTypeDesc);
		controller.addFieldError(documentTypeDesc);
		controller.addFieldSource(documentTypeDesc);
		return documentTypeDesc;
	}
}
