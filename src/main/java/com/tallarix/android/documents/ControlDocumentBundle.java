/*
 * Builds Android Bundles for opening documents and filters, each method writing a fixed set of
 * string keys. Document bundles always carry dtid and forceview, plus either FAVORITES, an id, or
 * a colname and colvalue pair. addServiceToBundle and addParamsToServiceBundle add keys to a
 * bundle that already exists.
 */
package com.tallarix.android.documents;

import android.os.Bundle;

/**
 * Pravi Bundle za otvaranje dokumenata, lista i filtera.
 * Kljucevi su oni koje citaju AbstractActivityDocumentData i ActivityFilter.
 */
public class ControlDocumentBundle {

	/**
	 * putLong takes a primitive long, so a null dtid, or a null id in the next overload, throws
	 * NullPointerException on unboxing.
	 */
	public static Bundle creatBundleShowDocument(Long dtid, boolean forceView, boolean favorites) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putBoolean("forceview", forceView);
		bundle.putBoolean("FAVORITES", favorites);
		return bundle;
	}

	public static Bundle creatBundleShowDocument(Long dtid, Long id, boolean forceView) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putLong("id", id);
		bundle.putBoolean("forceview", forceView);
		return bundle;
	}

	public static Bundle creatBundleShowDocument(Long dtid, String colname, String colvalue, boolean forceView) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putString("colname", colname);
		bundle.putString("colvalue", colvalue);
		bundle.putBoolean("forceview", forceView);
		return bundle;
	}

	public static void addServiceToBundle(Bundle bundle, String service, boolean serviceList) {
		bundle.putString("serviceForDocument", service);
		bundle.putBoolean("serviceForDocumentList", serviceList);
	}

	/**
	 * The key is param followed by the number, so no 2 writes param2, and a second call with the
	 * same number replaces the earlier value.
	 */
	public static void addParamsToServiceBundle(Bundle bundle, String value, int no) {
		bundle.putString("param" + no, value);
	}

	/**
	 * Always writes slot 1, param1.
	 */
	public static void addParamsToServiceBundle(Bundle bundle, String value) {
		addParamsToServiceBundle(bundle, value, 1);
	}

	public static Bundle creatBundleShowActivityWithParams(String param) {
		Bundle bundle = new Bundle();
		addParamsToServiceBundle(bundle, param);
		return bundle;
	}

	public static Bundle createBundleShowFilter(long filterId) {
		Bundle bundle = new Bundle();
		bundle.putLong("FILTERID", filterId);
		return bundle;
	}

	/**
	 * Podfilter: where roditelja se prenosi dalje i suzava vrednosti podfiltera.
	 */
	public static Bundle createBundleShowFilter(String where, Integer filterChild) {
		// filterChild is unboxed and must not be null; FILTERID is set exactly as in the
		// one-argument overload.
		Bundle bundle = createBundleShowFilter(filterChild.longValue());
		bundle.putString("FILTERWHERE", where);
		return bundle;
	}
}
