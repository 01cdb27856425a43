/*
 * Describes one item list of a document type: display flags, service and template names, its field
 * descriptions, and nested ItemDesc entries for detail lists. The id is the item type id that keys
 * the item sessions in DocumentData and filters rows in CommandDbDocumentItem.loadItems and
 * CommandDbConn.getConnectedItems.
 */
package com.tallarix.android.data;

import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Description of an item list of a document; id is the item type id, the detail items are lists
 * connected to the current item.
 */
public class ItemDesc {

	/**
	 * A primitive long, so an id that was never set reads as 0, not null.
	 */
	private long id;
	private String label;
	private boolean showlabel;
	private boolean showAll;
	private boolean typeHidden;
	private boolean fieldperrow;
	/**
	 * Starts false, so the list is not marked bottom unless setBottom(true) is called.
	 */
	private boolean bottom = false;
	private String service;
	private String serviceDocType;
	private String senddata;
	private String style;
	private String template;
	/**
	 * addFieldDesc appends in call order; the getter returns this live list.
	 */
	private List<FieldDesc> listFieldDesc = ControlObjects.createListGeneric();
	/**
	 * Nested detail item lists, filled through the live list returned by getListItemDesc.
	 */
	private List<ItemDesc> listItemDesc = ControlObjects.createListGeneric();

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isShowlabel() {
		return showlabel;
	}
	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}

	public boolean isShowAll() {
		return showAll;
	}
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	public boolean isTypeHidden() {
		return typeHidden;
	}
	public void setTypeHidden(boolean typeHidden) {
		this.typeHidden = typeHidden;
	}

	public boolean isFieldperrow() {
		return fieldperrow;
	}
	public void setFieldperrow(boolean fieldperrow) {
		this.fieldperrow = fieldperrow;
	}

	public boolean isBottom() {
		return bottom;
	}
	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}

	public String getServiceDocType() {
		return serviceDocType;
	}
	public void setServiceDocType(String serviceDocType) {
		this.serviceDocType = serviceDocType;
	}

	public String getSenddata() {
		return senddata;
	}
	public void setSenddata(String senddata) {
		this.senddata = senddata;
	}

	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}

	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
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

}
