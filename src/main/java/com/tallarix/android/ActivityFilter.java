/*
 * Lists the values of one filter, loaded by the FILTERID extra and optionally narrowed by a
 * FILTERWHERE condition, with a search box over them. Tapping a value either opens another
 * ActivityFilter for the child filter, passing a where clause that adds the tapped column value to
 * the inherited condition, or shows the matching documents. The Dal found for the filter decides
 * both whether values are loaded through it and whether a child filter exists. Search and clicks
 * share listFilterValueVisible, so a tapped position always refers to the row on screen.
 */
package com.tallarix.android;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.CommandDbFilter;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.documents.ControlShowDocuments;
import com.tallarix.android.filter.ControlDal;
import com.tallarix.android.filter.ControlFilter;
import com.tallarix.android.filter.Dal;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.list.ListAdapter;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.android.core.VisionDbListActivity;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ActivityFilter extends VisionDbListActivity {
	private CbpdaFilter filter;
	/**
	 * Per-filter extension looked up by filter id; null means values are used as stored and clicks
	 * never drill into a child filter.
	 */
	private Dal dal;
	
	private ListAdapter listAdapter;
	/**
	 * Rows currently shown after searching; clicks index into this list.
	 */
	private List<CbpdaFiltervalue> listFilterValueVisible;
	
	private EditText editTextSearchFilter;
	private ImageButton buttonViewCancelSearch;
	/**
	 * Condition inherited from a parent filter screen, or null at the top level; it is passed on
	 * to loading and to child screens.
	 */
	private String filterWhere;
	  
  //-------------------------------------------------------------------------
	@Override
	public void addMenuActions() {
	  controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST, Menu.FIRST, ConstText.НАЗАД) {
			@Override
			public void execute() {
				finish();
			}
	  });
	}

	//-------------------------------------------------------------------------  
	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		// Layout, empty text and toolbar are set up before any data, so the search box exists even
		// when the filter is missing.
		setContentView(com.tallarix.android.view.R.layout.layout_listof);
		setEmptyListText();	
		prepareToolBar();
		// The intent must carry extras; a missing FILTERID reads as 0 from Bundle.getLong.
		Bundle extras = getIntent().getExtras();
		Long filterId  = extras.getLong("FILTERID");
		filterWhere  = extras.getString("FILTERWHERE");
		CommandDbFilter commandGetFilter = new CommandDbFilter();
		filter = commandGetFilter.getFilter(getDbHelper(), filterId);
		// When the filter is not found, listAdapter and listFilterValueVisible stay null; clicks
		// and searches return early.
		if(filter != null) {
			dal = ControlDal.getDal(filter.getId());
			if(dal != null) {
				// Values are only loaded through the Dal, with the inherited condition; without
				// one the filter's own value list is shown.
				ControlFilter.loadValues(filter, dal, getDbHelper(), filterWhere);
			}
		    String name = filter.getName();	    
		    prepareTitle(name);
			List<CbpdaFiltervalue> listFilterValue = filter.getCbpdaFiltervalueList();
			if(listFilterValue == null) {
				listFilterValue = ControlObjectsTallarix.createListGeneric();
			}
			listFilterValueVisible = listFilterValue;
		    listAdapter = new ListAdapter(this, listFilterValue, dal);
			setListAdapter(listAdapter);
		}
	}
 //------------------------------------------------------------------------- 
	private void prepareTitle(String name) {
		// The title icon is chosen by the filter's name, the same string used as the title text.
		ImageView ivListImage = findImageView(com.tallarix.android.view.R.id.TextViewTitleImageList);	    
	    TextView textViewSystem = findTextView(com.tallarix.android.view.R.id.TextViewTitleSystem);
	    ControlIcons.setImage(ivListImage, name, this); 
	    setTextViewTitleList(textViewSystem, name);
	}	
  //-------------------------------------------------------------------------  
	private void prepareToolBar() {
		// Hiding the toolbar does not skip the wiring below, so the field and button are still
		// looked up.
		if(ControlConfigApps.isHideSearchFilter()) {
			  LinearLayout llSearchToolbar	= findLinearLayout(com.tallarix.android.view.R.id.LLSearchToolbarMain);
			  if(llSearchToolbar != null){
				  llSearchToolbar.setVisibility(View.GONE);
			  }  
		  }
		
		editTextSearchFilter = findEditText(com.tallarix.android.view.R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				searchFilter(s);
			}
		});
		buttonViewCancelSearch = findImageButtonView(com.tallarix.android.view.R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text already triggers the watcher; the explicit call then restores
				// the full list.
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText());
			}
		});
		ControlCss.formatClearFilter(buttonViewCancelSearch, this);
	}
  //------------------------------------------------------------------------- 
	private void setEmptyListText() {
		try {
			// Uses the standard list empty view id; any failure is ignored and the layout's
			// default text remains.
			TextView textViewEmpty = findTextView(android.R.id.empty);	    
		    if(textViewEmpty != null) {
		    	textViewEmpty.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
		    }
		} catch (Exception e) {
		}  
	}
 //----------------------------------------------------------------------------
 private void setTextViewTitleList(TextView textViewTitleList, String title) {
    textViewTitleList.setText(title);
    // Titles over 15 characters drop to 16dip so they fit: a 16-character name shrinks, a
    // 15-character one keeps the layout size.
    if(title.length() > 15) {
    	textViewTitleList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }	 
 }//end setTextViewTitleList
 //---------------------------------------------------------------------------
  @Override
  protected void onListItemClick(ListView listView, View view, int position, long id) {
	  super.onListItemClick(listView, view, position, id);
	  if(filter == null)	return;
	  if(listFilterValueVisible == null)	return;
	  // The document type and column come from the filter, the value from the tapped row, forming
	  // a colname = colvalue condition.
	  CbpdaFiltervalue filterValue = listFilterValueVisible.get(position);
	  Long dtid = filter.getCbadmDocumenttype().getId();
	  String colname =  filter.getColname();
	  String colvalue =  filterValue.getColvalue();
	  if(dal == null) {
		 showDocumentOrList(dtid, colname, colvalue);  
	  } else {
		  // A Dal with a child filter id turns the tap into another filter level instead of
		  // opening documents.
		  Integer filterChild = dal.getFilterChild();
		  if(filterChild == null) {
			 showDocumentOrList(dtid, colname, colvalue); 
		  } else {
			 showFilterChild(dtid, colname,  colvalue, filterChild);
		  }
	  }
  }
 //---------------------------------------------------------------------------    
  private void showFilterChild(Long dtid, String colname, String colvalue, Integer filterChild) {
	  String where = CommandDbCommon.createWhereString(colname, colvalue);
	  // Conditions accumulate down the chain: level two receives the tapped value, level three
	  // receives its own value combined with that, and so on.
	  if(filterWhere != null) {
		  where = CommandDbCommon.createWhereAnd(where, filterWhere);
	  }
	  // The bundle carries the combined where clause and the child filter's id, which the new
	  // screen reads as FILTERWHERE and FILTERID.
	  Bundle bundle = ControlDocumentBundle.createBundleShowFilter(where, filterChild);



	  start(this, ActivityFilter.class, bundle);
	  
  }   
 //---------------------------------------------------------------------------    
  void showDocumentOrList(Long dtid, String colname,  String colvalue) {	
	  // The shared helper receives the document type and the single column condition; the
	  // inherited filterWhere is not passed here.
	  ControlShowDocuments.showDocumentOrList(this, dtid, colname, colvalue);
  }
 //-----------------------------------------------------------------------------    
	@Override
	public String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}	
  //-------------------------------------------------------------------------  
	private void searchFilter(Editable s) {
		  String searchString = s.toString();
		  searchFilter(searchString);
	  }
	  //-------------------------------------------------------------------------  
	  private void searchFilter(String searchString) {
		  // Without a loaded filter there is no adapter, so searching does nothing.
		  if(filter == null)	return;
		  List<CbpdaFiltervalue> listFilterValue = filter.getCbpdaFiltervalueList();
		  if(listFilterValue == null) {
			  listFilterValue = ControlObjectsTallarix.createListGeneric();
		  }
		  if(ConstMethods.isEmptyOrNull(searchString) == false) {
			  searchString = searchString.trim().toLowerCase();
			  List<CbpdaFiltervalue> listFilterValueNew = ControlObjectsTallarix.createListGeneric();
			  for (CbpdaFiltervalue iCbpdaFiltervalue : listFilterValue) {
				 // A value matches when the lower-cased search text appears in its name or in its
				 // description.
				 if(iCbpdaFiltervalue.getName().toLowerCase().contains(searchString) || iCbpdaFiltervalue.getDescr().toLowerCase().contains(searchString)) {
					listFilterValueNew.add(iCbpdaFiltervalue);
				}
			  }
			  
			  listFilterValueVisible = listFilterValueNew;
			  listAdapter.setListEntity(listFilterValueNew);
			  listAdapter.notifyDataSetChanged();
		  } else {
			// Empty or null input restores the complete value list.
			listFilterValueVisible = listFilterValue;
			listAdapter.setListEntity(listFilterValue);
			listAdapter.notifyDataSetChanged();
		  }
	  }	
}
