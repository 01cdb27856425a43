package com.tallarix.android.view.list;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * The list part that the program's list adapters share: the rows shown, which a search replaces
 * with setListEntity.
 */
public abstract class AbstractListAdapter<T> extends BaseAdapter {

	protected List<T> listEntity;

	protected AbstractListAdapter(List<T> listEntity) {
		this.listEntity = listEntity;
	}

	public void setListEntity(List<T> listEntity) {
		// Only swaps the list. The view shows the new rows after notifyDataSetChanged is called.
		this.listEntity = listEntity;
	}

	@Override
	public int getCount() {
		return listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position is the id, so ids change whenever the list is replaced.
		return position;
	}

}
