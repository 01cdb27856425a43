/*
 * Concrete Croatian app controller that fills the same hooks as ControlFilterGroupAppBosnian with
 * SITE_CRO document and item types and its own service names. Every label string here is identical
 * to the Bosnian one, so a wording change meant for both has to be made in both classes.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppCroatian extends ControlFilterGroupApp {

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
	 * The error and source labels override ControlFilterGroup hooks, and the message, filter,
	 * group, search and item labels follow further down, after the type and service bindings.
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
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.SITE_CRO_GROUP_APPS;
	}

	/**
	 * The id of this type is the filter document id and the target document type of the search
	 * item and the paging fields.
	 */
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER;
	}

	/**
	 * The id of this type is the item document id and the serviceDocType of the filter values
	 * item.
	 */
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.SITE_CRO_APP;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemType.SITE_CRO_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}

	/**
	 * The permission and screenshot item types come from the CRO_ANDROID_PROGRAM constants, not
	 * from the SITE_CRO family used by the other item types.
	 */
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemType.CRO_ANDROID_PROGRAM_PERMISSION;
	}

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemType.CRO_ANDROID_PROGRAM_SCREENSHOT;
	}

	@Override
	protected String getServiceForGroup() {
		return "NetActionCroAppsGroup";
	}

	/**
	 * Service name for the search item and the four paging fields.
	 */
	@Override
	protected String getServiceForFilter() {
		return "NetActionCroAppsForFilter";
	}

	/**
	 * Service name set on the filter values item.
	 */
	@Override
	protected String getServiceForItem() {
		return "NetActionCroAppForId";
	}

	@Override
	protected String getLabelMessage() {
		return "Poruka";
	}

	/**
	 * Label of both the filter and item documents in the describe commands.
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

}
