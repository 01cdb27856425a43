/*
 * Builds the on-screen rows for a document's fields. addFields inflates a layout template if
 * ControlLayoutTemplates finds one for the document type. Without a template every field goes into
 * the given layout; with one, each field goes to the template column matching its id, or to the
 * main layout when there is no match. addField chooses the container, adds a label through
 * addLabel when allowed, and passes the field to CommandDocumentFieldComponent for an editable or
 * read-only component. addDescriptorField adds one generated item descriptor field when the custom
 * factory reports a connected value for the document type.
 */
package com.tallarix.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.doctypes.LayotFieldsTemplate;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebugSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.server.functions.ControlFunctions;

import java.util.List;

public class CommandDocumentField {

	public static final float ITEM_FIELD_CHANGE_WEIGHT = 200;

	public static void addField(ActivityDocument activityDocument,
			DocumentTypeDesc documentTypeDesc, FieldDesc fieldDesc,
			ViewGroup viewGroupTop, boolean item, boolean descriptor,
			boolean viewMode, int no, Components components,
			ViewGroup viewGroupBottom, boolean fieldperrow,
			boolean showlabelifitems) {

		// The items-label setting comes from app config. forceView comes from the document data
		// and overrides a field's editable flag, so every field renders read-only.
		boolean showLabelIfItems = ControlConfigApps.isShowLabelIfItems();
		boolean forceView = activityDocument.getDocumentData().isForceView();

		ControlComponents controlComponents = activityDocument.getControlComponents();
		boolean showable = fieldDesc.isShowable();
		boolean showfieldlabel = documentTypeDesc.isShowfieldlabel();
		
		// A bottom field goes to viewGroupBottom when one is supplied; otherwise it stays in the
		// top group. A field that is not showable adds nothing at all.
		ViewGroup viewGroup = viewGroupTop;
		if(fieldDesc.isBottom()) {
			if(viewGroupBottom != null) {
				viewGroup = viewGroupBottom;
			}
		}
		
		if (showable) {
			
			LinearLayout linearLayoutRow;
			// A non-item field always gets a new row group, which becomes the parent for both its
			// label and its component. An item field gets a new row only when its label shares the
			// row; otherwise it is added straight into the group it was given.
			if (item == false) {
				boolean labelInSameRow = fieldDesc.isLabelInSameRow();				
				if(labelInSameRow) {											
					linearLayoutRow = ControlAndroidComponents.createFieldLabelGroupRow(activityDocument);
				} else {									
					linearLayoutRow = ControlAndroidComponents.createFieldLabelGroup(activityDocument);					
				}

				// The parent is made visible because a row is about to be placed in it.
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(linearLayoutRow);
				
				viewGroup = linearLayoutRow;
				formatFieldGroup(linearLayoutRow);
			} else {
				boolean labelInSameRow = fieldDesc.isLabelInSameRow();				
				if(labelInSameRow) {											
					linearLayoutRow = ControlAndroidComponents.createFieldLabelGroupRow(activityDocument);
					viewGroup.setVisibility(View.VISIBLE);
					viewGroup.addView(linearLayoutRow);
					viewGroup = linearLayoutRow;
				}				
			}	
			
			boolean editable = fieldDesc.isEditable();
			// An edit component is used only when the field is editable and the document is not
			// forced to view mode. An editable field with forceView true falls through to the view
			// branch.
			if (editable == true && forceView == false) {

				// Item fields skip the label unless the config turns on labels for items. The
				// returned group is the same one passed in.
				if (item == false || showLabelIfItems == true) {
					viewGroup = addLabel(activityDocument, fieldDesc,
							viewGroup, showfieldlabel, item);
				}

				CommandDocumentFieldComponent.addUiComponentEdit(
						activityDocument, fieldDesc, item, descriptor,
						viewMode, no, components, fieldperrow,
						controlComponents, viewGroup, false);

			} else {
				if (item == false || showLabelIfItems == true) {
					viewGroup = addLabel(activityDocument, fieldDesc,
							viewGroup, showfieldlabel, item);
				}

				CommandDocumentFieldComponent.addUiComponentView(
						activityDocument, fieldDesc, item, descriptor,
						viewMode, no, components, fieldperrow,
						controlComponents, viewGroup);

			}

		}

	}

	private static void formatFieldGroup(LinearLayout linearLayoutRow) {
		ControlIsDebugSpecific.formatFieldGroup(linearLayoutRow);
	}

	/**
	 * Returns the group unchanged. A label is added only when the document type and the field both
	 * allow labels and a translated label exists.
	 */
	private static ViewGroup addLabel(ActivityDocument activityDocument,
			FieldDesc fieldDesc, ViewGroup viewGroup, boolean showfieldlabel,
			boolean item) {
		if (showfieldlabel == true && fieldDesc.isShowlabel() == true) {
			String label = fieldDesc.getLabelTranslated();
			if (label != null) {
				// label
				TextView textViewValue = ControlAndroidComponents
						.createTextViewFieldLabel(activityDocument);
				// Config chooses the suffix, so label "Qty" becomes "Qty:  " with the colon or
				// "Qty  " without it.
				boolean showColon = ControlConfigApps.isShowColonAfterUpdate();
				if(showColon) {
					textViewValue.setText(label + ":  ");
				} else {
					textViewValue.setText(label + "  ");	
				}
				
				// Style from the field's CSS string is applied first, then debug-specific
				// formatting, which also receives the item flag.
				String style = fieldDesc.getStyle();				
				ControlCss.formatLabel(activityDocument, textViewValue, style);
								
				ControlIsDebugSpecific.formatLabel(textViewValue, item);
				
				viewGroup.setVisibility(View.VISIBLE);				
				viewGroup.addView(textViewValue);				
			}
		}
		return viewGroup;
	}

