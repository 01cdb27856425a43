/*
 * Pairs item template names with Android layout resource ids, and createFilterValues stores
 * APPITEM's name, appitem, on the filter values item.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.core.R;

public enum LayotItemTemplate {

	APPITEM("appitem", R.layout.component_item_app), //
	NEWSITEM("newsitem", R.layout.component_item_news);

	final String name;
	final int layout;

	private LayotItemTemplate(final String name, final int layout) {
		this.name = name;
		this.layout = layout;
	}

	public String getName() {
		return name;
	}

	public int getLayout() {
		return layout;
	}

}
