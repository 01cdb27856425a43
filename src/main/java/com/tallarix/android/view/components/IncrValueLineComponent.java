/*
 * A one-row keypad for entering a short digit string in which each of the digits 1 to 9 can be
 * used once. The constructor builds the buttons, and init lays them out, wires their listeners and
 * sets their starting visibility. The entered value is kept in the data field, not in the
 * document, and callers read it through getData. Each edit goes through setValue, which stores the
 * string, shows it and reruns disableUsed to hide every digit button whose digit already appears.
 * length caps the entry, maxNo chooses how many digit buttons are placed, and zeroes adds the zero
 * key and keeps a leading zero.
 */
package com.tallarix.android.view.components;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.data.IComponent;

/**
 * Single-row digit keypad; digits already entered are hidden.
 *
 */
public class IncrValueLineComponent extends TableLayout implements IComponent {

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
	private static final String STRING_BACKSPACE = "\u2190";

	private final ActivityDocument activityDocument;

	/**
	 * Digit cap checked before each append; it also appears in the toast text.
	 */
	private final int length;
	
	/**
	 * When true, the 0 key is placed and a lone '0' is kept when a digit is added, so '0' then 5
	 * gives '05'.
	 */
	private boolean zeroes;
	/**
	 * Highest digit button placed in the row: 4 places 1 through 4, and 0 or less places none of
	 * them.
	 */
	private int maxNo;
	
	/**
	 * Starts empty, and only setValue changes it.
	 */
	private String data;

	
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
	

	public IncrValueLineComponent(final ActivityDocument activityDocument, int length,int maxNo,boolean zeroes) {
		super(activityDocument);
		
		this.activityDocument = activityDocument;
		this.length = length;
		
		this.zeroes = zeroes;
		this.maxNo = maxNo;
		
		this.data = "";

		textViewValue = ControlAndroidComponents.createTextViewValue(activityDocument);		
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
		
		init(activityDocument);
		
	}
	
	private void init(ActivityDocument activityDocument) {
		
		setStretchAllColumns(true);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
				
		this.addView(textViewValue);
		
		TableRow table1 = new TableRow(activityDocument);
		this.addView(table1);
		
		// The 0 key goes first, so with zeroes on and maxNo 3 the row reads 0 1 2 3, then
		// backspace.
		if(zeroes){
			table1.addView(buttonValues0);
		}
		
		if(maxNo>=1){
			table1.addView(buttonValues1);
		}
		if(maxNo>=2){
			table1.addView(buttonValues2);
		}
		if(maxNo>=3){
			table1.addView(buttonValues3);
		}
		if(maxNo>=4){
			table1.addView(buttonValues4);
		}
		if(maxNo>=5){
			table1.addView(buttonValues5);
		}
		if(maxNo>=6){
			table1.addView(buttonValues6);
		}
		if(maxNo>=7){
			table1.addView(buttonValues7);
		}
		if(maxNo>=8){
			table1.addView(buttonValues8);
		}
		if(maxNo>=9){
			table1.addView(buttonValues9);
		}
		
		// Backspace always ends the row, whatever maxNo is.
		table1.addView(buttonValuesDel);
		
	
		// Every digit gets a listener, including buttons never placed in the row, which simply
		// can't be pressed.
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
				
		buttonValuesDel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				
				// Drops the last digit and falls back to '0' when empty; disableUsed never checks
				// 0, so that value hides nothing and the removed digit's button shows again.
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
		
		// Applies visibility for the initial empty data, so every placed digit button starts
		// visible.
		disableUsed();
		
	}
	
	/**
	 * Zero is not checked, so the 0 key stays visible however often it is used.
	 */
	private void disableUsed(){
	
		disable(buttonValues1,STRING_1);
		disable(buttonValues2,STRING_2);
		disable(buttonValues3,STRING_3);
		disable(buttonValues4,STRING_4);
		disable(buttonValues5,STRING_5);
		disable(buttonValues6,STRING_6);
		disable(buttonValues7,STRING_7);
		disable(buttonValues8,STRING_8);
		disable(buttonValues9,STRING_9);
	}
	
	private void disable(Button buttonCheck,String value){
		// Matches anywhere in the string, so data '31' hides the 1 and 3 keys; GONE buttons give
		// up their width in the row.
		if(data.contains(value)){
			buttonCheck.setVisibility(View.GONE);
		}else{
			buttonCheck.setVisibility(View.VISIBLE);
		}
		
	}
	
	private void addDataListener(final String charAdd, Button buttonValues) {
		buttonValues.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				
				// A lone '0' is dropped before appending only when zeroes is off, so '0' then 7
				// gives '7'.
				if (value.equals(STRING_0) && !zeroes) {
					value = "";
				}
				
				// The limit is checked on the value before the new digit is appended.
				if (value.length() > length) {
					Toast.makeText(activityDocument, ConstTextpartSpecific.VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI+length+ConstTextpartSpecific.VALUE_LINE_CIFARA, Toast.LENGTH_SHORT).show();
				} else {
					value = value + charAdd;
					setValue(value);
					notifyKeyPressed();
				}
			}
		});
	}
	
	private Button createButton(ActivityDocument activityDocument, String text) {
		// Uses the general createButton, not createButtonValue as the decimal keypad does.
		Button button =  ControlAndroidComponents.createButton(activityDocument);
		button.setText(text);
		return button;
	}

	@Override
	public void reloadData() {
		// Refreshes from the local data field, not from the document.
		disableUsed();
		textViewValue.setText(data);
	}

	/**
	 * Visibility is recomputed after every change, so used digits hide and freed ones come back.
	 */
	private void setValue(String componentData) {
		this.data = componentData;
		textViewValue.setText(componentData);
		disableUsed();
	}
	
	private void notifyKeyPressed() {
	}
	
	/**
	 * The only way to read the entered value, since this class never writes it to the document.
	 */
	public String getData() {
		return data;
	}
	

}
