/*
 * Ties the Slovenia app catalogue to the inherited English-language filter-and-group control. Each
 * override returns a fixed enum constant or a service name, so no state is kept and repeated calls
 * agree. The document types cover group, filter and item levels, and the item types add subgroup,
 * paging, search, permission and screenshot entries. No label is overridden, so the wording comes
 * from ControlFilterGroupAppEnglishLang.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

//---------------- SLOVENIA
public class ControlFilterGroupAppSlovenia extends ControlFilterGroupAppEnglishLang {


    @Override
    public EnumDocumentType getTypeGroup() {
        // Every constant in this class starts with ANDROID_APP_SLOVENIA, the same layout the India
        // control uses with its own prefix. Each getter must stay within that prefix so that the
        // class does not mix types from another region.
        return EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS;
    }

    @Override
    public EnumDocumentType getTypeFilter() {
        return EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentType getTypeItem() {
        return EnumDocumentType.ANDROID_APP_SLOVENIA;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroup() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroupSubgroup() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS_SUBGROUP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilter() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingBottom() {
        // As in the other controls, bottom paging, top paging and filter search are three separate
        // item types, each with its own Slovenia constant.
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingTop() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterSearch() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypePermission() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_PERMISSION;
    }

    @Override
    public EnumDocumentItemType getItemTypeScreen() {
        return EnumDocumentItemType.ANDROID_APP_SLOVENIA_SCREENSHOT;
    }

    @Override
    protected String getServiceForGroup(){
        // These service names differ from the India ones only in the Slo marker. As plain strings,
        // they are not checked by the compiler.
        return "NetActionSloAppsGroup";
    }
    @Override
    protected String getServiceForFilter(){
        return "NetActionSloAppsForFilter";
    }
    @Override
    protected String getServiceForItem(){
        return "NetActionSloAppForId";
    }

}
//---------------- END SLOVENIA
