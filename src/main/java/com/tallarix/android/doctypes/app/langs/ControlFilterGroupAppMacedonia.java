/*
 * Ties the Macedonia app catalogue to the inherited English-language filter-and-group control by
 * returning fixed enum constants and service names. The class keeps no state. The document types
 * cover group, filter and item levels, and the item types cover subgroup, filter, paging, search,
 * permission and screenshot entries. No label getter is overridden, so the labels come from
 * ControlFilterGroupAppEnglishLang.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppMacedonia extends ControlFilterGroupAppEnglishLang {

    @Override
    public EnumDocumentType getTypeGroup() {
        return EnumDocumentType.SITE_MAC_GROUP_APPS;
    }

    @Override
    public EnumDocumentType getTypeFilter() {
        return EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentType getTypeItem() {
        return EnumDocumentType.SITE_MAC_APP;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroup() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroupSubgroup() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS_SUBGROUP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilter() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingBottom() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingTop() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS_FOR_FILTER_PAGING_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterSearch() {
        return EnumDocumentItemType.SITE_MAC_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypePermission() {
        // The other item types here use the SITE_MAC_ prefix, but the permission and screenshot
        // types use the MAC_ANDROID_PROGRAM_ family. This matches the ANDROID_PROGRAM_ names that
        // the Serbian control uses for the same two getters.
        return EnumDocumentItemType.MAC_ANDROID_PROGRAM_PERMISSION;
    }

    @Override
    public EnumDocumentItemType getItemTypeScreen() {
        return EnumDocumentItemType.MAC_ANDROID_PROGRAM_SCREENSHOT;
    }

    @Override
    protected String getServiceForGroup() {
        // Each service name has the same form as its India, Slovenia and Serbian counterpart and
        // differs only in the middle marker. Because it is a plain string, the compiler does not
        // check it.
        return "NetActionMacAppsGroup";
    }

    @Override
    protected String getServiceForFilter() {
        return "NetActionMacAppsForFilter";
    }

    @Override
    protected String getServiceForItem() {
        return "NetActionMacAppForId";
    }
}
