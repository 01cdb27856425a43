/*
 * A Button that shows one document field as a link, as a service link, or as fixed text. init
 * stores the document, field description and components and applies the field's style, and it must
 * run before reloadData, which reads those fields. reloadData fetches the field's data, hides the
 * view when the data is empty, parses it into a DataTextView and branches on it. Service and link
 * data go to ControlAndroidComponents.toLink with a translated label. Other text is set as HTML or
 * plain text, styled as a link and made to forward clicks to the parent layout.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;

public class IncrTextButtonLink extends Button implements IComponent{

	/**
	 * Shared by all instances; when setTextFixedImg parses HTML with Html.fromHtml, this resolves
	 * each img source through ControlImage.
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
    /**
     * Read once per instance from app config when the view is constructed; when false, text is
     * never parsed as HTML.
     */
    private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();

	public IncrTextButtonLink(Context context) {
        super(context);
    }

    public IncrTextButtonLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncrTextButtonLink(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    
	/**
	 * The descriptor, viewMode and no parameters are not read here.
	 */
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
		// Visibility is settled from the raw data before parsing, so empty data hides the view
		// whichever branch follows.
		ControlCss.changeVisibilityIfEmpty(this, data, item);
		
		DataTextView dataTextView = new DataTextView();
		dataTextView.parse(data);
		reloadData(dataTextView);
	}
	
	
	private void reloadData(DataTextView dataTextView) {
		// Any exception while setting text or links is printed and swallowed, so the reload ends
		// without propagating it to the caller.
		try {
			reloadDataReal(dataTextView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void reloadDataReal(DataTextView dataTextView) {
	
  		// Service is checked before link, so data that is both takes the service path.
  		if (dataTextView.isService()) {
  			handleServiceLink(dataTextView);
  		} else {
  			String text = dataTextView.getText();

  			if (dataTextView.isLink()) {
  				this.setTextLink(dataTextView, text);
  				
  			} else {
  	  		    // isUseImageGetter returns true, so this branch always runs and setTextFixed is
  	  		    // reached only through setTextFixed2.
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
	
	
    /**
     * Unlike the fixed-text path, the label is translated once here before toLink, and the link
     * target is passed unchanged.
     */
    private void setTextLink(DataTextView dataTextView, String text) {
		//label to translate
    	String label = fieldDesc.translateLabel(text);
		ControlAndroidComponents.toLink(activityDocument, this, label, dataTextView.getLink());
	}

	/**
	 * Takes text and link straight from the parsed data and translates only the visible text.
	 */
	private void handleServiceLink(DataTextView dataTextView) {
		String text = dataTextView.getText();
    	String link = dataTextView.getLink();
    	//prevod
    	text = fieldDesc.translateLabel(text);
    	
    	ControlAndroidComponents.toLink(this.activityDocument, this, text , link);
    	
    	fieldDesc.isButtonLook();
	}
	
	private void setTextFixedImg(String textData) {
    	
		// With HTML off, or for a plain-text field, the raw string goes to the String overload;
		// otherwise it is parsed into a Spanned, with images resolved by imgGetter.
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

	/**
	 * Makes the same decision as setTextFixedImg, but parses without an image getter, so img tags
	 * are not resolved through ControlImage.
	 */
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
	 * Forced translation flattens the spans to their visible characters before lookup, so
	 * '<b>Yes</b>' is looked up as 'Yes' and its bold is lost; otherwise the Spanned is shown
	 * untranslated.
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
	 * Public entry to the HTML path that does not load images.
	 */
	public void setTextFixed2(String string2) {
		setTextFixed(string2);
	}
	
	private boolean isUseImageGetter() {
		return true;
	}
	
	
	/**
	 * The cast throws when the parent is not a LinearLayout; that exception is printed and no
	 * listener is set. If there is no parent yet, the listener is still set, and a later click
	 * ends in a caught exception. setOnClickListener replaces any earlier listener, so repeated
	 * reloads do not stack them.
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
