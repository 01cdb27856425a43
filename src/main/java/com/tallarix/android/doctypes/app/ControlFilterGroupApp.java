/*
 * Abstract controller for app listings, where subclasses supply label strings and app-specific
 * item types. Building the item fields is handed to ControlFilterGroupAppFilter and
 * ControlFilterGroupAppItem. createFilterValues and describeItem reach those helpers through
 * addItemsForFilter and addItemsForItem, each of which passes this controller along.
 */
package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;
import com.tallarix.android.enums.EnumDocumentItemType;

public abstract class ControlFilterGroupApp extends ControlFilterGroup {

	/**
	 * This is final and always true, so describeItem marks every app item document as
	 * favorite-by-type and no subclass can change it.
	 */
	@Override
	public final boolean isFavoriteByType() {
		return true;
	}

	protected abstract String getLabelAppPackage();

	protected abstract String getLabelAppAutor();

	protected abstract String getLabelAppSite();

	protected abstract String getLabelAppVersion();

	protected abstract String getLabelAppRatings();

	protected abstract String getLabelAppSize();

	protected abstract String getLabelAppPrice();

	protected abstract String getLabelAppWhatsNew();

	protected abstract String getLabelAppDescription();

	protected abstract String getLabelAppDownload();

	protected abstract String getLabelAppGroup();

	protected abstract String getLabelDownloads();

	protected abstract String getLabelRating();

	protected abstract String getLabelAppName();

	protected abstract String getLabelAppCategory();

	protected abstract String getLabelAppRating();

	protected abstract String getLabelAppDownloads();

	/**
	 * These are public, unlike the label hooks, and each language subclass must supply them.
	 */
	public abstract EnumDocumentItemType getItemTypeScreen();

	public abstract EnumDocumentItemType getItemTypePermission();

	/**
	 * A fresh helper is created on each call, so no state carries over between descriptors.
	 */
	@Override
	protected void addItemsForFilter(ItemDesc itemDesc) {
		ControlFilterGroupAppFilter controlFilterGroupAppFilter = new ControlFilterGroupAppFilter();
		controlFilterGroupAppFilter.addItemsForFilter(itemDesc, this);
	}

	@Override
	protected void addItemsForItem(DocumentTypeDesc documentTypeDesc) {
		ControlFilterGroupAppItem controlFilterGroupAppItem = new ControlFilterGroupAppItem();
		controlFilterGroupAppItem.addItemsForItem(documentTypeDesc, this);
	}

}
