/*
 * An on-screen numeric keypad that edits one decimal field of the document. The constructor builds
 * a value display above a 3x4 grid of digit, backspace and decimal-separator buttons and wires a
 * listener to each. Every edit goes through setValue, which writes the new string to both the
 * document and the display, and is followed by a key-press notification. reloadData pulls the
 * field's current value back into the display. Listeners take their starting value from the
 * display, not from the document, so the two stay in step only through setValue and reloadData.
 */
package com.tallarix.android.view.components;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.util.ControlNotify;

/**
 * visak komponenti gde se decimalni broj unosi
 *
 */
public class IncrValueComponent extends TableLayout implements IComponent {

	private static final String STRING_0 = "0";
	private static final String STRING_1 = "1";
	private static final String STRING_2 = "2";
	private static final String STRING_3 = "3";
	private static final String STRING_4 = "4";
	private static final String STRING_5 = "5";
	private static final String STRING_6 = "6";
	private static final String STRING_7 = "7";
	private static final String STRING_8 = "8";
	private static final String STRING_9 = "9";
	/**
	 * Left-arrow character shown on the backspace key.
	 */
	private static final String STRING_BACKSPACE = "\u2190";

	//pamtimo ih zbog setdata
	private final ActivityDocument activityDocument;
	private final FieldDesc fieldDesc;
	private final Components components;
	
	
	/**
	 * Holds the current entry; every key listener reads its starting value from here.
	 */
	private final TextView textViewValue;

	private final Button buttonValues0;
	private final Button buttonValues1;
	private final Button buttonValues2;
	private final Button buttonValues3;
	private final Button buttonValues4;
	private final Button buttonValues5;
	private final Button buttonValues6;
	private final Button buttonValues7;
	private final Button buttonValues8;
	private final Button buttonValues9;
	private final Button buttonValuesDel;
	private final Button buttonValuesDot;
	

	public IncrValueComponent(final ActivityDocument activityDocument, FieldDesc fieldDesc,Components components) {
		super(activityDocument);
		
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		
		// Stretching every column makes the three buttons in each row share the width equally.
		setStretchAllColumns(true);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);

		// Added before the rows, so the value shows above the keypad.
		textViewValue = ControlAndroidComponents.createTextViewValue(activityDocument);
		this.addView(textViewValue);
		
		TableRow tableRow1 = new TableRow(activityDocument);
		this.addView(tableRow1);
		TableRow tableRow2 = new TableRow(activityDocument);
		this.addView(tableRow2);
		TableRow tableRow3 = new TableRow(activityDocument);
		this.addView(tableRow3);
		TableRow tableRow4 = new TableRow(activityDocument);
		this.addView(tableRow4);
		
		buttonValues0 = createButton(activityDocument, STRING_0);
		buttonValues1 = createButton(activityDocument, STRING_1);
		buttonValues2 = createButton(activityDocument, STRING_2);
		buttonValues3 = createButton(activityDocument, STRING_3);
		buttonValues4 = createButton(activityDocument, STRING_4);
		buttonValues5 = createButton(activityDocument, STRING_5);
		buttonValues6 = createButton(activityDocument, STRING_6);
		buttonValues7 = createButton(activityDocument, STRING_7);
		buttonValues8 = createButton(activityDocument, STRING_8);
		buttonValues9 = createButton(activityDocument, STRING_9);
		buttonValuesDel = createButton(activityDocument, STRING_BACKSPACE);
		buttonValuesDot = createButton(activityDocument, DOT);
		

		// Rows are laid out as 1-2-3, 4-5-6, 7-8-9 and backspace-0-separator, like a phone pad.
		tableRow1.addView(buttonValues1);
		tableRow1.addView(buttonValues2);
		tableRow1.addView(buttonValues3);
		tableRow2.addView(buttonValues4);
		tableRow2.addView(buttonValues5);
		tableRow2.addView(buttonValues6);
		tableRow3.addView(buttonValues7);
		tableRow3.addView(buttonValues8);
		tableRow3.addView(buttonValues9);
		tableRow4.addView(buttonValuesDel);
		tableRow4.addView(buttonValues0);
		tableRow4.addView(buttonValuesDot);
		
		// The ten digits share one listener shape; backspace and the separator get their own
		// below.
		addDataListener(STRING_0, buttonValues0);
		addDataListener(STRING_1, buttonValues1);
		addDataListener(STRING_2, buttonValues2);
		addDataListener(STRING_3, buttonValues3);
		addDataListener(STRING_4, buttonValues4);
		addDataListener(STRING_5, buttonValues5);
		addDataListener(STRING_6, buttonValues6);
		addDataListener(STRING_7, buttonValues7);
		addDataListener(STRING_8, buttonValues8);
		addDataListener(STRING_9, buttonValues9);
		
		buttonValuesDot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				
				// A second separator is ignored. An empty entry gets a leading zero first, so ''
				// becomes '0,' and '12' becomes '12,'.
				if (!value.contains(COMMA)) {
					if (value.length() == 0) {
						value = value + "0";
					}
					value = value + COMMA;
					
					setValue(value);
					notifyKeyPressed();
				}
			}
		});
		
		buttonValuesDel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				
				// Drops the last character and falls back to '0' when nothing is left, so '5'
				// becomes '0' and '0' stays '0'; the result is still stored and notified.
				if (value.length() > 0) {
					value = value.substring(0, value.length() - 1);
				}
				
				if (value.length() == 0) {
					value = "0";
				}
				
				setValue(value);
				notifyKeyPressed();
			}
		});
		
		ControlCss.format(activityDocument, this, fieldDesc.getStyle());
		
	}
	
	
	
	private void addDataListener(final String charAdd, Button buttonValues) {
		buttonValues.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				
				// A lone '0' is replaced instead of extended, so pressing 5 on '0' gives '5',
				// while '0,' plus 5 gives '0,5'.
				if (value.equals(STRING_0)) {
					value = "";
				}
				
				// The check runs before appending, so a value of MAXLENGTH = 16 characters gets no
				// more and the toast shows.
				if (value.length() >= MAXLENGTH) {
					Toast.makeText(activityDocument, ConstTextpartSpecific.НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ, Toast.LENGTH_SHORT).show();
				} else {
					value = value + charAdd;
					setValue(value);
					notifyKeyPressed();
				}
			}
		});
	}
	
	/**
	 * Buttons come from createButtonValue and show the given text as their label.
	 */
	private Button createButton(ActivityDocument activityDocument, String text) {
		Button button =  ControlAndroidComponents.createButtonValue(activityDocument);
		button.setText(text);
		return button;
	}

	@Override
	public void reloadData() {
		// Overwrites the display with the stored value, without writing back or notifying.
		String data = activityDocument.getData(fieldDesc, components);
		textViewValue.setText(data);
	}

	/**
	 * Writes to the document first, then to the display, so both hold the same string after every
	 * key.
	 */
	private void setValue(String componentData) {
		activityDocument.setData(fieldDesc, components, componentData);
		textViewValue.setText(componentData);
	}
	
	private void notifyKeyPressed() {
		ControlNotify.keyPressed(activityDocument);
	}
	
	/**
	 * Comma is what the dot key actually appends; DOT is only its label.
	 */
	private static final String COMMA = ",";
	private static final String DOT = ".";
	private static final int MAXLENGTH = 16;

}
