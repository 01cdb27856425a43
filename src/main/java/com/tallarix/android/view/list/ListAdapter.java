package com.tallarix.android.view.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityFilter;
import com.tallarix.android.filter.Dal;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * Rows of a filter's values: the name, and under it the description when there is one. Values of
 * a filter with a Dal are already loaded into the list, so they show the same way. Row: layout
 * vc_ll_listitem holding a vc_textview_header_name and a vc_textview_header_descr.
 */
public class ListAdapter extends AbstractListAdapter<CbpdaFiltervalue> {

	private final ActivityFilter activity;

	public ListAdapter(ActivityFilter activity, List<CbpdaFiltervalue> listEntity, Dal dal) {
		super(listEntity);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is made on every call and convertView is ignored, so a row never keeps a
		// description view from another value.
		LinearLayout row = ControlAndroidComponents.createListItem(activity);
		CbpdaFiltervalue filtervalue = listEntity.get(position);
		TextView textViewName = ControlAndroidComponents.createTextViewHeaderName(activity);
		textViewName.setText(filtervalue.getName());
		row.addView(textViewName);
		String descr = filtervalue.getDescr();
		// A null or empty description adds no second line, so such rows are one line high.
		if (!ConstMethods.isEmptyOrNull(descr)) {
			TextView textViewDescr = ControlAndroidComponents.createTextViewHeaderDescr(activity);
			textViewDescr.setText(descr);
			row.addView(textViewDescr);
		}
		return row;
	}

}
