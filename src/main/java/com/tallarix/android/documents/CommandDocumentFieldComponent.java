/*
 * Builds the Android widget for one document field and attaches it to a container. The view-mode
 * and edit-mode entry points each test the FieldDesc type predicates in a fixed order and have
 * ControlComponents create the matching widget. They load its data with reloadData and hand it to
 * addView. addView picks layout parameters and container visibility from app-wide configuration
 * flags first, and only then from the row and table context. For image fields the container is
 * also centered, and format runs only after the image is attached.
 */
package com.tallarix.android.documents;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.control.ControlCss;

public class CommandDocumentFieldComponent {
	/**
	 * Paired with ITEM_FIELD_WIDTH as the default TableRow.LayoutParams for table cells that have
	 * no CSS weight. CommandDocumentFieldInItem also uses it as the weight of its per-row field
	 * group.
	 */
	public static final float ITEM_FIELD_WEIGHT = 1000f;
	public static final int ITEM_FIELD_WIDTH = 1000;

	/**
	 * Read-only rendering. The first matching predicate wins, so a field that is both an item
	 * action and a spinner becomes an IncrItemAction, and IncrTextView is the fallback. table is
	 * always passed to addView as true, so inside items the item flag alone decides whether
	 * TableRow weights apply.
	 */
	static void addUiComponentView(ActivityDocument activityDocument, FieldDesc fieldDesc, boolean item, boolean descriptor, boolean viewMode, int no, Components components, boolean fieldperrow, ControlComponents controlComponents, ViewGroup viewGroup) {
		if (fieldDesc.isTypeItemAction()) {
			IncrItemAction incrItemAction = controlComponents.createIncrItemAction(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			// In the item action, spinner, phone and image branches, data is loaded before the
			// widget is attached. The service, link and text branches attach first and load
			// afterwards.
			incrItemAction.reloadData();
			addView(viewGroup, incrItemAction, true, item, fieldperrow, fieldDesc);
		} else if (fieldDesc.isTypeSpinner()) {
			IncrSpinner incrSpinner = controlComponents.createIncrSpinner(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			incrSpinner.reloadData();
			addView(viewGroup, incrSpinner, true, item, fieldperrow, fieldDesc);
		} else if (fieldDesc.isTypePhone()) {
			IncrPhoneButton incrPhoneButton = controlComponents.createIncrPhoneButton(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			incrPhoneButton.reloadData();
			addView(viewGroup, incrPhoneButton, true, item, fieldperrow, fieldDesc);
		} else if (fieldDesc.isTypeImage()) {
			IncrImage incrImage = controlComponents.createIncrImage(activityDocument, fieldDesc, item, components);
			incrImage.reloadData();
			// This sets the gravity of the whole container, so it also affects any other children
			// of that LinearLayout, not just the image.
			centerViewGroup(viewGroup);
			addView(viewGroup, incrImage, true, item, fieldperrow, fieldDesc);
			// format is called only once the image is already inside the container.
			incrImage.format();
		} else if (fieldDesc.isServiceExists()) {
			IncrTextButton incrTextButton = controlComponents.createIncrTextButton(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			addView(viewGroup, incrTextButton, true, item, fieldperrow, fieldDesc);
			incrTextButton.reloadData();
		} else if (fieldDesc.isButtonLook()) {
			IncrTextButtonLink incrTextButtonLink = controlComponents.createIncrTextButtonLink(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			addView(viewGroup, incrTextButtonLink, true, item, fieldperrow, fieldDesc);
			incrTextButtonLink.reloadData();
		} else {
			IncrTextView incrTextView = controlComponents.createIncrTextView(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			addView(viewGroup, incrTextView, true, item, fieldperrow, fieldDesc);
			incrTextView.reloadData();
		}
	}

	/**
	 * Edit-mode counterpart. Unlike view mode, table comes from the caller. Spinner is tested
	 * before value, value before image, and image before phone. Anything else becomes an editable
	 * IncrEditText.
	 */
	static void addUiComponentEdit(ActivityDocument activityDocument, FieldDesc fieldDesc, boolean item, boolean descriptor, boolean viewMode, int no, Components components, boolean fieldperrow,
			ControlComponents controlComponents, ViewGroup viewGroup, boolean table) {
		if (fieldDesc.isTypeSpinner()) {
			IncrSpinner incrSpinner = controlComponents.createIncrSpinner(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			incrSpinner.reloadData();
			addView(viewGroup, incrSpinner, table, item, fieldperrow, fieldDesc);
		} else if (fieldDesc.isTypeValue()) {
			IncrValueComponent incrValueComponent = controlComponents.createIncrValueComponent(activityDocument, fieldDesc, item, components);
			incrValueComponent.reloadData();
			addView(viewGroup, incrValueComponent, table, item, fieldperrow, fieldDesc);
		} else if (fieldDesc.isTypeImage()) {
			IncrImage incrImage = controlComponents.createIncrImage(activityDocument, fieldDesc, item, components);
			incrImage.reloadData();
			centerViewGroup(viewGroup);
			addView(viewGroup, incrImage, table, item, fieldperrow, fieldDesc);
			incrImage.format();
		} else if (fieldDesc.isTypePhone()) {
			IncrPhoneButton incrPhoneButton = controlComponents.createIncrPhoneButton(activityDocument, fieldDesc, item, descriptor, viewMode, no, components);
			incrPhoneButton.reloadData();
			addView(viewGroup, incrPhoneButton, table, item, fieldperrow, fieldDesc);
		} else {
			IncrEditText incrEditText = controlComponents.createIncrEditText(activityDocument, fieldDesc, item, components);
			incrEditText.reloadData();
			addView(viewGroup, incrEditText, table, item, fieldperrow, fieldDesc);
		}
	}
	/**
	 * Containers that are not a LinearLayout are left untouched.
	 */
	private static void centerViewGroup(ViewGroup viewGroup) {
		if (viewGroup instanceof LinearLayout) {
			((LinearLayout) viewGroup).setGravity(Gravity.CENTER_HORIZONTAL);
		}
	}

	/**
	 * The branches are checked in precedence order: the isShowVoziMeButtons flag, then the ERP
	 * flag, then fieldperrow, then item inside a table, and finally a plain add. The fieldperrow
	 * branch is the only one that leaves the container's visibility unchanged. Every other branch
	 * makes the container VISIBLE before adding.
	 */
	private static void addView(ViewGroup viewGroup, View view, boolean table, boolean item, boolean fieldperrow, FieldDesc fieldDesc) {
		if (ControlConfigApps.isShowVoziMeButtons()) {
			String label = fieldDesc.getLabel();
			// Only labels containing one of these two literal strings get the fixed 1000 px width
			// and 1000 weight. getLabel must be non-null here because contains is called on it.
			if (label.contains("Одговор") || label.contains("Odgovor")) {
				TableRow.LayoutParams params = new TableRow.LayoutParams(ITEM_FIELD_WIDTH, TableRow.LayoutParams.WRAP_CONTENT, ITEM_FIELD_WEIGHT);
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(view, params);
			} else {
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(view);
			}
		} else if (ControlCustomFactory.getInstance().isErp()) {
			viewGroup.setVisibility(View.VISIBLE);
			viewGroup.addView(view);
		} else if (fieldperrow) {
			viewGroup.addView(view);
		} else if (item && table) {
			// A null weight means the style gives none. With width 0, the cells split the row's
			// free space by weight: two cells with weights 2 and 1 get two thirds and one third.
			Integer weight = ControlCss.getWeight(fieldDesc.getStyle());
			if (weight != null) {
				TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight);
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(view, params);
			} else {
				// Without a CSS weight, every cell gets the same width and weight, so such cells
				// end up equal in size.
				TableRow.LayoutParams params = new TableRow.LayoutParams(ITEM_FIELD_WIDTH, TableRow.LayoutParams.WRAP_CONTENT, ITEM_FIELD_WEIGHT);
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(view, params);
			}
		} else {
			viewGroup.setVisibility(View.VISIBLE);
			viewGroup.addView(view);
		}
	}

}
