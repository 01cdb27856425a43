/*
 * Fills one item row with the widgets for its fields. When the item is marked fieldperrow, the
 * fields are first wrapped in a weighted LinearLayout group. If ControlLayoutTemplates has a
 * template for the item, each field is routed into the template slot named by its id. Otherwise
 * all fields are added in list order. Fields are numbered from 1 by a running counter, and in both
 * paths a descriptor field follows with the next number. Clicks on the group or on template views
 * are forwarded to the parent, so tapping inside the row reaches the row's own click handling.
 */
package com.tallarix.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.LayotItemTemplate;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentFieldInItem {

	public static void addItemFields(ActivityDocument activityDocument, DocumentTypeDesc documentTypeDesc, ViewGroup viewGroupParent, ItemDesc itemDesc, Components componentsItems) {
		List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		// The counter advances only when a field is actually added. With three fields where one
		// has no template slot, the fields get 1 and 2 and the descriptor gets 3.
		int no = 1;
		boolean fieldperrow = itemDesc.isFieldperrow();
		ViewGroup viewGroup = viewGroupParent;
		// The group takes the row's free width via weight and becomes the target for everything
		// added below, including the template and the descriptor.
		if (fieldperrow) {
			LinearLayout linearLayout = ControlAndroidComponents.createFieldItemGroup(activityDocument);
			linearLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// Forwards the tap to the enclosing row so the group does not swallow it.
						viewGroupParent.performClick();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, CommandDocumentFieldComponent.ITEM_FIELD_WEIGHT);
			viewGroupParent.addView(linearLayout, params);
			viewGroup = linearLayout;
		}
		View viewTemplate = null;
		LayotItemTemplate layotItemTemplate = ControlLayoutTemplates.findLayotItemTemplate(itemDesc);
		if (layotItemTemplate != null) {
			// With a null root, the layout_ attributes of the template's root element are ignored.
			// addView then gives it the container's default layout params.
			viewTemplate = LayoutInflater.from(activityDocument).inflate(layotItemTemplate.getLayout(), null);
			if (viewTemplate != null) {
				viewGroup.addView(viewTemplate);
				// Listeners are set here, before field widgets are added into the slots, so those
				// widgets do not receive the forwarding listener.
				handleOnClick(viewTemplate);
			}
		}
		boolean standalone = true;
		boolean showlabel = itemDesc.isShowlabel();
		if (viewTemplate == null) {
			for (FieldDesc fieldDesc : listFieldDesc) {
				CommandDocumentField.addField(activityDocument, documentTypeDesc, fieldDesc, viewGroup, standalone, false, true, no++, componentsItems, null, fieldperrow, showlabel);
			}
			CommandDocumentField.addDescriptorField(activityDocument, documentTypeDesc, viewGroup, standalone, no, componentsItems);
		} else {
			for (FieldDesc fieldDesc : listFieldDesc) {
				// Fields whose id maps to no slot, or whose slot is absent from the template, are
				// skipped without consuming a number.
				ViewGroup viewParent = findViewParent(viewTemplate, fieldDesc);
				if (viewParent != null) {
					CommandDocumentField.addField(activityDocument, documentTypeDesc, fieldDesc, viewParent, standalone, false, true, no++, componentsItems, null, fieldperrow, showlabel);
				}
			}
			// The descriptor goes into the row or group itself, beside the template rather than
			// inside any slot.
			CommandDocumentField.addDescriptorField(activityDocument, documentTypeDesc, viewGroup, standalone, no, componentsItems);
		}
	}

	/**
	 * Recurses depth-first and gives every view in the template a listener that calls performClick
	 * on its parent. A tap therefore climbs one level per forward until it reaches the container
	 * holding the template. Setting a listener also makes each of these views clickable.
	 */
	private static void handleOnClick(final View viewTemplate) {
		if (viewTemplate != null) {
			if (viewTemplate instanceof ViewGroup) {
				ViewGroup viewTemplateGroup = (ViewGroup) viewTemplate;
				int childCounts = viewTemplateGroup.getChildCount();
				if (childCounts > 0) {
					for (int i = 0; i < childCounts; i++) {
						View viewChild = viewTemplateGroup.getChildAt(i);
						handleOnClick(viewChild);
					}
				}
			}
			viewTemplate.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						ViewParent parent = viewTemplate.getParent();
						if (parent instanceof View) {
							((View) parent).performClick();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Maps the exact, case-sensitive ids COL1 to COL20 onto the numbered slot containers. Any
	 * other id, including null, returns null. A slot that exists but is not a ViewGroup would fail
	 * on the cast.
	 */
	private static ViewGroup findViewParent(View viewTemplate, FieldDesc fieldDesc) {
		String id = fieldDesc.getId();
		if ("COL1".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem1);
		} else if ("COL2".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem2);
		} else if ("COL3".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem3);
		} else if ("COL4".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem4);
		} else if ("COL5".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem5);
		} else if ("COL6".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem6);
		} else if ("COL7".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem7);
		} else if ("COL8".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem8);
		} else if ("COL9".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem9);
		} else if ("COL10".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem10);
		} else if ("COL11".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem11);
		} else if ("COL12".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem12);
		} else if ("COL13".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem13);
		} else if ("COL14".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem14);
		} else if ("COL15".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem15);
		} else if ("COL16".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem16);
		} else if ("COL17".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem17);
		} else if ("COL18".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem18);
		} else if ("COL19".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem19);
		} else if ("COL20".equals(id)) {
			return (ViewGroup) viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem20);
		} else {
			return null;
		}
	}
}
