/*
 * Turns a text view into a service button. Each entry point sets the entry's text and adds a click
 * listener that opens a new ActivityDocument for the field's service and document type, passing
 * the entry's link. When the entry has no link, a toast is shown instead. Only formatServiceButton
 * also applies the button look through CommandTextLookAsButton. The three addWorkToButton
 * overloads differ only in which view type's setTextFixed2 they call, and the compiler picks one
 * from the argument's declared type.
 */
package com.tallarix.android.view.control;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.data.DataTextView;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class CommandTextWorkAsButton {
	private final ActivityDocument activityDocument;
	private final FieldDesc fieldDesc;

	public CommandTextWorkAsButton(ActivityDocument activityDocument,FieldDesc fieldDesc) {
		super();
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
	}
	
	public void formatServiceButton(final DataTextView dw,IncrTextView t) {
		CommandTextLookAsButton command = new CommandTextLookAsButton(activityDocument);
		command.formatAsButton(t);
		addWorkToButton(dw, t);
	}
	
	/**
	 * Adds behaviour only; the link button keeps its own look.
	 */
	public void formatServiceLinkButton(final DataTextView dw,IncrTextButtonLink t) {
		addWorkToButton(dw, t);
	}
	
	public void addWorkToButton(final DataTextView dw,IncrTextView t) {
		String data = dw.getText();
		t.setTextFixed2(data);
		addListener(dw, t);
	}

	public void addWorkToButton(final DataTextView dw,IncrTextButton t) {
		String data = dw.getText();
		t.setTextFixed2(data);
		addListener(dw, t);
	}
	public void addWorkToButton(final DataTextView dw,IncrTextButtonLink t) {
		String data = dw.getText();
		t.setTextFixed2(data);
		addListener(dw, t);
	}


	/**
	 * The link is read from dw when the view is clicked, not when the listener is attached.
	 */
	private void addListener(final DataTextView dw, TextView t) {
		t.setOnClickListener(new View.OnClickListener() {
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

	/**
	 * An empty or null service name makes the click do nothing.
	 */
	protected void goTo(String href) {
		String service = fieldDesc.getService();
		String doctypeString = fieldDesc.getDocType();
		if (!ConstMethods.isEmptyOrNull(service)) {
			// A document type that is empty or not a number opens nothing, as it cannot be
			// passed to executeAction's long parameter.
			Long doctype = ControlConvert.toLong(doctypeString);
			if (doctype != null) {
				executeAction(service, doctype,href);
			}
		}
	}
	/**
	 * The bundle carries the document type first, then the service and the link as its parameter,
	 * and the new ActivityDocument is started from the current activity.
	 */
	private void executeAction(String service,long doctype,String param) {
		Bundle bu = ControlDocumentBundle.creatBundleShowDocument(doctype, false,false);
		ControlDocumentBundle.addServiceToBundle(bu,service, false);
		ControlDocumentBundle.addParamsToServiceBundle(bu, param);
		activityDocument.start(activityDocument, ActivityDocument.class, bu);
	}	

}
