/*
 * Resolves a numeric document-type id to a description object built by a per-country control
 * filter class. Both static methods use the same lookup. First comes a fixed chain of known
 * EnumDocumentType ids, each tied to one filter class and to one of three describe calls: group,
 * filter or item. Then comes a scan of every EnumAndroidCountryApps constant, whose group, filter
 * and app ids are handled by the generic ControlFilterGroupAppForCountry. The first method returns
 * the short DocumentType form and the second the fuller DocumentTypeDesc form. Each match builds a
 * fresh filter object, the class keeps no state, and an id that matches nothing yields null.
 */
package com.tallarix.android.data;

import android.content.Context;

import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppAustralia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppBosnian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppCroatian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppForCountry;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppIndia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppMacedonia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppSerbian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppSlovenia;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlDocumentTypesFromCode {

	
	/**
	 * Returns the short DocumentType for dtid, or null when neither the fixed chain nor any
	 * EnumAndroidCountryApps constant owns that id. The fixed chain is tested first, so an id
	 * listed there is answered by its dedicated filter class even if a country constant reports
	 * the same id. A new id needs a branch here and a matching one in getDocumentTypeDescFromCode,
	 * or the two lookups will disagree about the same type.
	 */
	static DocumentType getDocumentTypeFromCode(Context context,
			long dtid) {
		DocumentType dt = null;

		// Matching is done on strings against getIdAsString, so the long is first turned into its
		// decimal text; for example dtid 42 becomes "42" and matches only an enum whose
		// getIdAsString returns exactly "42".
		String idType = String.valueOf(dtid);
		// Each country has three ids in a fixed pattern: the group id calls describeGroupShort,
		// the FOR_FILTER id calls describeFilterShort, and the plain app id calls
		// describeItemShort, all on the same filter class.
		if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_APP.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_APP.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeItemShort();
		} else if (idType.equals(EnumDocumentType.SITE_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeGroupShort();
		} else if (idType.equals(EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeFilterShort();
		} else if (idType.equals(EnumDocumentType.ANDROID_PROGRAM.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeItemShort();
		} else {
			// Fallback for ids not in the fixed chain: each EnumAndroidCountryApps constant is
			// checked in declaration order, and the first constant owning the id builds a
			// ControlFilterGroupAppForCountry bound to that constant. The return inside the loop
			// ends the search at the first hit, so if two constants shared an id the earlier one
			// would win.
			EnumAndroidCountryApps[] values = EnumAndroidCountryApps.values();
			for (EnumAndroidCountryApps enumAndroidCountryApps : values) {
				EnumDocumentType dtGroup = enumAndroidCountryApps.getDtGroup();
				// Within one constant the group id is checked before the filter id and the filter
				// id before the app id, so the describe call chosen depends on which of the three
				// getters returns the matching type.
				if (idType.equals(dtGroup.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeGroupShort();
				}
				EnumDocumentType dtFilter = enumAndroidCountryApps.getDtFilter();
				if (idType.equals(dtFilter.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeFilterShort();
				}
				EnumDocumentType dtApp = enumAndroidCountryApps.getDtApp();
				if (idType.equals(dtApp.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeItemShort();
				}
			}
		}
		// Still null here when no fixed id matched and the loop found no owning constant, so
		// callers must handle a null result for unknown ids.
		return dt;
	}

	
	/**
	 * Counterpart of getDocumentTypeFromCode that takes the id already as a string and returns the
	 * full DocumentTypeDesc through describeGroup, describeFilter or describeItem. The id-to-class
	 * mapping and its order are the same, so a change to either method's branches should be
	 * mirrored in the other.
	 */
	static DocumentTypeDesc getDocumentTypeDescFromCode(
			String idType) {
		DocumentTypeDesc dt = null;

		// idType must not be null, since equals is called on it directly; no String.valueOf
		// conversion happens here, so the caller's text must match the getIdAsString form exactly.
		if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA.getIdAsString())) {
			ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_SLOVENIA.getIdAsString())) {
			ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_BOSNA.getIdAsString())) {
			ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.ANDROID_APP_INDIA.getIdAsString())) {
			ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.SITE_MAC_APP.getIdAsString())) {
			ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.SITE_CRO_APP.getIdAsString())) {
			ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			dt = controlFilter.describeItem();
		} else if (idType.equals(EnumDocumentType.SITE_GROUP_APPS.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeGroup();
		} else if (idType.equals(EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeFilter();
		} else if (idType.equals(EnumDocumentType.ANDROID_PROGRAM.getIdAsString())) {
			ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			dt = controlFilter.describeItem();
		} else {
			// Same declaration-order scan over EnumAndroidCountryApps as in the short lookup, with
			// the first matching group, filter or app id deciding the result.
			EnumAndroidCountryApps[] values = EnumAndroidCountryApps.values();
			for (EnumAndroidCountryApps enumAndroidCountryApps : values) {
				EnumDocumentType dtGroup = enumAndroidCountryApps.getDtGroup();
				if (idType.equals(dtGroup.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeGroup();
				}
				EnumDocumentType dtFilter = enumAndroidCountryApps.getDtFilter();
				if (idType.equals(dtFilter.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeFilter();
				}
				EnumDocumentType dtApp = enumAndroidCountryApps.getDtApp();
				if (idType.equals(dtApp.getIdAsString())) {
					ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(enumAndroidCountryApps);
					return controlFilter.describeItem();
				}
			}
		}
		// Null here means the id is unknown to both the fixed chain and the country constants.
		return dt;
	}

	
}
