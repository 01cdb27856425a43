/*
 * Concrete Bosnian app controller that answers every abstract label hook of ControlFilterGroupApp
 * with a fixed string. It also overrides the shared error, source, message, filter, group, search
 * and item labels, and binds the BOSNA document types, item types and service names. The describe
 * commands read these values back through the controller, so changing a string here changes only
 * the descriptors built for this controller.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppBosnian extends ControlFilterGroupApp {

	@Override
	protected String getLabelAppPackage() {
		return "Paket";
	}

	@Override
	protected String getLabelAppAutor() {
		return "Autor";
	}

	@Override
	protected String getLabelAppSite() {
		return "Sajt";
	}

	@Override
	protected String getLabelAppVersion() {
		return "Verzija";
	}

	@Override
	protected String getLabelAppRatings() {
		return "Glasova";
	}

	@Override
	protected String getLabelAppSize() {
		return "Veli\u010Dina";
	}

	@Override
	protected String getLabelAppPrice() {
		return "Cijena";
	}

	@Override
	protected String getLabelAppWhatsNew() {
		return "Zadnje izm\u0458ene";
	}

	@Override
	protected String getLabelAppDescription() {
		return "Opis";
	}

	@Override
	protected String getLabelAppDownload() {
		return "Preuzmi";
	}

	@Override
	protected String getLabelAppGroup() {
		return "Grupa";
	}

	@Override
	protected String getLabelDownloads() {
		return "Preuzimanja";
	}

	@Override
	protected String getLabelRating() {
		return "Ocjena";
	}

	@Override
	protected String getLabelAppName() {
		return "Naziv";
	}

	@Override
	protected String getLabelAppCategory() {
		return "Kategorija";
	}

	@Override
	protected String getLabelAppRating() {
		return "Ocena";
	}

	@Override
	protected String getLabelAppDownloads() {
		return "Preuzimanja";
	}

	/**
	 * These label hooks come from ControlFilterGroup or above, not from ControlFilterGroupApp.
	 */
	@Override
	protected String getLabelError() {
		return "Gre\u0161ka";
	}

	@Override
	protected String getLabelSource() {
		return "Izvor";
	}

	@Override
	protected String getLabelMessage() {
		return "Poruka";
	}

	/**
	 * Shown as the label of both the filter document and the item document built by the describe
	 * commands.
	 */
	@Override
	protected String getLabelFilter() {
		return "Aplikacije";
	}

	@Override
	protected String getLabelGroup() {
		return "Aplikacije";
	}

	/**
	 * Label of the search item's COL1 field.
	 */
	@Override
	protected String getLabelFilterSearch() {
		return "Filtriraj";
	}

	@Override
	protected String getLabelItem() {
		return "Aplikacija";
	}

	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS;
	}

	/**
	 * The id of this type is the filter document id and the serviceDocType of the search item and
	 * the paging fields.
	 */
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER;
	}

	/**
	 * The id of this type is the item document id and the serviceDocType of the filter values
	 * item.
	 */
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_BOSNA;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS_SUBGROUP;
	}

	/**
	 * getItemTypeFilter, getItemTypeFilterPagingBottom and getItemTypeFilterSearch give, through
	 * getIdFull2, the ids of the filter values, paging and search items.
	 */
	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_PERMISSION;
	}

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemType.ANDROID_APP_BOSNA_SCREENSHOT;
	}

	@Override
	protected String getServiceForGroup() {
		return "NetActionBosAppsGroup";
	}

	/**
	 * Service name for the search item and every paging field, while getServiceForItem's name goes
	 * on the filter values item.
	 */
	@Override
	protected String getServiceForFilter() {
		return "NetActionBosAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionBosAppForId";
	}

}
