/*
 * Shows one field of an ActivityDocument as a text view, rendering its value as formatted text, a
 * link or a service button. init stores the document, field description and components, and
 * reloadData depends on them, so init must run first. reloadData fetches the field's value, parses
 * it into a DataTextView and chooses a branch. A service entry becomes either a button that opens
 * a new ActivityDocument or a plain link. Any other entry becomes a link or formatted text whose
 * clicks go to the parent layout, and rendering errors are printed and swallowed.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class OldIncrTextViewButton extends TextView implements IComponent{
	private boolean item;
	private boolean showHtml;
	private ActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;
	
	/**
	 * Static, so every instance shares it; it turns each img source in the HTML into a Drawable
	 * through ControlImage.
	 */
	static Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			return ControlImage.getDrawableFromSource(source);
		}
	};

	public OldIncrTextViewButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The HTML setting is read once here, so a later config change does not affect views
		// already built; the same holds for the other two constructors.
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}


	public OldIncrTextViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}


	public OldIncrTextViewButton(Context context) {
		super(context);
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}

	
	/**
	 * Must run before reloadData or goTo, which read these fields and would throw on a null
	 * activityDocument. The horizontal argument is kept as item and later decides how an empty
	 * value is hidden.
	 */
	public void init(ActivityDocument activityDocument,FieldDesc fieldDesc, Components components,boolean parent, boolean grid,int index,boolean horizontal) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = horizontal;
		ControlCss.format(activityDocument,this, fieldDesc.getStyle());
	}
	
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc,components);
		// Visibility is decided on the raw string, before it is parsed.
		ControlCss.changeVisibilityIfEmpty(this,data,item);
		DataTextView dw = new DataTextView();
		dw.parse(data);
		reloadData(dw);
		
	}

	/**
	 * Any exception while rendering is printed and dropped, leaving whatever the view showed
	 * before.
	 */
	private void reloadData(DataTextView dw) {
		try {
			reloadDataReal(dw);
		}catch(Exception ex) {
			ex.printStackTrace();
		}		
	}
	
	/**
	 * The service check comes first, so a service entry never reaches the HTML branch below.
	 */
	private void reloadDataReal(DataTextView dw) {
		if (dw.isService()) {
			handleServiceLink(dw);
		} else {
			String data = dw.getText();
			if (dw.isLink()) {
				ControlAndroidComponents.toLink(activityDocument, this, data,dw.getLink());
			} else {
				if (isUseImageGetter()) {
					setTextFixedImg(data);
				} else {
					setTextFixed(data);
				}
				// Link formatting and click forwarding apply only to entries that are neither
				// service nor link, after the text has been set.
				ControlAndroidComponents.formatAsLink(this);
				setClickToParent();
			}
		}
	}


	
	/**
	 * With HTML turned off, the markup is shown as literal characters.
	 */
	private void setTextFixedImg(String data) {
		if (showHtml) {
			Spanned html = Html.fromHtml(data,imgGetter,null);
			setText(html);
		} else {
			setText(data);
		}
	}
	
	private void setTextFixed(String data) {
		if (showHtml) {
			Spanned html = Html.fromHtml(data);
			setText(html);
		} else {
			setText(data);
		}
	}
	
	private void setTextFixed2(String data) {
		setTextFixed(data);
	}

	/**
	 * Always true, so reloadDataReal always renders through the image getter.
	 */
	private boolean isUseImageGetter() {
		return true;
	}
	

	// Forwards clicks on this text to the enclosing LinearLayout
	private void setClickToParent() {
		try {
			// A parent that is not a LinearLayout makes the cast throw, which is caught below, and
			// no listener is set. A null parent passes the cast, and the click then fails inside
			// onClick, where it is also caught.
			final LinearLayout linearLayout = (LinearLayout)getParent();
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						linearLayout.performClick();
					}catch(Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * A non-empty service name makes a clickable button. Otherwise the entry becomes an ordinary
	 * link, styled as a button only when the field asks for a button look.
	 */
	private void handleServiceLink(final DataTextView dw) {
		String service = fieldDesc.getService();
		if (!ConstMethods.isEmptyOrNull(service)) {
			formatServiceButton(dw);
		} else {
			String data = dw.getText();
			String link = dw.getLink();
			ControlAndroidComponents.toLink(activityDocument,this, data,link);
			if (fieldDesc.isButtonLook()) {
				formatAsButton();
			}
		}
	}


	/**
	 * The link is read from dw at click time. A null link shows the NEMA_DODATNIH_INFORMACIJA
	 * toast instead of navigating.
	 */
	private void formatServiceButton(final DataTextView dw) {
		String data = dw.getText();
		setTextFixed2(data);
		formatAsButton();
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String href = dw.getLink();
				if (href!=null) {
					goTo(href);
				} else {
					Toast.makeText(activityDocument, ConstText.NEMA_DODATNIH_INFORMACIJA, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	private void formatAsButton() {
		formatBackground();
		ControlCss.formatTextViewButton(this);
	}



	/**
	 * A null drawable keeps the current background; errors are printed and ignored.
	 */
	private void formatBackground() {
		try {
			Resources.Theme t = activityDocument.getTheme();
			Drawable drawable = ControlCss.getTextButtonBackgroundDrawable(t);
			if (drawable!=null) {
				this.setBackgroundDrawable(drawable);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * With an empty or null service name, a click does nothing.
	 */
	protected void goTo(String href) {
		String service = fieldDesc.getService();
		String doctypeString = fieldDesc.getDocType();
		if (!ConstMethods.isEmptyOrNull(service)) {
			// A null result, for a document type that is empty or not a number, opens nothing,
			// as it cannot be unboxed into executeAction's long parameter.
			Long doctype = ControlConvert.toLong(doctypeString);
			if (doctype != null) {
				executeAction(service, doctype,href);
			}
		}
	}
	/**
	 * The bundle is built around the document type, then given the service and the link as its
	 * parameter, before the new ActivityDocument is started from the current one.
	 */
	private void executeAction(String service,long doctype,String param) {
		Bundle bu = ControlDocumentBundle.creatBundleShowDocument(doctype, false,false);
		ControlDocumentBundle.addServiceToBundle(bu,service, false);
		ControlDocumentBundle.addParamsToServiceBundle(bu, param);
		activityDocument.start(activityDocument, ActivityDocument.class, bu);
	}	

}
