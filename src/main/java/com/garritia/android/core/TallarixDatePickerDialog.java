/*
 * Restyles a DatePickerDialog once it is on screen by walking the views under the window's content
 * container. Number-picker image buttons get their background multiplied by the theme's back
 * colour. Buttons get the ControlCss background, text colour and padding. EditTexts get a fixed
 * drawable with black text. setTint stores its argument and reruns that pass, and show() triggers
 * it with the stored value; the nested Builder creates the dialog in its constructor and forwards
 * its setters to it.
 */
package com.garritia.android.core;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;

import java.util.Arrays;
import java.util.Iterator;

public class TallarixDatePickerDialog extends DatePickerDialog  {

	/**
	 * Kept so that each show() repeats the restyling with the last value given to setTint.
	 */
	private int tint = Color.parseColor("#ff0000");
	
	protected TallarixDatePickerDialog(Context context, int theme,
			OnDateSetListener callBack, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, theme, callBack, year, monthOfYear, dayOfMonth);
		init();
	}

	protected TallarixDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		init();
	}

	private void init(){
	}
	@Override
	public void show() {
		super.show();
		setTint(tint);
	}
	
	/**
	 * Each view is handled inside its own try block, so an exception from one view is printed and
	 * the walk moves on to the next.
	 */
	public void setTint(int tint){
		this.tint = tint;
		final Context context = getContext();
		Iterator<View> vi = iterator(android.R.id.content);
		while (vi.hasNext()) {
			try {
				tintView(context, vi.next(), tint);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Views are matched in the order ImageView, Button, EditText, so an ImageView subclass never
	 * reaches the Button branch. Among ImageViews, only those whose runtime class name contains
	 * NumberPickerButton change. Their existing background drawable is filtered with PorterDuff
	 * MULTIPLY, which scales each channel by the theme back colour.
	 */
	private static void tintView(final Context context, final View v, final int tint) {
		if ( v != null) {
			String className = v.getClass().getName();
			if (v instanceof ImageView) {
				if(className.contains("NumberPickerButton")){
					ImageButton ib = (ImageButton)v;
					if(ib != null){
						Resources.Theme t = context.getTheme();
						int backColor = ControlCss.getColorBack(t);
						ib.getBackground().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
					}
				}
			}else if(v instanceof Button){
				Button button = (Button)v;
				Resources.Theme t = context.getTheme();
				Drawable drawable = ControlCss.getButtonBackground(t);
				if(drawable != null){
					button.setBackgroundDrawable(drawable);
				}
				int activeColor = ControlCss.getColorAppText(t);
				button.setTextColor(activeColor);
				button.setPadding(0, 10, 0,  10);
			}else if(v instanceof EditText){
				EditText editText = (EditText)v;
				// Uses a fixed drawable resource rather than a theme attribute, and black text
				// whatever the theme.
				editText.setBackgroundResource(R.drawable.incr_edittext_t4);
				editText.setTextColor(Color.BLACK);
			}
		}
	}

	/**
	 * colorAttrs must be sorted ascending because binarySearch requires it. themeStyles must come
	 * from that same array, since the position of attrResid in colorAttrs becomes the TypedArray
	 * index. Example: with sorted colorAttrs {a, b, c} and attrResid b, index 1 is read, and an
	 * unset entry yields Color.TRANSPARENT.
	 */
	static int getColor(TypedArray themeStyles, int attrResid, int[] colorAttrs){
		// This will extract color attributes from their theme when set
		int target = themeStyles.getColor(Arrays.binarySearch(colorAttrs, attrResid), Color.TRANSPARENT);
		return target;
	}
	
	/**
	 * Routes the click to cancel(), so any cancel listener runs; setPositiveButton below uses
	 * dismiss() instead.
	 */
	public void setCancelButton(Button button){
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				TallarixDatePickerDialog.this.cancel();
			}
		});
	}
	
	public void setPositiveButton(Button button){
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				TallarixDatePickerDialog.this.dismiss();
			}
		});
	}

	public Iterator<View> iterator(int res) {
		ViewGroup vg = (ViewGroup) findViewById(res);
		return new ChildrenIterator<View>(vg);
	}

	/**
	 * Holds one dialog built in the constructor; create() returns it as is, and only the four
	 * setters overridden here change it.
	 */
	public static class Builder extends AlertDialog.Builder {
		private TallarixDatePickerDialog dialog;

		public Builder(Context context, OnDateSetListener listener,
				int year, int monthOfYear, int dayOfMonth){
			super(context);
			dialog = new TallarixDatePickerDialog(context, listener, year, monthOfYear, dayOfMonth);
		}
		public Builder(Context context, int theme, OnDateSetListener listener,
				int year, int monthOfYear, int dayOfMonth) {
			super(context);
			dialog = new TallarixDatePickerDialog(context, theme, listener, year, monthOfYear, dayOfMonth);
		}

		public TallarixDatePickerDialog create() {
			return dialog;
		}
		public TallarixDatePickerDialog.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}
		public TallarixDatePickerDialog.Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		public TallarixDatePickerDialog.Builder setPositiveButton(CharSequence text,
				DialogInterface.OnClickListener listener) {
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
			return this;
		}

		public TallarixDatePickerDialog.Builder setIcon(int iconId) {
			dialog.setIcon(iconId);
			return this;
		}

		
	}
}
