/*
 * Builds the document list rows. Each row is a list item layout holding one header-name text view,
 * whose text is the document's name when its id equals ControlIsDebug.ID_FAVORITE_BY_TYPE, and
 * otherwise the description ControlCustomFactory gives. A new row keeps its text view as its tag,
 * so a recycled row is refilled without building views again.
 */
package com.tallarix.android.view.doclist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.list.AbstractListAdapter;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

/**
 * Rows of the document list: one line per document, the text the custom package gives for it
 * (the title for a favorites row). Row: layout vc_ll_listitem holding a vc_textview_header_name.
 */
public class ListAdapter extends AbstractListAdapter<PdaDocument> {

	private final ActivityDocumentList activity;

	public ListAdapter(ActivityDocumentList activity, List<PdaDocument> listEntity) {
		super(listEntity);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row;
		TextView textView;
		// A view is reused only when it is a LinearLayout tagged with a TextView, the mark this
		// adapter puts on its own rows; any other convert view gets a fresh row.
		if (convertView instanceof LinearLayout && convertView.getTag() instanceof TextView) {
			row = (LinearLayout) convertView;
			textView = (TextView) row.getTag();
		} else {
			row = ControlAndroidComponents.createListItem(activity);
			textView = ControlAndroidComponents.createTextViewHeaderName(activity);
			row.addView(textView);
			row.setTag(textView);
		}
		textView.setText(getDescription(listEntity.get(position)));
		return row;
	}

	private String getDescription(PdaDocument pdaDocument) {
		Long id = pdaDocument.getId();
		// The null check keeps a document without an id from being unboxed; such a document goes
		// to the custom description with an empty second argument.
		if (id != null && id.longValue() == ControlIsDebug.ID_FAVORITE_BY_TYPE) {
			return pdaDocument.getName();
		}
		return ControlCustomFactory.getInstance().getDocumentDescription(pdaDocument, "");
	}

}