	public static void addDescriptorField(ActivityDocument activityDocument,
			DocumentTypeDesc documentTypeDesc, ViewGroup viewGroup,
			boolean viewMode, int no, Components components) {

		ControlCustomFactoryComplex controlCustomFactoryComplex = ControlCustomFactoryComplex
				.getInstance();

		DocumentData documentData = activityDocument.getDocumentData();
		// The connected-value check is keyed on the document's dtid.
		boolean haveConnectedValue = controlCustomFactoryComplex
				.haveConnectedValue(documentData.getDtid());
		if (haveConnectedValue == true) {
			FieldDesc fieldDesc = ControlFunctions.createItemDescriptorField();
			// The generated field is added as both item and descriptor, with no bottom group, so
			// bottom routing cannot move it.
			CommandDocumentField.addField(activityDocument, documentTypeDesc,
					fieldDesc, viewGroup, true, true, viewMode, no, components,
					null, false, false);
		}
	}

	public static void addFields(ActivityDocument activityDocument,
			DocumentTypeDesc documentTypeDesc, LinearLayout linearLayout,
			Components components, LinearLayout linearLayoutBottom) {

		// The template is inflated without a root and attached to the main layout only when a view
		// comes back.
		LayotFieldsTemplate layotFieldsTemplate = ControlLayoutTemplates
				.findLayotFieldsTemplate(documentTypeDesc);
		View viewTemplate = null;
		if (layotFieldsTemplate != null) {			
			viewTemplate = LayoutInflater.from(activityDocument).inflate(
					layotFieldsTemplate.getLayout(), null);
			if (viewTemplate != null) {
				linearLayout.addView(viewTemplate);
			}
		}

		// no counts up once per field in the list, including fields that turn out not to be
		// showable. Numbering therefore follows list position: the third field gets 3.
		int no = 1;
		List<FieldDesc> listFieldDesc = documentTypeDesc.getListFieldDesc();
		if (viewTemplate == null) {
			
			for (FieldDesc fieldDesc : listFieldDesc) {
				ViewGroup viewParent = linearLayout;
				CommandDocumentField.addField(activityDocument, documentTypeDesc,
						fieldDesc, viewParent, false, false, false, no++, components,
        				linearLayoutBottom, false, false);
			}
		} else {
			
			for (FieldDesc fieldDesc : listFieldDesc) {
				// When a column matches, it is passed as both the top and the bottom group, so
				// even bottom fields stay inside their column.
				ViewGroup viewParent = findViewParent(viewTemplate, fieldDesc);
				if(viewParent == null) {
					//ako nije susetlenova odgovarajuca kolona za ovo polje
					viewParent = linearLayout;
					CommandDocumentField.addField(activityDocument, documentTypeDesc,
							fieldDesc, viewParent, false, false, false, no++, components,
	        				linearLayoutBottom, false, false);
				} else {
					CommandDocumentField.addField(activityDocument, documentTypeDesc,
							fieldDesc, viewParent, false, false, false, no++, components,
	        				viewParent, false, false);
				}
				
			}
			
		}
		
		// Asks for a redraw of the outer layout once all fields have been added.
		linearLayout.invalidate();
		
	}

	/**
	 * Maps an exact, case-sensitive field id from COL1 to COL20 onto the template's matching
	 * column container. Any other id, or a template without that container, returns null, and the
	 * caller then falls back to the main layout.
	 */
	private static ViewGroup findViewParent(View viewTemplate,
			FieldDesc fieldDesc) {
		String id = fieldDesc.getId();
		if ("COL1".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField1);
		}  
		else
		if ("COL2".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField2);
		} 
		else		
		if ("COL3".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField3);
		}
		else
		if ("COL4".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField4);
		} 
		else		
		if ("COL5".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField5);
		} 
		else		
		if ("COL6".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField6);
		} 
		else		
		if ("COL7".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField7);
		} 
		else		
		if ("COL8".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField8);
		} 
		else		
		if ("COL9".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField9);
		} 
		else		
		if ("COL10".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField10);
		} 
		else		
		if ("COL11".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField11);
		}	
		else		
		if ("COL12".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField12);
		}	
		else		
		if ("COL13".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField13);
		}	
		else		
		if ("COL14".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField14);
		}	
		else		
		if ("COL15".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField15);
		}	
		else		
		if ("COL16".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField16);
		}	
		else		
		if ("COL17".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField17);
		}	
		else		
		if ("COL18".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField18);
		}	
		else		
		if ("COL19".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField19);
		}
		else		
		if ("COL20".equals(id)) {
			return (ViewGroup) viewTemplate
			.findViewById(R.id.LinearLayoutComponentDocumentField20);
		}
		return null;
	}

}
