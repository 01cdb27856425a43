/*
 * Factories for modal dialogs: three forms of a one-button OK message dialog, and a date picker
 * seeded from string parts. Each OK dialog is non-cancelable, so the back key cannot dismiss it.
 * Its button cancels the dialog and, when finish is true, also finishes the owning activity. All
 * dialogs are returned unshown, so callers must call show().
 */
package com.garritia.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tallarix.android.view.control.ControlAndroidComponents;

public class ControlDialog {

	public static Dialog createDialogOk(final Activity activity, String message, String positiveMessage, final boolean finish) {
		// Uses the TallarixAlertDialog builder; createDialogOkSystem below builds the same dialog
		// with the stock AlertDialog.Builder.
		TallarixAlertDialog.Builder builder = new TallarixAlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton(positiveMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				if (finish) {
					activity.finish();
				}
			}
		});
		final AlertDialog alert = builder.create();
		return alert;
	}
	
	public static Dialog createDialogOkCustom(final Activity activity, String message, String positiveMessage, final boolean finish) {
		// A created Button is set as the dialog's content view instead of a builder button. Its
		// listener cancels through the captured alert, which is why alert is final and exists
		// before the listener is made.
		final AlertDialog alert = new AlertDialog(activity) {
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
			};
		};
		alert.setMessage(message);
		alert.setCancelable(false);
		Button create = ControlAndroidComponents.createButton(activity);
		create.setText(positiveMessage);
		create.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alert.cancel();
				if (finish) {
					activity.finish();
				}
				
			}
		});
		alert.setView(create);
		return alert;
	}
	
	public static Dialog createDialogOkSystem(final Activity activity, String message, String positiveMessage, final boolean finish) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton(positiveMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				if (finish) {
					activity.finish();
				}
			}
		});
		final AlertDialog alert = builder.create();
		return alert;
	}

	public static DatePickerDialog createDatePickerDialog(Context context, String year, String month, String day, DatePickerDialog.OnDateSetListener dateSetListener) {
		// Each date part goes through toInteger, so a null or non-numeric part reaches the builder
		// as null instead of throwing here.
		TallarixDatePickerDialog.Builder builder = new TallarixDatePickerDialog.Builder(context, dateSetListener, toInteger(year),toInteger(month),toInteger(day));
		TallarixDatePickerDialog dialog = builder.create();
		return dialog;
	}
	
	/**
	 * Returns null instead of throwing for null or non-integer text: "12" gives 12 and "abc" gives
	 * null.
	 */
	static Integer toInteger(String val){
		Integer result = null;
		try{
			result = Integer.parseInt(val);
		}catch(Exception e){
		}
		return result;
	}

}
