/*
 * Holds the configuration of one displayed field: its id, label, type and display flags, plus
 * style, source, class and service names. The type predicates compare the type string with fixed
 * names. The label can be passed through ControlTranslate either always or only when
 * forceTranslate is set.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;
import com.garritia.library.consts.ConstMethods;

public class FieldDesc {

	private String id;
	private String label;
	private boolean descriptor;
	private boolean editable;
	private boolean showable;
	private boolean showlabel;
	private String type;
	private boolean showfieldlabel;
	private boolean bottom = false;
	private boolean labelInSameRow;
	private String source;
	private String className;
	private String service;
	private String docType;
	private boolean plainText;
	/**
	 * Defaults to false, so translateLabel returns labels unchanged until this is set.
	 */
	private boolean forceTranslate = false;

	private String style;

	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}

	public boolean isForceTranslate() {
		return forceTranslate;
	}
	public void setForceTranslate(boolean forceTranslate) {
		this.forceTranslate = forceTranslate;
	}

	/**
	 * Translates the argument, not the stored label, and only when forceTranslate is true;
	 * otherwise it returns the argument as is.
	 */
	public String translateLabel(String label) {
		String ret;
		if(isForceTranslate()) {
			ret = ControlTranslate.getValueLabel(label);
		} else {
			ret = label;
		}
		return ret;
	}

	/**
	 * Type names matched by the isType predicates. The match is exact and case-sensitive, so
	 * "Phone" is not a phone type.
	 */
	private static final String ITEMACTION = "itemaction";
	private static final String PHONE = "phone";
	private static final String VALUE = "value";
	private static final String SPINNER = "spinner";
	private static final String IMAGE = "image";

	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}

	public String getDocType() {
		return docType;
	}
	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Translates the stored label regardless of forceTranslate.
	 */
	public String getLabelTranslated() {
		return ControlTranslate.getValueLabel(label);
	}

	public String getType() {
		return type;
	}

	public boolean isDescriptor() {
		return descriptor;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isShowable() {
		return showable;
	}

	public boolean isShowlabel() {
		return showlabel;
	}

	/**
	 * Calling equals on the constant makes a null type give false instead of throwing.
	 */
	public boolean isTypePhone() {
		return PHONE.equals(type);
	}

	public boolean isTypeValue() {
		return VALUE.equals(type);
	}

	/**
	 * Same result as the constant-first form: a null type gives false.
	 */
	public boolean isTypeSpinner() {
		return type == null ? false : type.equals(SPINNER);
	}

	public boolean isTypeItemAction() {
		return type == null ? false : type.equals(ITEMACTION);
	}

	public boolean isTypeImage() {
		return IMAGE.equals(type);
	}

	public void setDescriptor(boolean descriptor) {
		this.descriptor = descriptor;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setShowable(boolean showable) {
		this.showable = showable;
	}

	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setShowfieldlabel(boolean showfieldlabel) {
		this.showfieldlabel = showfieldlabel;
	}

	public boolean isShowfieldlabel() {
		return showfieldlabel;
	}

	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	public boolean isBottom() {
		return bottom;
	}

	public void setLabelInSameRow(boolean labelInSameRow) {
		this.labelInSameRow = labelInSameRow;
	}

	public boolean isLabelInSameRow() {
		return labelInSameRow;
	}

	/**
	 * Looks anywhere in the style for the substring "look:button;", semicolon included.
	 * "color:red;look:button;" gives true, while a trailing "look:button" without the semicolon
	 * gives false, as does a null style.
	 */
	public boolean isButtonLook() {
		String style = getStyle();
		return style == null ? false : style.contains("look:button;");
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * True only for a service name that ConstMethods.isEmptyOrNull judges neither null nor empty.
	 */
	public boolean isServiceExists() {
		String serviceName = getService();
		return !ConstMethods.isEmptyOrNull(serviceName);
	}

	public boolean isPlainText() {
		return plainText;
	}

	public void setPlainText(boolean newPlainText) {
		this.plainText = newPlainText;
	}


}
