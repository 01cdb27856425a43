/*
 * A TextView that shows one document field as a link, a service link or fixed text, and guards
 * focus traversal against stack overflow. init stores the document, field description and
 * components and applies the field's style, and reloadData depends on those fields being set.
 * reloadData fetches and parses the field's data and hides the view when it is empty. Service data
 * becomes a link and, when the field asks for a button look, is formatted as a button. Link data
 * becomes an untranslated link, and other text is set as HTML or plain text, styled as a link and
 * made to forward clicks to the parent LinearLayout.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.CommandTextLookAsButton;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;

import java.util.ArrayList;

public class IncrTextView extends TextView implements IComponent{

	/**
	 * Static and shared by all instances; maps img sources in parsed HTML to drawables through
	 * ControlImage.
	 */
	static Html.ImageGetter imgGetter = new Html.ImageGetter() {
	    public Drawable getDrawable(String source) {
	        return ControlImage.getDrawableFromSource(source);
	    }
	};
	
	
	private FieldDesc fieldDesc;
	private ActivityDocument activityDocument;
	
	private Components components;
	
	private boolean item;
	
    private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();

	public IncrTextView(Context context) {
        super(context);
    }

    public IncrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncrTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * A StackOverflowError during focus collection is swallowed, so the list keeps only the views
     * added before it.
     */
    @Override
    public void addFocusables(ArrayList<View> views, int direction) {
    	try {
    		super.addFocusables(views, direction);
		} catch (StackOverflowError e) {
		}
    }
    
    /**
     * Returns null when the search overflows the stack, which Android treats as no view found in
     * that direction.
     */
    @Override
    public View focusSearch(int direction) {
    	View view = null;
    	try {
    		view = super.focusSearch(direction);
		} catch (StackOverflowError e) {
		}
    	return view;
    }
    
    /**
     * Returns null, not an empty list, when collection overflows the stack.
     */
    @Override
    public ArrayList<View> getFocusables(int direction) {
    	ArrayList<View> arrayList = null;
    	try {
    		arrayList = super.getFocusables(direction);
		} catch (StackOverflowError e) {
		}
    	return arrayList;
    }
    
	public void init(ActivityDocument activityDocument, FieldDesc fieldDesc, Components components, boolean descriptor, boolean viewMode, int no,boolean item) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;
		ControlCss.format(activityDocument, this, fieldDesc.getStyle());
	}
	
	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);
		// Runs on the raw string before parsing, so empty data hides the view whichever branch
		// follows.
		ControlCss.changeVisibilityIfEmpty(this, data, item);
		
		DataTextView dataTextView = new DataTextView();
		dataTextView.parse(data);
		reloadData(dataTextView);
	}
	
	
	/**
	 * Exceptions from the render path are printed and not rethrown, so one bad value cannot break
	 * the caller's reload loop.
	 */
	private void reloadData(DataTextView dataTextView) {
		try {
			reloadDataReal(dataTextView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void reloadDataReal(DataTextView dataTextView) {
	
  		if (dataTextView.isService()) {
  			handleServiceLink(dataTextView);
  		} else {
  			String text = dataTextView.getText();

  			if (dataTextView.isLink()) {
  				// Unlike IncrTextButtonLink, the text is passed to toLink without translation.
  				ControlAndroidComponents.toLink(activityDocument, this, text, dataTextView.getLink());
  				
  			} else {
  	  		    // isUseImageGetter always returns true, so HTML here is always parsed with
  	  		    // imgGetter.
  	  		    if(isUseImageGetter()){
  	  				setTextFixedImg(text);
  	  		    }else{
  	  		    	setTextFixed(text);
  	  		    }
  				ControlAndroidComponents.formatAsLink(this);
  				setClickToParent();
  			}
  		}
      
  	}
	
	private void handleServiceLink(DataTextView dataTextView) {
		String text = dataTextView.getText();
    	String link = dataTextView.getLink();
    	
    	ControlAndroidComponents.toLink(this.activityDocument, this, text, link);
    	// Button styling is applied after toLink, so it works on a view that already holds the
    	// link.
    	if (fieldDesc.isButtonLook()) {
    		CommandTextLookAsButton commandTextLookAsButton = new CommandTextLookAsButton(this.activityDocument);
    		commandTextLookAsButton.formatAsButton(this);
    	}
	}
	
	private void setTextFixedImg(String textData) {
    	
		// HTML is parsed only when config enables it and the field is not plain text; in both
		// other cases the raw string is translated and set.
		if(showHtml){
			if(fieldDesc.isPlainText()){
				//cisti tekst
	        	this.setTextAndTranslate(textData);
			}else{
				Spanned spanned = Html.fromHtml(textData, imgGetter, null);
		        this.setTextAndTranslate(spanned);
			}
		}else{
			this.setTextAndTranslate(textData);
		}
		
	}

	private void setTextFixed(String textData) {
		
		if(showHtml){
			if(fieldDesc.isPlainText()){
				//cisti tekst
	        	this.setTextAndTranslate(textData);
			}else{
				Spanned spanned = Html.fromHtml(textData);
		        this.setTextAndTranslate(spanned);
			}
		}else{
			this.setTextAndTranslate(textData);
		}
		
	}
	
	private void setTextAndTranslate(String text) {
		super.setText(fieldDesc.translateLabel(text));
    }
	
	
	/**
	 * Forced translation converts the Spanned to its visible text before lookup, so '<i>Save</i>'
	 * is looked up as 'Save' and shown without italics.
	 */
	private void setTextAndTranslate(Spanned spanned){

		if(fieldDesc.isForceTranslate()){
			//translate
			String text1 = fieldDesc.translateLabel(spanned.toString());
			super.setText(text1);
		}else{
			super.setText(spanned);	
		}
		
	}
	
	
	/**
	 * Public way in for callers that want HTML parsed without loading images.
	 */
	public void setTextFixed2(String string2) {
		setTextFixed(string2);
	}
	
	private boolean isUseImageGetter() {
		return true;
	}
	
	
	/**
	 * Clicks on this view are redirected to the enclosing LinearLayout. Any other parent type
	 * makes the cast throw, and then the view keeps its previous listener.
	 */
	private void setClickToParent() {

		try {
			ViewParent viewParent = this.getParent();
			final LinearLayout linearLayout = (LinearLayout)viewParent;
			this.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						linearLayout.performClick();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	
}
