/*
 * A button whose text names an item action. reloadData fills the text from the field's document
 * data. A click uses that text to look up a document item and then, by the item's action type,
 * opens a document screen, starts an activity by name or opens a link. init must run before
 * reloadData or a click, because the constructors leave the activity, field and components unset.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.util.ControlConvert;

public class IncrItemAction extends Button implements IComponent {

	private ActivityDocument activityDocument;

	private FieldDesc fieldDesc;

	private Components components;

	public IncrItemAction(final Context context) {
		super(context);
	}

	public IncrItemAction(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrItemAction(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Styles the button and installs the click handler; the handler captures this call's
	 * parameters, which shadow the fields of the same names.
	 */
	public void init(final ActivityDocument activityDocument, final FieldDesc fieldDesc, final Components components,
			final boolean readonly) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		ControlCss.format(activityDocument, this, fieldDesc.getStyle());
		ControlCss.formatTextViewButton(this);
		final OnClickListener onClickListener = new OnClickListener() {
			@Override
			public void onClick(final View v) {
				CharSequence str = getText();
				// The text shown at click time, last set by reloadData, is the key for the item
				// lookup.
				final String itemTypeAction = String.valueOf(str);
				final PdaDocumentitem pdaDocumentitem = activityDocument.getPdaDocumentitem(fieldDesc, components, itemTypeAction);
				// When no item matches, a long error toast is the only effect.
				if (pdaDocumentitem == null) {
					Toast.makeText(activityDocument, ConstText.ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ, Toast.LENGTH_LONG).show();
				} else {

					// col1: action id (document id, activity name or url), col3: action type, col4: document type
					String idAction = pdaDocumentitem.getCol1();
					String typeAction = pdaDocumentitem.getCol3();
					// Only these three types do anything; any other value falls through silently.
					if ("document".equals(typeAction)) {
						final String documentType = pdaDocumentitem.getCol4();
						// The document type in col4 is converted to a Long for the show-document
						// bundle, and the action id is attached to it as the service, without
						// starting sync.
						final Long typeDocument = ControlConvert.toLong(documentType);
						final Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(typeDocument, false, false);
						final boolean startSync = false;
						ControlDocumentBundle.addServiceToBundle(bundle, idAction, startSync);
						activityDocument.start(activityDocument, ActivityDocument.class, bundle);
					} else if ("activity".equals(typeAction)) {
						startActivity(activityDocument, pdaDocumentitem);
					} else if ("link".equals(typeAction)) {
						String url = idAction;
						ControlAndroidComponents.openUrl(activityDocument, url);
					}
				}
			}
		};
		setOnClickListener(onClickListener);
	}

	@Override
	public void reloadData() {
		final String data = activityDocument.getData(fieldDesc, components);
		setText(data);
	}

	@SuppressWarnings("unchecked")
	private void startActivity(final ActivityDocument activityDocument, final PdaDocumentitem pdaDocumentitem) {
		try {
			final String activityName = pdaDocumentitem.getCol1();
			// Activity names in col1 are relative to this package, e.g. "Main" loads
			// "com.tallarix.android.Main"; a missing class is only logged.
			final String pack = "com.tallarix.android.";
			final Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(pack + activityName);
			activityDocument.start(activityDocument, cls);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
