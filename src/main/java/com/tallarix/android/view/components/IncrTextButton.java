/*
 * Displays a field value on a button as text, a link or a service action, chosen by parsing the
 * data with DataTextView in reloadData. Service data hands the button to CommandTextWorkAsButton,
 * and link data goes through toLink. Plain text is optionally parsed as HTML, translated through
 * the field descriptor and styled as a link on a transparent background. init must run before
 * reloadData, which reads the stored activity, field and components.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Button;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.CommandTextWorkAsButton;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;

public class IncrTextButton extends Button implements IComponent {

	private ActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;
	private boolean item;

	/**
	 * Read from the app config in every constructor, so it is fixed for the life of the button.
	 */
	private boolean showHtml;

	public IncrTextButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}

	public IncrTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}

	public IncrTextButton(Context context) {
		super(context);
		showHtml = ControlConfigApps.isShowHtmlInTextView();
	}

	public void init(ActivityDocument activityDocument, FieldDesc fieldDesc, Components components, boolean descriptor, boolean viewMode, int no, boolean item) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;

		ControlCss.format(activityDocument, this, fieldDesc.getStyle());
	}

	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);

		ControlCss.changeVisibilityIfEmpty(this, data, item);

		DataTextView dataTextView = new DataTextView();
		dataTextView.parse(data);

		reloadData(dataTextView);
	}

	private void reloadData(DataTextView dataTextView) {

		// Any exception while rendering is printed, leaving the button with whatever text and
		// handlers it already had.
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
				ControlAndroidComponents.toLink(activityDocument, this, text, dataTextView.getLink());
			} else {
				setTextFixed(text);

				ControlAndroidComponents.formatAsLink(this);
				setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}

	private void handleServiceLink(DataTextView dataTextView) {
		CommandTextWorkAsButton commandTextWorkAsButton = new CommandTextWorkAsButton(activityDocument, fieldDesc);
		commandTextWorkAsButton.addWorkToButton(dataTextView, this);
	}

	private void setTextFixed(String text) {
		if (showHtml) {
			Spanned dataHtml = Html.fromHtml(text);
			setTextAndTranslate(dataHtml);
		} else {
			setTextAndTranslate(text);
		}
	}

	/**
	 * Plain text is always passed through translateLabel.
	 */
	private void setTextAndTranslate(String text) {
		super.setText(fieldDesc.translateLabel(text));
	}

	/**
	 * Formatted text is kept only when forced translation is off; with it on, the markup is
	 * dropped and the plain string is translated instead.
	 */
	private void setTextAndTranslate(Spanned spanned) {
		if (fieldDesc.isForceTranslate()) {
			String text = fieldDesc.translateLabel(spanned.toString());
			super.setText(text);

		} else {
			super.setText(spanned);
		}
	}

	/**
	 * Public entry to the same HTML and translation path for callers outside reloadData; unlike
	 * reloadData it applies no link styling or background change.
	 */
	public void setTextFixed2(String textData) {
		setTextFixed(textData);
	}

}
