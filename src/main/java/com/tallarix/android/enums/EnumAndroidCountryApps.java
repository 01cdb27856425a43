/*
 * Holds four constants, ROMANIA, BULGARIA, CANADA and GREECE. Each one bundles three document
 * types, eight item types and a service infix, which ControlFilterGroupAppForCountry reads through
 * plain getters. The constructor takes these twelve values in a fixed order: group, filter and app
 * document types; then group, subgroup, filter, paging bottom, paging top and search item types;
 * then permission and screenshot item types; and last the infix. A new country has to pass its
 * values in that same order.
 */
package com.tallarix.android.enums;

/**
 * App catalogs of the countries without a class of their own; each entry carries its document
 * types, item types and the infix of its service names (NetAction + infix + AppsGroup, ...).
 */
public enum EnumAndroidCountryApps {

	/**
	 * With the infix Rom the services are NetActionRomAppsGroup, NetActionRomAppsForFilter and
	 * NetActionRomAppForId. The SEARCH_TOP item type is the one stored as itemTypeFilterSearch.
	 */
	ROMANIA(EnumDocumentType.ANDROID_APP_ROMANIA_GROUP_APPS, EnumDocumentType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER, EnumDocumentType.ANDROID_APP_ROMANIA, //
			EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS, EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS_SUBGROUP, //
			EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER, EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM, //
			EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER_PAGING_TOP, EnumDocumentItemType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP, //
			EnumDocumentItemType.ANDROID_APP_ROMANIA_PERMISSION, EnumDocumentItemType.ANDROID_APP_ROMANIA_SCREENSHOT, "Rom"), //
	/**
	 * Same argument order as ROMANIA; the infix Bul gives NetActionBulAppsGroup and the matching
	 * filter and item services.
	 */
	BULGARIA(EnumDocumentType.ANDROID_APP_BULGARIA_GROUP_APPS, EnumDocumentType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER, EnumDocumentType.ANDROID_APP_BULGARIA, //
			EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS, EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS_SUBGROUP, //
			EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER, EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM, //
			EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER_PAGING_TOP, EnumDocumentItemType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP, //
			EnumDocumentItemType.ANDROID_APP_BULGARIA_PERMISSION, EnumDocumentItemType.ANDROID_APP_BULGARIA_SCREENSHOT, "Bul"), //
	/**
	 * The infix Can gives NetActionCanAppsGroup, NetActionCanAppsForFilter and
	 * NetActionCanAppForId.
	 */
	CANADA(EnumDocumentType.ANDROID_APP_CANADA_GROUP_APPS, EnumDocumentType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER, EnumDocumentType.ANDROID_APP_CANADA, //
			EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS, EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS_SUBGROUP, //
			EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER, EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM, //
			EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER_PAGING_TOP, EnumDocumentItemType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER_SEARCH_TOP, //
			EnumDocumentItemType.ANDROID_APP_CANADA_PERMISSION, EnumDocumentItemType.ANDROID_APP_CANADA_SCREENSHOT, "Can"), //
	/**
	 * The last constant; its semicolon closes the constant list before the fields.
	 */
	GREECE(EnumDocumentType.ANDROID_APP_GREECE_GROUP_APPS, EnumDocumentType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER, EnumDocumentType.ANDROID_APP_GREECE, //
			EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS, EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS_SUBGROUP, //
			EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER, EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM, //
			EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER_PAGING_TOP, EnumDocumentItemType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER_SEARCH_TOP, //
			EnumDocumentItemType.ANDROID_APP_GREECE_PERMISSION, EnumDocumentItemType.ANDROID_APP_GREECE_SCREENSHOT, "Gre");

	/**
	 * All fields are final and set only in the constructor, so each constant's catalog cannot
	 * change after the enum is loaded.
	 */
	private final EnumDocumentType dtGroup;
	private final EnumDocumentType dtFilter;
	private final EnumDocumentType dtApp;
	private final EnumDocumentItemType itemTypeGroup;
	private final EnumDocumentItemType itemTypeGroupSubgroup;
	private final EnumDocumentItemType itemTypeFilter;
	private final EnumDocumentItemType itemTypeFilterPagingBottom;
	private final EnumDocumentItemType itemTypeFilterPagingTop;
	private final EnumDocumentItemType itemTypeFilterSearch;
	private final EnumDocumentItemType itemTypePermission;
	private final EnumDocumentItemType itemTypeScreen;
	/**
	 * The only part of the service names that differs between countries.
	 */
	private final String serviceInfix;

	/**
	 * Parameter order equals field order. All eight item-type parameters share
	 * EnumDocumentItemType, so swapping two of them still compiles but links the wrong list to a
	 * slot.
	 */
	private EnumAndroidCountryApps(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp,
			EnumDocumentItemType itemTypeGroup, EnumDocumentItemType itemTypeGroupSubgroup,
			EnumDocumentItemType itemTypeFilter, EnumDocumentItemType itemTypeFilterPagingBottom,
			EnumDocumentItemType itemTypeFilterPagingTop, EnumDocumentItemType itemTypeFilterSearch,
			EnumDocumentItemType itemTypePermission, EnumDocumentItemType itemTypeScreen, String serviceInfix) {
		this.dtGroup = dtGroup;
		this.dtFilter = dtFilter;
		this.dtApp = dtApp;
		this.itemTypeGroup = itemTypeGroup;
		this.itemTypeGroupSubgroup = itemTypeGroupSubgroup;
		this.itemTypeFilter = itemTypeFilter;
		this.itemTypeFilterPagingBottom = itemTypeFilterPagingBottom;
		this.itemTypeFilterPagingTop = itemTypeFilterPagingTop;
		this.itemTypeFilterSearch = itemTypeFilterSearch;
		this.itemTypePermission = itemTypePermission;
		this.itemTypeScreen = itemTypeScreen;
		this.serviceInfix = serviceInfix;
	}

	/**
	 * ControlFilterGroupAppForCountry returns this from getTypeGroup, getDtFilter from
	 * getTypeFilter and getDtApp from getTypeItem.
	 */
	public EnumDocumentType getDtGroup() {
		return dtGroup;
	}

	public EnumDocumentType getDtFilter() {
		return dtFilter;
	}

	public EnumDocumentType getDtApp() {
		return dtApp;
	}

	public EnumDocumentItemType getItemTypeGroup() {
		return itemTypeGroup;
	}

	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return itemTypeGroupSubgroup;
	}

	public EnumDocumentItemType getItemTypeFilter() {
		return itemTypeFilter;
	}

	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return itemTypeFilterPagingBottom;
	}

	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return itemTypeFilterPagingTop;
	}

	public EnumDocumentItemType getItemTypeFilterSearch() {
		return itemTypeFilterSearch;
	}

	public EnumDocumentItemType getItemTypePermission() {
		return itemTypePermission;
	}

	public EnumDocumentItemType getItemTypeScreen() {
		return itemTypeScreen;
	}

	/**
	 * Read by ControlFilterGroupAppForCountry, which puts it between NetAction and each service
	 * suffix.
	 */
	public String getServiceInfix() {
		return serviceInfix;
	}

}
