/*
 * Describes one document type as a tree: flags and style names for the document screen, plus
 * ordered lists of field, item list and action descriptions filled one element at a time through
 * the add methods. The list getters return the live lists, so changes made through them change
 * this description. ControlDocumentTypes looks a description up by type id and then uses its id to
 * find the matching short entry.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Full description of a document type: its fields, item lists, actions and how it is shown.
 */
public class DocumentTypeDesc {

	/**
	 * ControlDocumentTypes.getDocumentType returns null when this id is null.
	 */
	private Long id;
	private String label;
	private boolean editable;
	private boolean showlabel;
	private boolean showfieldlabel;
	private boolean share;
	private boolean favoritebytype;
	/**
	 * These four flags start false and have no setters in this class.
	 */
	private boolean nosave = false;
	private boolean nocancel = false;
	private boolean blockview = false;
	private boolean hideToolbar = false;
	private String template;

	/**
	 * The five style names start null and have no setters in this class.
	 */
	private String documentDataStyle;
	private String documentDataBottomStyle;
	private String documentItemsDataStyle;
	private String documentItemsGroup1Style;
	private String documentItemsGroup2Style;

	/**
	 * The three lists start empty and are never reassigned here; the add methods append, so the
	 * order of the calls is the order of the lists.
	 */
	private List<FieldDesc> listFieldDesc = ControlObjects.createListGeneric();
	private List<ItemDesc> listItemDesc = ControlObjects.createListGeneric();
	private List<ActionDesc> listActionDesc = ControlObjects.createListGeneric();

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Translates the raw label each time it is called; a null label is passed to ControlTranslate
	 * as is.
	 */
	public String getLabelTranslated() {
		return ControlTranslate.getValueLabel(label);
	}

	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}

	public boolean isShowfieldlabel() {
		return showfieldlabel;
	}
	public void setShowfieldlabel(boolean showfieldlabel) {
		this.showfieldlabel = showfieldlabel;
	}

	public boolean isShare() {
		return share;
	}
	public void setShare(boolean share) {
		this.share = share;
	}

	public boolean isFavoritebytype() {
		return favoritebytype;
	}
	public void setFavoritebytype(boolean favoritebytype) {
		this.favoritebytype = favoritebytype;
	}

	public boolean isNosave() {
		return nosave;
	}

	public boolean isNocancel() {
		return nocancel;
	}

	public boolean isBlockview() {
		return blockview;
	}

	public boolean isHideToolbar() {
		return hideToolbar;
	}

	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}

	public String getDocumentDataStyle() {
		return documentDataStyle;
	}

	public String getDocumentDataBottomStyle() {
		return documentDataBottomStyle;
	}

	public String getDocumentItemsDataStyle() {
		return documentItemsDataStyle;
	}

	public String getDocumentItemsGroup1Style() {
		return documentItemsGroup1Style;
	}

	public String getDocumentItemsGroup2Style() {
		return documentItemsGroup2Style;
	}

	public List<FieldDesc> getListFieldDesc() {
		return listFieldDesc;
	}
	public void addFieldDesc(FieldDesc fieldDesc) {
		listFieldDesc.add(fieldDesc);
	}

	public List<ItemDesc> getListItemDesc() {
		return listItemDesc;
	}
	public void addItemDesc(ItemDesc itemDesc) {
		listItemDesc.add(itemDesc);
	}

	public List<ActionDesc> getListActionDesc() {
		return listActionDesc;
	}
	public void addActionDesc(ActionDesc actionDesc) {
		listActionDesc.add(actionDesc);
	}

}
