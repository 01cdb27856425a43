/*
 * Gives the app filter-and-group control its Serbian wording and its site catalogue. The regional
 * variants extend ControlFilterGroupAppEnglishLang and keep its labels. This class instead extends
 * ControlFilterGroupApp directly, so it overrides every label getter with a Serbian string, as
 * well as the document types, item types and service names. Every override returns a constant, so
 * the class keeps no state.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

//---------------- Serbian language
public class ControlFilterGroupAppSerbian extends ControlFilterGroupApp {

    @Override
    protected String getLabelAppPackage() {
        // These labels name the fields of a single app's details. Each one is a literal, so
        // changing the wording only needs an edit here.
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
        return "Veličina";
    }

    @Override
    protected String getLabelAppPrice() {
        return "Cena";
    }

    @Override
    protected String getLabelAppWhatsNew() {
        return "Zadnje izmene";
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
        // getLabelDownloads and getLabelAppDownloads both return Preuzimanja, and getLabelRating
        // and getLabelAppRating both return Ocena. The list-level and app-level labels therefore
        // read the same, so both must be edited when either is reworded.
        return "Preuzimanja";
    }


    @Override
    protected String getLabelRating() {
        return "Ocena";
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

    @Override
    protected String getLabelError() {
        return "Greška";
    }

    @Override
    protected String getLabelSource() {
        return "Izvor";
    }

    /*

    OVERRIDE

     */

    @Override
    public EnumDocumentType getTypeGroup() {
        // The catalogue types here have no region marker. The Macedonia control returns
        // SITE_MAC_GROUP_APPS where this one returns SITE_GROUP_APPS, and the single-item document
        // type here is ANDROID_PROGRAM.
        return EnumDocumentType.SITE_GROUP_APPS;
    }

    @Override
    public EnumDocumentType getTypeFilter() {
        return EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentType getTypeItem() {
        return EnumDocumentType.ANDROID_PROGRAM;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroup() {
        return EnumDocumentItemType.SITE_GROUP_APPS;
    }

    @Override
    public EnumDocumentItemType getItemTypeGroupSubgroup() {
        return EnumDocumentItemType.SITE_GROUP_APPS_SUBGROUP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilter() {
        return EnumDocumentItemType.SITE_GROUP_APPS_FOR_FILTER;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingBottom() {
        return EnumDocumentItemType.SITE_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterPagingTop() {
        return EnumDocumentItemType.SITE_GROUP_APPS_FOR_FILTER_PAGING_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypeFilterSearch() {
        return EnumDocumentItemType.SITE_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
    }

    @Override
    public EnumDocumentItemType getItemTypePermission() {
        // The permission and screenshot item types share the ANDROID_PROGRAM prefix with
        // getTypeItem, not the SITE_ prefix of the group and filter types.
        return EnumDocumentItemType.ANDROID_PROGRAM_PERMISSION;
    }

    @Override
    public EnumDocumentItemType getItemTypeScreen() {
        return EnumDocumentItemType.ANDROID_PROGRAM_SCREENSHOT;
    }

    @Override
    protected String getServiceForGroup() {
        // These service names have no region marker, which matches the unmarked document types
        // above. They are plain strings, so the compiler does not catch a typo.
        return "NetActionAppsGroup";
    }

    @Override
    protected String getServiceForFilter() {
        return "NetActionAppsForFilter";
    }

    @Override
    protected String getServiceForItem() {
        return "NetActionAppForId";
    }

    @Override
    protected String getLabelMessage() {
        return "Poruka";
    }

    @Override
    protected String getLabelFilter() {
        // The filter and group views both use the plural Aplikacije, while getLabelItem uses the
        // singular Aplikacija for a single app.
        return "Aplikacije";
    }

    @Override
    protected String getLabelGroup() {
        return "Aplikacije";
    }

    @Override
    protected String getLabelFilterSearch() {
        return "Filtriraj";
    }

    @Override
    protected String getLabelItem() {
        return "Aplikacija";
    }

}
//---------------- end Serbian language
