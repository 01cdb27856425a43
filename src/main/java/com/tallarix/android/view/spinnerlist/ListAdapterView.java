package com.tallarix.android.view.spinnerlist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.view.control.ControlAndroidComponents;

/**
 * One row of the searchable spinner dialog; it keeps the position of its item in the full list.
 * Inside it: layout vc_ll_listitem holding a vc_textview_header_name.
 */
public class ListAdapterView extends LinearLayout {

	private final TextView textView;
	private int position;

	public ListAdapterView(Context context) {
		super(context);
		LinearLayout listItem = ControlAndroidComponents.createListItem(context);
		textView = ControlAndroidComponents.createTextViewHeaderName(context);
		listItem.addView(textView);
		addView(listItem, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	void setData(String text, int position) {
		textView.setText(text);
		// The position is stored with the text, so a chosen row reports its place in the full list
		// rather than its row position under a search.
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

}
