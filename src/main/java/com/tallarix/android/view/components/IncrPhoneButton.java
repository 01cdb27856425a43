/*
 * Shows a field value on a button as either a phone number or a map location, parsed by
 * DataPhoneOrMap in reloadData. Map data stores a location string in value. A click with a value
 * set goes to the map path, which parses that string with DataMapLocation. A click with no value
 * dials the displayed text if dialerOn is set. init must run before reloadData, since reloadData
 * reads the stored activity, field and components.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.data.DataMapLocation;
import com.tallarix.android.view.data.DataPhoneOrMap;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;

public class IncrPhoneButton extends Button implements IComponent {

	/**
	 * True by default, so clicks dial the number. When false, reloadData instead turns slashes and
	 * backslashes into dashes and makes phone numbers in the text white links.
	 */
	boolean dialerOn = true;

	private Components components;
	private ActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private String value;
	private boolean item;

	public IncrPhoneButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrPhoneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrPhoneButton(Context context) {
		super(context);
	}

	public void init(final ActivityDocument activityDocument, FieldDesc fieldDesc, Components components, boolean viewMode, boolean item) {

		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;

		ControlIcons.addIconLeft(activityDocument, this, R.drawable.defaultphonebutton);
		ControlCss.format(activityDocument, this, fieldDesc.getStyle());

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (ConstMethods.isEmptyOrNull(value)) {
					if (dialerOn) {
						callPhone(activityDocument);
					}

				} else {
					showOnMap();
				}
			}
		});
	}

	private void showOnMap(String lat, String lon, String name) {

		ControlIsDebug.useMap();
	}

	@Override
	public void reloadData() {

		String data = activityDocument.getData(fieldDesc, components);

		ControlCss.changeVisibilityIfEmpty(this, data, item);

		DataPhoneOrMap dataPhoneOrMap = new DataPhoneOrMap();
		dataPhoneOrMap.parse(data);

		String text = dataPhoneOrMap.getText();

		// Map data sets value. Phone data clears it, so a value from an earlier map load does not
		// stay set.
		if (dataPhoneOrMap.isMap()) {
			value = dataPhoneOrMap.getValue();
			setText(text);

		} else {
			value = null;
			// Example: with dialerOn false, the text 011/555\12 becomes 011-555-12 before Linkify
			// scans it for phone numbers.
			if (!dialerOn && text != null) {
				text = text.replace('/', '-');
				text = text.replace('\\', '-');
			}

			setText(text);

			if (!dialerOn) {
				Linkify.addLinks(this, Linkify.PHONE_NUMBERS);
				setLinkTextColor(Color.WHITE);
			}
		}
	}

	private void showOnMap() {
		DataMapLocation dataMapLocation = new DataMapLocation();
		dataMapLocation.parse(value);

		String lat = dataMapLocation.getLat();
		String lon = dataMapLocation.getLon();
		String name = dataMapLocation.getName();

		showOnMap(lat, lon, name);
	}

	/**
	 * Calls a phone number identified by the text in this widget.
	 */
	public void callPhone(ActivityDocument activityDocument) {
		// The number dialed is whatever text the button shows, so it reflects the last reloadData.
		CharSequence text = getText();
		String phone = String.valueOf(text);

		ControlNotify.dial(activityDocument, phone);
	}

}
