/*
 * Binds the app controller to the Australia document types, item types and service names. It
 * declares no labels: because the class is concrete, every abstract label hook of
 * ControlFilterGroupApp is satisfied by ControlFilterGroupAppEnglishLang or a class above it.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppAustralia extends
		ControlFilterGroupAppEnglishLang {

	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS;
	}

	/**
	 * The id of this type becomes the filter document id and the serviceDocType of the search item
	 * and the paging fields.
	 */
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER;
	}

	/**
	 * The id of this type becomes the item document id and the serviceDocType of the filter values
	 * item.
	 */
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_PERMISSION;
	}

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemType.ANDROID_APP_AUSTRALIA_SCREENSHOT;
	}

	@Override
	protected String getServiceForGroup() {
		return "NetActionAusAppsGroup";
	}

	/**
	 * Used by the search item and by all four paging fields built in CommandDescribeFilter.
	 */
	@Override
	protected String getServiceForFilter() {
		return "NetActionAusAppsForFilter";
	}

	/**
	 * Used only by the filter values item.
	 */
	@Override
	protected String getServiceForItem() {
		return "NetActionAusAppForId";
	}

}
