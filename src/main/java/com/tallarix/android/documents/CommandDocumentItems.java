/*
 * Creates the containers for a document's item sections. The entry point that takes a DocumentData
 * walks the document type's item descriptions, skips hidden ones, and builds either a view-mode
 * IncrItemsView or an edit-mode IncrItemsEdit for each. The other addItems builds a table of
 * header field widgets for one item and then a nested view for each child item description. Every
 * container created is initialised, registered in the supplied list and attached to the parent
 * layout.
 */
package com.tallarix.android.documents;

import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentItems {
	/**
	 * The field widgets go into the new table, but the descriptor is added to tableLayoutParent,
	 * so it appears after the table. Each child view is nested in the same table with itemDesc as
	 * its master. It is recorded both in the activity's items-view list and in componentsItems.
	 */
	public static void addItems(LinearLayout tableLayoutParent, DocumentTypeDesc documentTypeDesc, ItemDesc itemDesc, ActivityDocument activityDocument, Components componentsItems) {
		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument);
		tableLayoutParent.addView(tableLayout);
		List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		int no = 1;
		boolean standalone = false;
		boolean showlabel = itemDesc.isShowlabel();
		for (FieldDesc fieldDesc : listFieldDesc) {
			CommandDocumentField.addField(activityDocument, documentTypeDesc, fieldDesc, tableLayout, true, false, false, no++, componentsItems, null, false, showlabel);
		}
		CommandDocumentField.addDescriptorField(activityDocument, documentTypeDesc, tableLayoutParent, standalone, no, componentsItems);
		List<ItemDesc> listItemDesc = itemDesc.getListItemDesc();
		for (ItemDesc itemDescDetail : listItemDesc) {
			IncrItemsView tableLayoutItems = addItemViewMode(tableLayout, itemDescDetail, activityDocument, activityDocument.getListItemsView(), itemDesc);
			componentsItems.add(tableLayoutItems);
		}
	}

	/**
	 * init runs before the view is attached to its parent. itemDescMaster is null for top-level
	 * items and is the parent item for nested ones.
	 */
	public static IncrItemsView addItemViewMode(LinearLayout tableLayoutParent, ItemDesc itemDesc, ActivityDocument activityDocument, List<IncrItemsView> listItemsView, ItemDesc itemDescMaster) {
		IncrItemsView tableLayoutItems = ControlAndroidComponents.createIncrItemsView(activityDocument, itemDesc);
		tableLayoutItems.init(itemDesc, itemDescMaster, activityDocument);
		listItemsView.add(tableLayoutItems);
		tableLayoutParent.addView(tableLayoutItems);
		return tableLayoutItems;
	}

	/**
	 * Edit-mode sections are always initialised without a master item.
	 */
	public static IncrItemsEdit addItemEditMode(LinearLayout tableLayoutParent, ItemDesc itemDesc, ActivityDocument activityDocument, List<IncrItemsEdit> listItemsEdit) {
		IncrItemsEdit tableLayoutItemsEdit = ControlAndroidComponents.createIncrItemsEdit(activityDocument);
		tableLayoutItemsEdit.init(itemDesc, null, activityDocument);
		listItemsEdit.add(tableLayoutItemsEdit);
		tableLayoutParent.addView(tableLayoutItemsEdit);
		return tableLayoutItemsEdit;
	}

	public static void addItems(DocumentTypeDesc documentTypeDesc, LinearLayout tableLayout, ActivityDocument activityDocument, List<IncrItemsView> listItemsView, List<IncrItemsEdit> listItemsEdit, DocumentData documentData) {
		List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for (ItemDesc itemDesc : listItemDesc) {
			boolean showAll = itemDesc.isShowAll();
			if (!itemDesc.isTypeHidden()) {
				// Edit mode is used only when the item is not showAll, the document is not forced
				// into view, and the document is editable. For example, an editable document with
				// isForceView true still gets a view-mode section.
				if (showAll || documentData.isForceView() || !documentData.isEditable()) {
					addItemViewMode(tableLayout, itemDesc, activityDocument, listItemsView, null);
				} else {
					addItemEditMode(tableLayout, itemDesc, activityDocument, listItemsEdit);
				}
			}
		}
	}
}
