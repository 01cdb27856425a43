/*
 * Works as a drop-down button: a click opens a dialog listing the items from the activity's
 * spinner list, with a search box that filters by the displayed text. Each item pairs a stored
 * value in col1 with a display text in col2. Choosing one through spinnerClicked writes col1 as
 * the field data and col2 as its description, and shows col2. reloadData rebuilds the shown text
 * from the current data and hides the button when the list is empty. init must run first, as the
 * other methods use the activity, field and components it stores.
 */
package com.tallarix.android.view.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.android.view.spinnerlist.ListAdapter;
import com.tallarix.android.view.spinnerlist.ListAdapterView;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.TallarixAlertDialog;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class IncrSpinner extends Button implements IComponent {

	private FieldDesc fieldDesc;
	private ActivityDocument activityDocument;
	private Components components;

	private ListAdapter listAdapter;
	/**
	 * Display texts of the spinner items, rebuilt on each reloadData; its size decides whether the
	 * button is visible.
	 */
	private List<String> listData;

	public IncrSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrSpinner(Context context) {
		super(context);
	}

	@Override
	public void reloadData() {
		listData = ControlObjectsTallarix.createListGeneric();

		String data = activityDocument.getData(fieldDesc, components);
		boolean selectValue = true;

		// With no data there is nothing to match, so no item is looked up and the button text
		// stays as it was.
		if (ConstMethods.isEmptyOrNull(data)) {
			selectValue = false;
		}

		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
		for (PdaDocumentitem pdaDocumentitem : listSpinner) {
			String col2 = pdaDocumentitem.getCol2();

			listData.add(col2);
			// Only the first item whose col1 equals the data sets the text; for data "B" and items
			// (A, Apple), (B, Banana), (B, Berry) the button shows Banana. With no match the
			// previous text is kept.
			if (selectValue) {
				String col1 = pdaDocumentitem.getCol1();
				if (data.equals(col1)) {
					setText(col2);
					selectValue = false;
				}
			}

		}

		if (listData.size() > 0) {
			setVisibility(VISIBLE);
		} else {
			setVisibility(GONE);
		}
	}

	public void init(final ActivityDocument activityDocument, FieldDesc fieldDesc, Components components, boolean viewMode) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;

		// On init the first option is written into the data only when the field has no value yet,
		// so an existing value is kept. An empty list throws here, and the exception is printed.
		if (ConstMethods.isEmptyOrNull(activityDocument.getData(fieldDesc, components))) {
			spinnerClicked(0);
		}

		{// FORMAT
			Drawable background = getBackground();
			Resources.Theme theme = activityDocument.getTheme();
			ControlAndroidComponents.changeColor(background, theme);

			ControlCss.format(activityDocument, this, fieldDesc.getStyle());
		}

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new TallarixAlertDialog.Builder(activityDocument);
				LayoutInflater inflater = LayoutInflater.from(activityDocument);

				View layout = inflater.inflate(R.layout.layout_listof_spinner, null);

				builder.setView(layout);

				Dialog dialog = builder.create();
				// The dialog is shown before prepareDialogSpinner, which looks up the list and
				// toolbar views in it by id.
				dialog.show();

				prepareDialogSpinner(dialog);

			}

		});

	}

	/**
	 * Wires the search toolbar first and then a fresh adapter over the full spinner list; the
	 * toolbar listeners only act on later edits, by which time listAdapter has been set below.
	 */
	private void prepareDialogSpinner(final Dialog dialog) {

		prepareToolbar(dialog);

		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
		listAdapter = new com.tallarix.android.view.spinnerlist.ListAdapter(activityDocument, listSpinner);

		ListView listView = (ListView) dialog.findViewById(android.R.id.list);

		listView.setAdapter(listAdapter);

		/** THIS IS ITEM LISTENER */
		AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ListAdapterView listAdapterView = (ListAdapterView) view;

				// spinnerClicked indexes the full list from getListSpinner, while after filtering
				// the adapter holds only the matches, so the adapter position is not used here.
				int positionInList = listAdapterView.getPosition();

				spinnerClicked(positionInList);
				dialog.dismiss();
			}
		};

		listView.setOnItemClickListener(listener);
	}

	private void prepareToolbar(final Dialog dialog) {
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				searchFilter(s);
			}
		});

		ImageButton buttonViewCancelSearch = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text and then filtering with it restores the full list in the
				// adapter.
				editTextSearchFilter.setText("");

				searchFilter(editTextSearchFilter.getEditableText());
			}
		});

		ControlCss.formatClearFilter(buttonViewCancelSearch, activityDocument);
	}

	private void searchFilter(Editable editableText) {
		String searchString = editableText.toString();
		searchFilter(searchString);
	}

	private void searchFilter(String searchString) {

		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);

		if (listSpinner == null) {
			listSpinner = ControlObjectsTallarix.createListGeneric();
		}

		// A null or empty search shows the full list; otherwise matching is a case-insensitive
		// substring test on col2, done after trimming the search text.
		if (!ConstMethods.isEmptyOrNull(searchString)) {

			searchString = searchString.trim().toLowerCase();

			List<PdaDocumentitem> listFilterValueNew = ControlObjectsTallarix.createListGeneric();

			int i = 0;
			for (PdaDocumentitem pdaDocumentitem : listSpinner) {

				// Each item's col20 is set to its index in the full list before the match test, so
				// matching and non-matching items alike get it. Example: for Apple, Banana and
				// Grape with search " AP", col20 becomes 0, 1 and 2, and the adapter shows Apple
				// and Grape.
				pdaDocumentitem.setCol20(String.valueOf(i));
				i++;

				if (pdaDocumentitem.getCol2().toLowerCase().contains(searchString)) {
					listFilterValueNew.add(pdaDocumentitem);
				}
			}

			listAdapter.setListEntity(listFilterValueNew);
			listAdapter.notifyDataSetChanged();

		} else {
			listAdapter.setListEntity(listSpinner);
			listAdapter.notifyDataSetChanged();
		}
	}

	protected void spinnerClicked(int position) {

		try {
			List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
			// A position outside the list, including 0 on an empty list, throws here and is
			// printed; the data and text are then left unchanged.
			PdaDocumentitem pdaDocumentitem = listSpinner.get(position);

			activityDocument.setData(fieldDesc, components, pdaDocumentitem.getCol1());
			activityDocument.setDataSpinnerDesc(fieldDesc, components, pdaDocumentitem.getCol2());

			setText(pdaDocumentitem.getCol2());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
