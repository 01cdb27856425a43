/*
 * Plain holder for a document type's short entry; ControlDocumentTypes.getListDocumentType keeps
 * only entries whose show flag is set when it builds the shortcut list.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;

/**
 * Short entry of a document type, used for the buttons of the main screen, the navigation bar
 * and the favorites.
 */
public class DocumentType {

	private Long id;
	private String label;
	private String service;
	private boolean servicelist;
	private boolean show;
	private boolean nofavorites;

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
	 * Translates the stored raw label on each call; the field itself stays untranslated.
	 */
	public String getLabelTranslated() {
		return ControlTranslate.getValueLabel(label);
	}

	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}

	public boolean isServicelist() {
		return servicelist;
	}
	public void setServicelist(boolean servicelist) {
		this.servicelist = servicelist;
	}

	public boolean isShow() {
		return show;
	}
	public void setShow(boolean show) {
		this.show = show;
	}

	/**
	 * This field has no setter in this class.
	 */
	public boolean isNofavorites() {
		return nofavorites;
	}

}
