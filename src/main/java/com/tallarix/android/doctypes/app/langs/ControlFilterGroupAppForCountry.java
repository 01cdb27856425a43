/*
 * Adapts one EnumAndroidCountryApps constant to the catalog contract. Each type and item-type
 * getter returns the matching field of the stored country, and the three service names are built
 * from its infix. One instance per country serves the group, filter and app documents, with
 * English labels inherited from ControlFilterGroupAppEnglishLang.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

/**
 * English catalog of a country listed in EnumAndroidCountryApps; types, item types and the
 * service infix come from the entry.
 */
public class ControlFilterGroupAppForCountry extends
		ControlFilterGroupAppEnglishLang {

	/**
	 * Set only in the constructor; a null country makes every getter below throw
	 * NullPointerException.
	 */
	private final EnumAndroidCountryApps country;

	public ControlFilterGroupAppForCountry(EnumAndroidCountryApps country) {
		this.country = country;
	}

	@Override
	public EnumDocumentType getTypeGroup() {
		return country.getDtGroup();
	}

	@Override
	public EnumDocumentType getTypeFilter() {
		return country.getDtFilter();
	}

	@Override
	public EnumDocumentType getTypeItem() {
		return country.getDtApp();
	}

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return country.getItemTypeGroup();
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return country.getItemTypeGroupSubgroup();
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return country.getItemTypeFilter();
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return country.getItemTypeFilterPagingBottom();
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return country.getItemTypeFilterPagingTop();
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return country.getItemTypeFilterSearch();
	}

	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return country.getItemTypePermission();
	}

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return country.getItemTypeScreen();
	}

	/**
	 * Named as the other catalogs: NetAction + infix + AppsGroup, AppsForFilter, AppForId.
	 */
	@Override
	protected String getServiceForGroup() {
		// For ROMANIA the infix Rom gives NetActionRomAppsGroup here, and
		// NetActionRomAppsForFilter and NetActionRomAppForId below.
		return "NetAction" + country.getServiceInfix() + "AppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetAction" + country.getServiceInfix() + "AppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetAction" + country.getServiceInfix() + "AppForId";
	}

}
