/*
 * Ties the India app catalogue to the inherited English-language filter-and-group control. Each
 * override returns a fixed enum constant or a service name, so the class keeps no state and every
 * call gives the same value. The document types cover three levels: group, filter and single item.
 * The item types also mark subgroup, paging, search, permission and screenshot entries. No label
 * getter is overridden, so all label text comes from ControlFilterGroupAppEnglishLang.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

//---------------- INDIA
public class ControlFilterGroupAppIndia extends ControlFilterGroupAppEnglishLang {

    @Override
    public EnumDocumentType getTypeGroup() {
        // The group document type and the group item type returned by getItemTypeGroup share the
        // name ANDROID_APP_INDIA_GROUP_APPS.
        return EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS;
    }

    @Override
    public EnumDocumentType getTypeFilter() {
        return EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentType getTypeItem() {
        return EnumDocumentType.ANDROID_APP_INDIA;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroup() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroupSubgroup() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS_SUBGROUP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilter() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingBottom() {
        // Bottom paging, top paging and the search entry all belong to the filter view, but each
        // has its own item type, so each needs its own India constant.
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingTop() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterSearch() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypePermission() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_PERMISSION;
    }

    @Override
    public EnumDocumentItemType getItemTypeScreen() {
        return EnumDocumentItemType.ANDROID_APP_INDIA_SCREENSHOT;
    }

    @Override
    protected String getServiceForGroup(){
        // The service names are plain strings, so the compiler does not catch a misspelling. They
        // follow the same pattern as the Slovenia and Macedonia names and differ only in the
        // middle marker.
        return "NetActionIndAppsGroup";
    }
    @Override
    protected String getServiceForFilter(){
        return "NetActionIndAppsForFilter";
    }
    @Override
    protected String getServiceForItem(){
        return "NetActionIndAppForId";
    }

}
//---------------- END INDIA
