package com.tallarix.android.view.spinnerlist;

import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.view.list.AbstractListAdapter;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Rows of the searchable spinner dialog: the col2 text of each item. The list given at creation
 * is the full list, so each row knows its item's place in it even while a search shows fewer
 * rows.
 */
public class ListAdapter extends AbstractListAdapter<PdaDocumentitem> {

	private final ActivityDocument activity;
	private final List<PdaDocumentitem> listFull;

	public ListAdapter(ActivityDocument activity, List<PdaDocumentitem> listEntity) {
		super(listEntity);
		this.activity = activity;
		// This is the same list object that the base holds. setListEntity replaces only the base
		// one, so this field keeps the full list.
		this.listFull = listEntity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListAdapterView row;
		if (convertView instanceof ListAdapterView) {
			row = (ListAdapterView) convertView;
		} else {
			row = new ListAdapterView(activity);
		}
		PdaDocumentitem pdaDocumentitem = listEntity.get(position);
		row.setData(pdaDocumentitem.getCol2(), getPositionInFullList(pdaDocumentitem, position));
		return row;
	}

	/**
	 * The item's index in the full list. Otherwise col20, which the search writes with that
	 * index, and last the row position.
	 */
	private int getPositionInFullList(PdaDocumentitem pdaDocumentitem, int position) {
		if (listFull != null) {
			// indexOf goes by equals, so the first equal item in the full list gives the index.
			int index = listFull.indexOf(pdaDocumentitem);
			if (index >= 0) {
				return index;
			}
		}
		// parseInt fails on a null or non-numeric col20. The row position is then used instead.
		try {
			return Integer.parseInt(pdaDocumentitem.getCol20());
		} catch (Exception e) {
			return position;
		}
	}

}
