/*
 * Shows a list of documents, either a search result for one document type or the user's favorites,
 * and opens the tapped entry. createData builds or reuses the DocumentListData, init renders the
 * title and adapter, and onContentChanged wires the empty view, item clicks and the search box.
 * Typing filters the full list into listPdaDocumentVisible, which both the adapter and the click
 * handler read, so a position always maps to the row the user sees. Entries with id -1 are not
 * stored documents but launch a service view or another activity.
 */
package com.tallarix.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.data.ControlDocumentsList;
import com.tallarix.android.data.DocumentListData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.doclist.ListAdapter;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ActivityDocumentList extends AbstractActivityDocumentData {
	/**
	 * Result code returned to the calling activity when a favorite that points to an activity is
	 * picked in dialog mode; the activity id and parameter travel as intent extras.
	 */
	public static final int RESULT_SHOW_FAVORITE_DOCUMENT_ID= 20001  ;
    /**
     * Holds the loaded documents and the flags (favorites, favoritesAll, dtid, document type) that
     * drive the title, empty text and how rows open.
     */
    protected DocumentListData documentListData ;
    private ListAdapter listAdapter;

    private EditText editTextSearchFilter;
    private ImageButton buttonViewCancelSearch;
    private ListView listView ;
    /**
     * Currently displayed subset, replaced on every search; must stay the same list the adapter
     * shows, or a tap at position n would open a different document than the row on screen.
     */
    private List<PdaDocument> listPdaDocumentVisible;
	private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View v, int position,  long id) {
        	// The position is taken from the visible list, not the full one, so after a search
        	// that leaves 2 of 10 rows, position 1 is the second match.
        	PdaDocument pdaDocument = listPdaDocumentVisible.get(position);
        	openDocument(pdaDocument);
        }
    };
  //---------------------------------------------------------------------------
  @Override
  protected void onStart() {
	  super.onStart();
	  // Restart only happens in favorites-all mode, and the flag is cleared first so one request
	  // causes a single restart.
	  if(documentListData != null && documentListData.getFavoritesAll()) {
		  if(ControlCommands.isRestartDocumentListFavoritesAll()) {
			  ControlCommands.setRestartDocumentListFavoritesAll(false);
			  ControlStyle.restart(this);
		  }
	  }
  }

  @Override
  protected void createData(Long id, Long dtid,String colname, String colvalue, Boolean forceView, CommandDbDocument commandDbDocument, Object data, Boolean favorites, String service, Boolean serviceList, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, boolean favoritesAll, boolean favoritesAllDialog ) {
      // A non-null data object is reused as-is instead of querying again; it must be a
      // DocumentListData or the cast fails.
      if (data == null) {
    	  documentListData = ControlDocumentsList.createDocumentListData(this, commandDbDocument, getDbHelper(), dtid, colname, colvalue, forceView, favorites, service, param1,param2,param3,param4,param5,param6,param7,param8,param9,param10, favoritesAll, favoritesAllDialog  );
      } else {
    	  documentListData = (DocumentListData) data;
      }
  } 
  //------------------------------------------------------------------------- 
  @Override
  public void addMenuActions() {	  
	  addMenuBack();
  } 
  //------------------------------------------------------------------------- 
  @Override
  protected void addMenuBack() {
	  // The only menu entry: it closes this screen.
	  controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST, Menu.FIRST, ConstText.НАЗАД) {
		 		@Override
		 		public void execute() {
		 			finish();
		 		}
		  });
  }
  //------------------------------------------------------------------------- 
  @Override
  protected void init(Long  dtid, String colname, String colvalue, Boolean forceView) {
	  // setContentView triggers onContentChanged, so listeners are attached before listAdapter
	  // exists; the adapter is created a few lines below.
	  setContentView(com.tallarix.android.view.R.layout.layout_documentlist);
	  List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
	  // A missing list becomes an empty one so the title count reads 0 and the adapter has
	  // something to bind.
	  if(listPdaDocument == null) {
		  listPdaDocument = ControlObjectsTallarix.createListGeneric();
	  }
	  // The title uses the size of the full list, and later searches do not update it.
	  addListTitle(listPdaDocument);	  
	  listPdaDocumentVisible = listPdaDocument;
      listAdapter = new ListAdapter(this, listPdaDocument);
	  listView = findListView(com.tallarix.android.view.R.id.ListViewDocuments); 
	  listView.setAdapter(listAdapter);
  }
  //-------------------------------------------------------------------------
  @Override
  public void onContentChanged() {
    super.onContentChanged();     
    listView = findListView(com.tallarix.android.view.R.id.ListViewDocuments);
    View emptyView = findViewById(com.tallarix.android.view.R.id.TextViewEmptyList);
    // Everything below depends on the layout containing the document list view; without it no
    // click or search handling is installed.
    if (listView != null) {
      if (emptyView != null) {
		listView.setEmptyView(emptyView);
      }
      listView.setOnItemClickListener(mOnClickListener);
	  setEmptyListText();	

	  // The toolbar is only hidden, so the search field and cancel button are still looked up and
	  // wired below.
	  if(ControlConfigApps.isHideSearchDocumentList()) {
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
				searchPdaDocument(s);
			}
		});
		buttonViewCancelSearch = findImageButtonView(com.tallarix.android.view.R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text already fires afterTextChanged; the explicit call makes sure
				// the full list is restored.
				editTextSearchFilter.setText("");
				searchPdaDocument(editTextSearchFilter.getEditableText());
			}
		});
		ControlCss.formatClearFilter(buttonViewCancelSearch, this);

    }
  }
  //-------------------------------------------------------------------------  
  private void addListTitle(List<PdaDocument> listPdaDocument) {
	try {
		TextView textViewSystem = findTextView(com.tallarix.android.view.R.id.TextViewTitleSystem);
		Boolean favorites = documentListData.getFavorites();
		Boolean favoritesAll = documentListData.getFavoritesAll();
		// Favorites and favorites-all share the same heading and icon; for example 3 favorites
		// show the favorites text followed by "3", otherwise the results text plus the count and
		// the document type's image.
		if(favorites || favoritesAll) {
			textViewSystem.setText(ConstText.NAĐENO_OMILJENIH+listPdaDocument.size());
			addImageFavorites();
		} else {
			textViewSystem.setText(ConstText.NAĐENO_REZULTATA+listPdaDocument.size());
			DocumentTypeDesc documentTypeDesc = documentListData.getDocumentTypeDesc();
			addImage(documentTypeDesc);
		}
	    
	} catch (Resources.NotFoundException e) {
		e.printStackTrace();
	}
}
  //-------------------------------------------------------------------------
  protected void addImageFavorites() {
	  ImageView ivListImage = (ImageView) findViewById(com.tallarix.android.view.R.id.TextViewTitleImageList);
	  ControlIcons.setImageSmall(ivListImage, "omiljeni", this);
  }
  //-------------------------------------------------------------------------  
  private void openDocument(PdaDocument pdaDocument) {		
	Long id = pdaDocument.getId();
	// An id of -1 marks a synthetic entry: column 20 names the service, or "activity" to launch
	// another screen.
	if(id.equals(-1L)) {
		String service = pdaDocument.getCol20();
		if("activity".equals(service)) {
			startActivity(pdaDocument);
		} else {
			// Service entries open ActivityDocument with their own document type id, the service
			// name and columns 1 to 10 passed as numbered parameters 1 to 10.
			Long dtidService = pdaDocument.getCbadmDocumenttype().getId();
			Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(dtidService, false, false);
			ControlDocumentBundle.addServiceToBundle(bundle, service, false);	  
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol1(), 1);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol2(), 2);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol3(), 3);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol4(), 4);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol5(), 5);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol6(), 6);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol7(), 7);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol8(), 8);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol9(), 9);
			ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol10(),10);
	        start(this, ActivityDocument.class, bundle);	
		}
	} else {
        // Ordinary documents open by the list's document type id and the row's id.
        Long dtid = this.documentListData.getDtid();   
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(dtid, id, false);
      start(this, ActivityDocument.class, bundle);
	}

  }
 //-------------------------------------------------------------------------
  private void startActivity(PdaDocument pdaDocument) {
	try {
		// Column 19 holds the fully qualified activity class name and column 1 its single
		// parameter.
		String activityId = pdaDocument.getCol19();
		String activityParam = pdaDocument.getCol1();
		// In dialog mode nothing is started here; the chosen activity is handed back to the caller
		// through the result intent and this screen closes.
		if(favoritesAllDialog) {
		    Intent resultData = new Intent();
		    resultData.putExtra("ACTIVITY_ID", activityId);
		    resultData.putExtra("ACTIVITY_PARAM", activityParam );
		    setResult(RESULT_SHOW_FAVORITE_DOCUMENT_ID, resultData);
		    finish();
		} else {
			Bundle bundle = ControlDocumentBundle.creatBundleShowActivityWithParams(activityParam);
			// The class is resolved by name at run time; if it cannot be found the stack trace is
			// printed and nothing opens.
			Class<? extends Activity> clas = (Class<? extends Activity>) Class.forName(activityId);
		    start(this, clas, bundle);
		}
	} catch (ClassNotFoundException e) {
		e.printStackTrace();
	}
  }
  //-------------------------------------------------------------------------
  private void setEmptyListText() {
	// Any exception while setting the text is swallowed, leaving the layout's default empty text.
	try {
		TextView textViewEmpty = findTextView(com.tallarix.android.view.R.id.TextViewEmptyList);
		if (textViewEmpty != null) {
			Boolean favorites = documentListData.getFavorites();
			Boolean favoritesAll = documentListData.getFavoritesAll();
			// Favorite lists get a message saying nothing has been marked yet, others a no-data
			// message.
			if(favorites || favoritesAll) {
				textViewEmpty.setText(ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО);
			} else {
				textViewEmpty.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
			}
		}
	} catch (Exception e) {
	}  
  }  
  //-------------------------------------------------------------------------  
  private void searchPdaDocument(Editable s) {
	  String searchString = s.toString();
	  searchPdaDocument(searchString);
  }
  //-------------------------------------------------------------------------  
  private void searchPdaDocument(String searchString) {
	  // Filtering always starts from the full list, so deleting characters widens the result
	  // again.
	  List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
	  if(listPdaDocument == null) {
		  listPdaDocument = ControlObjectsTallarix.createListGeneric();
	  }
	  if(ConstMethods.isEmptyOrNull(searchString) == false) {
		  // Matching is a case-insensitive substring test: " Abc " becomes "abc" and matches a
		  // description "xABCy". A string that is only spaces, if it passes the empty check, trims
		  // to "" and every document matches.
		  searchString = searchString.trim().toLowerCase();
		  List<PdaDocument> listPdaDocumentNew = ControlObjectsTallarix.createListGeneric();
		  for (PdaDocument pdaDocument : listPdaDocument) {
			 // The searchable text comes from ControlIsDebug.getDocumentDescriptionForSearch with
			 // an empty second argument, so the search covers that description, not the raw
			 // fields.
			 String textVisibleLower = ControlIsDebug.getDocumentDescriptionForSearch(pdaDocument,"");
			 textVisibleLower = textVisibleLower.toLowerCase();
			 if(textVisibleLower.contains(searchString)) {
				 listPdaDocumentNew.add(pdaDocument);
			 }
		  }
		  
		  listPdaDocumentVisible = listPdaDocumentNew;
		  listAdapter.setListEntity(listPdaDocumentNew);
		  listAdapter.notifyDataSetChanged();
	  } else {
		  // Empty or null input shows the full list again.
		  listPdaDocumentVisible = listPdaDocument;
		  listAdapter.setListEntity(listPdaDocument);
		  listAdapter.notifyDataSetChanged();
	  }
  }
  //-------------------------------------------------------------------------  
}
