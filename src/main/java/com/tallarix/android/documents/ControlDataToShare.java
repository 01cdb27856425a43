/*
 * Builds a plain-text rendering of a document for sharing, split into three parts: header fields,
 * item rows, and footer fields marked as bottom. toData calls toDataReal, which walks the document
 * type's field descriptors and then its visible item types. Each field passes through addField,
 * which picks one of the three instance buffers and appends its label and value there. toData then
 * joins the buffers with blank lines and a fixed closing line. The buffers are only ever appended
 * to, so each call to toData on the same instance adds to text left by earlier calls.
 */
package com.tallarix.android.documents;

import android.text.Html;
import android.text.Spanned;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.data.DataPhoneOrMap;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDataToShare {

	/**
	 * Buffers for header fields, item rows and bottom fields; addField chooses among them, and the
	 * constructor replaces these initial instances.
	 */
	private StringBuffer bufferFieldsTop = new StringBuffer();
	private StringBuffer bufferItems = new StringBuffer();
	private StringBuffer bufferFieldsBottom = new StringBuffer();

	public ControlDataToShare() {
		super();
		bufferFieldsTop = ControlObjectsTallarix.createStringBuffer();
		bufferItems = ControlObjectsTallarix.createStringBuffer();
		bufferFieldsBottom = ControlObjectsTallarix.createStringBuffer();
	}

	/**
	 * Runs toDataReal first to fill the buffers, then lays them out as top, blank line, items,
	 * blank line, bottom, blank line, and a closing line; an empty section still leaves its blank
	 * line.
	 */
	public String toData(ActivityDocument activity, DocumentData documentData) {
		toDataReal(activity, documentData);
		StringBuffer buffer = ControlObjectsTallarix.createStringBuffer();
		buffer.append(bufferFieldsTop);
		buffer.append("\n");
		buffer.append("\n");
		buffer.append(bufferItems);
		buffer.append("\n");
		buffer.append("\n");
		buffer.append(bufferFieldsBottom);
		buffer.append("\n");
		buffer.append("\n");
		buffer.append("( www.site-one.example   www.site-two.example )");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Fills the buffers and returns nothing useful, since the text is read back through toData.
	 * Document-level fields are passed with item false, so they go to the top or bottom buffer and
	 * each ends with its own newline.
	 */
	public String toDataReal(ActivityDocument activity, DocumentData documentData) {
		boolean item = false;
		boolean descriptor = false;
		boolean viewMode = false;

		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		List<FieldDesc> listFieldDesc = documentTypeDesc.getListFieldDesc();
		int no = 1;
		for (FieldDesc fieldDesc : listFieldDesc) {
			addField(activity, documentData, documentTypeDesc, fieldDesc, item, descriptor, viewMode, no++, false, false, 0);
		}

		List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for (ItemDesc itemDesc : listItemDesc) {
			boolean showAll = itemDesc.isShowAll();
			// An item type is listed only when it is not hidden and it is marked showAll, the
			// document is forced into view, or the document is not editable; so an editable
			// document in normal mode shares only item types marked showAll.
			if (!itemDesc.isTypeHidden()) {
				if (showAll || documentData.isForceView() || !documentData.isEditable()) {
					handleItems(activity, documentData, documentTypeDesc, itemDesc);
				}
			}
		}

		return "";
	}

	/**
	 * Writes one line per entity of the item type's session bean, selecting each entity before its
	 * fields are read through the activity.
	 */
	private void handleItems(ActivityDocument activity, DocumentData documentData, DocumentTypeDesc documentTypeDesc, ItemDesc itemDesc) {
		long docItemType = itemDesc.getId();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionBean = documentData.getPdaDocumentitemAppSession(docItemType);

		List<PdaDocumentitem> listPdaDocumentitem = pdaDocumentitemAppSessionBean.getListEntity();
		int size = listPdaDocumentitem.size();
		for (int index = 0; index < size; index++) {

			pdaDocumentitemAppSessionBean.selectEntity(index);

			List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
			int no = 1;
			boolean item = true;
			boolean descriptor = false;
			boolean viewMode = true;
			boolean fieldperrow = itemDesc.isFieldperrow();
			boolean showlabelifitems = itemDesc.isShowlabel();

			// Fields of a row are separated by a newline when fieldperrow is set and by a space
			// otherwise, and the row ends with one more newline; for two fields A and B without
			// fieldperrow the row becomes A, space, B, space, newline.
			for (FieldDesc fieldDesc : listFieldDesc) {
				addField(activity, documentData, documentTypeDesc, fieldDesc, item, descriptor, viewMode, no++, fieldperrow, showlabelifitems, itemDesc.getId());
				if (fieldperrow) {
					bufferItems.append("\n");
				} else {
					bufferItems.append(" ");
				}
			}
			bufferItems.append("\n");
		}
	}

	/**
	 * Appends one field to the buffer it belongs to: the items buffer whenever item is true, even
	 * for bottom fields, otherwise bottom or top by isBottom. Fields that are not showable, and
	 * image fields, add nothing. Labels go through the addLabel chain only when the value is
	 * non-empty, and the items flag passed there is always false, so item rows get no labels.
	 */
	public void addField(ActivityDocument activity, DocumentData documentData, DocumentTypeDesc documentTypeDesc, FieldDesc fieldDesc, boolean item, boolean descriptor, boolean viewMode,
			int no, boolean fieldperrow, boolean showlabelifitems, long itemDescId) {

		boolean showLabelIfItems = false;
		boolean showable = fieldDesc.isShowable();
		boolean showfieldlabel = documentTypeDesc.isShowfieldlabel();

		StringBuffer bufferFields = bufferFieldsTop;
		if (fieldDesc.isBottom()) {
			bufferFields = bufferFieldsBottom;
		}
		if (item) {
			bufferFields = bufferItems;
		}

		if (showable) {
			boolean labelInSameRow = false;
			if (!item) {
				labelInSameRow = fieldDesc.isLabelInSameRow();
			} else {
				labelInSameRow = fieldDesc.isLabelInSameRow();
			}

			if (fieldDesc.isTypeItemAction()) {
				String data = activity.getData(fieldDesc, item, itemDescId);
				addLabel(fieldDesc, bufferFields, item, showLabelIfItems, showfieldlabel, labelInSameRow, data);
				add(bufferFields, data);
				addNewLineIfNoItem(item, bufferFields);
			} else if (fieldDesc.isTypeSpinner()) {
				String data = activity.getData(fieldDesc, item, itemDescId);
				boolean emptyData = ConstMethods.isEmptyOrNull(data);
				List<PdaDocumentitem> listPdaDocumentitem = activity.getListSpinner(fieldDesc);
				for (PdaDocumentitem pdaDocumentitem : listPdaDocumentitem) {
					String col2 = pdaDocumentitem.getCol2();
					if (!emptyData) {
						String col1 = pdaDocumentitem.getCol1();
						if (data.equals(col1)) {
							addLabel(fieldDesc, bufferFields, item, showLabelIfItems, showfieldlabel, labelInSameRow, data);
							add(bufferFields, col2);
							addNewLineIfNoItem(item, bufferFields);
							break;
						}
					}
				}

			} else if (fieldDesc.isTypePhone()) {

				// Phone or map values are parsed and only their share form is written; the label
				// check uses that form rather than the raw data.
				String data = activity.getData(fieldDesc, item, itemDescId);
				DataPhoneOrMap dataPhoneOrMap = new DataPhoneOrMap();
				dataPhoneOrMap.parse(data);
				String dataToShare = dataPhoneOrMap.getDataToShare();
				addLabel(fieldDesc, bufferFields, item, showLabelIfItems, showfieldlabel, labelInSameRow, dataToShare);
				add(bufferFields, dataToShare);
				addNewLineIfNoItem(item, bufferFields);

			} else if (fieldDesc.isTypeImage()) {
				// images are not part of the shared text
			} else {
				// Other fields may hold HTML and an optional link; the text is reduced to plain
				// text, and a link that is not a service link follows it in parentheses, so text
				// Home with link L gives Home (L).
				String data = activity.getData(fieldDesc, item, itemDescId);
				addLabel(fieldDesc, bufferFields, item, showLabelIfItems, showfieldlabel, labelInSameRow, data);
				DataTextView dataTextView = new DataTextView();
				dataTextView.parse(data);
				String text = dataTextView.getText();
				String textPlain = toTextPlain(text);
				add(bufferFields, textPlain);
				if (!dataTextView.isLink()) {
				} else {
					if (dataTextView.isService()) {
						// service links are not shared
					} else {
						add(bufferFields, " ");
						add(bufferFields, "(");
						String link = dataTextView.getLink();
						add(bufferFields, link);
						add(bufferFields, ")");
					}

				}
				addNewLineIfNoItem(item, bufferFields);
			}
		}
	}

	/**
	 * Converts HTML to plain text through Html.fromHtml; null input or any exception from the
	 * conversion yields an empty string.
	 */
	private String toTextPlain(String text) {
		String textPlain = "";
		if (text != null) {
			try {
				Spanned htmlAsSpanned = Html.fromHtml(text);
				textPlain = htmlAsSpanned.toString();
			} catch (Exception e) {
			}
		}
		return textPlain;
	}

	/**
	 * Only document-level fields end with a newline here; item fields rely on handleItems for
	 * their separators.
	 */
	private void addNewLineIfNoItem(boolean item, StringBuffer bufferFields) {
		if (!item) {
			bufferFields.append("\n");
		}
	}

	private void add(StringBuffer buffer, String data) {
		buffer.append(data);
	}

	/**
	 * Three addLabel overloads gate the label in turn: a non-empty value, then not an item row or
	 * labels allowed for items, then both the document type and the field allow labels and a
	 * translated label exists.
	 */
	private void addLabel(FieldDesc fieldDesc, StringBuffer bufferFields, boolean item, boolean showlabelifitems, boolean showfieldlabel, boolean labelInSameRow, String data) {
		if (!ConstMethods.isEmptyOrNull(data)) {
			addLabel(fieldDesc, item, showlabelifitems, showfieldlabel, bufferFields, labelInSameRow);
		}
	}

	private void addLabel(FieldDesc fieldDesc, boolean item, boolean showlabelifitems, boolean showfieldlabel, StringBuffer bufferFields, boolean labelInSameRow) {
		if (!item || showlabelifitems) {
			addLabel(bufferFields, fieldDesc, showfieldlabel, labelInSameRow);
		}
	}

	private void addLabel(StringBuffer bufferFields, FieldDesc fieldDesc, boolean showfieldlabel, boolean labelInSameRow) {
		if (showfieldlabel && fieldDesc.isShowlabel()) {
			String label = fieldDesc.getLabelTranslated();
			if (label != null) {
				label = ControlTranslate.getValueLabel(label);
				// The label starts on a new line and is followed by a colon and a space, then
				// another space for a same-row value or a newline; label Name in same-row mode
				// gives a newline, Name, a colon and two spaces before the value.
				bufferFields.append("\n");
				bufferFields.append(label);
				bufferFields.append(": ");
				if (labelInSameRow) {
					bufferFields.append(" ");
				} else {
					bufferFields.append("\n");
				}
			}
		}
	}
}
