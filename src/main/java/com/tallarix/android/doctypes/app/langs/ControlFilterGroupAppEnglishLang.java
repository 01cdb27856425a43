/*
 * Supplies fixed English text for the label getters that the group, filter and app builders read.
 * Types, item types and services stay abstract, so a subclass such as
 * ControlFilterGroupAppForCountry only wires a catalog. The last five overrides return the same
 * strings as the defaults in ControlFilterGroup, so changing those defaults leaves this language
 * unchanged.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;

//---------------- English language
/**
 * English labels; subclasses supply only the document types, item types and services of their
 * catalog.
 */
public abstract class ControlFilterGroupAppEnglishLang extends ControlFilterGroupApp {

	@Override
	protected String getLabelAppPackage() {
		return "Package";
	}

	@Override
	protected String getLabelAppAutor() {
		return "Author";
	}

	@Override
	protected String getLabelAppSite() {
		return "Site";
	}

	@Override
	protected String getLabelAppVersion() {
		return "Version";
	}

	/**
	 * Labels COL8 on the app page.
	 */
	@Override
	protected String getLabelAppRatings() {
		return "Votes";
	}

	@Override
	protected String getLabelAppSize() {
		return "Size";
	}

	@Override
	protected String getLabelAppPrice() {
		return "Price";
	}

	@Override
	protected String getLabelAppWhatsNew() {
		return "What's new";
	}

	@Override
	protected String getLabelAppDescription() {
		return "Description";
	}

	@Override
	protected String getLabelAppDownload() {
		return "Download";
	}

	@Override
	protected String getLabelAppGroup() {
		return "Group";
	}

	/**
	 * Labels COL5 in the filter list. The app page uses getLabelAppDownloads for COL9, a separate
	 * getter with the same text.
	 */
	@Override
	protected String getLabelDownloads() {
		return "Downloads";
	}

	/**
	 * Labels COL4 in the filter list. The app page uses getLabelAppRating for COL7, so either text
	 * can change without touching the other.
	 */
	@Override
	protected String getLabelRating() {
		return "Rating";
	}

	@Override
	protected String getLabelAppName() {
		return "Name";
	}

	@Override
	protected String getLabelAppCategory() {
		return "Category";
	}

	@Override
	protected String getLabelAppRating() {
		return "Rating";
	}

	@Override
	protected String getLabelAppDownloads() {
		return "Downloads";
	}

	/**
	 * Error and Source label COL19 and COL20, which addFieldInfo puts at the bottom of the group
	 * document.
	 */
	@Override
	protected String getLabelError() {
		return "Error";
	}

	@Override
	protected String getLabelSource() {
		return "Source";
	}

	@Override
	protected String getLabelMessage() {
		return "Message";
	}

	@Override
	protected String getLabelFilter() {
		return "Applications";
	}

	@Override
	protected String getLabelGroup() {
		return "Applications";
	}

	@Override
	protected String getLabelFilterSearch() {
		return "Filter";
	}

	@Override
	protected String getLabelItem() {
		return "Application";
	}

}
//---------------- end English language
