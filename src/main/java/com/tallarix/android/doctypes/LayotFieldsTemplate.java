/*
 * Pairs a template name, which describeItem stores on the document, with an Android layout
 * resource id.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.core.R;

public enum LayotFieldsTemplate {

	APP("app", R.layout.component_app);

	final String name;
	final int layout;

	private LayotFieldsTemplate(final String name, final int layout) {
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
