/*
 * Restyles an AlertDialog after it appears: each time it is shown, it walks the views under the
 * window's content container and gives every Button it finds the theme's button background, app
 * text colour and fixed vertical padding, all taken from ControlCss. It also offers typed
 * findViewById shortcuts and helpers that turn any Button into a cancel or dismiss trigger. The
 * nested Builder makes one dialog up front and forwards each setter to it, so create() hands back
 * that same instance. Configure the dialog before show(), because the restyling runs only after
 * super.show() has built the views.
 */
package com.garritia.android.core;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.core.ActivityFinders;
import com.tallarix.android.view.control.ControlCss;

import java.util.Iterator;

public class TallarixAlertDialog extends AlertDialog implements ActivityFinders{

	protected TallarixAlertDialog(Context context) {
		super(context);
		init();
	}

	protected TallarixAlertDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	private void init() {
	}

	@Override
	public void show() {
		// The content views exist only once super.show() has run, so the restyling has to come
		// after it.
		super.show();
		changeBackgrounds();
	}
	
	private void changeBackgrounds(){
		final Context context = getContext();
		Iterator<View> vi = iterator(android.R.id.content);
		while (vi.hasNext()) {
			changeView(context, vi.next());
		}
	}

	/**
	 * For a Button, the background is replaced only when the theme yields a drawable. The text
	 * colour and 10 pixels of top and bottom padding, with zero left and right, are always set. An
	 * exception is printed and swallowed, so the loop in changeBackgrounds carries on to the next
	 * view.
	 */
	private void changeView(Context context, View v) {
		if ( v != null) {
			if(v instanceof Button){
				try {
					Button button = (Button)v;
					Resources.Theme t = context.getTheme();
					Drawable drawable = ControlCss.getButtonBackground(t);
					if(drawable != null){
						button.setBackgroundDrawable(drawable);
					}
					int activeColor = ControlCss.getColorAppText(t);
					button.setTextColor(activeColor);
					button.setPadding(0, 10, 0,  10);
				} catch (Exception e) {
					e.printStackTrace();
					}
			}
		}
	}
	
	public Iterator<View> iterator(int res) {
		// The view found under res must be a ViewGroup, or this cast throws ClassCastException.
		ViewGroup vg = (ViewGroup) findViewById(res);
		return new ChildrenIterator<View>(vg);
	}
	
	/**
	 * cancel() also triggers any cancel listener before dismissing, whereas setPositiveButton
	 * below only dismisses.
	 */
	public void setCancelButton(Button button){
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				TallarixAlertDialog.this.cancel();
			}
		});
	}
	
	public void setPositiveButton(Button button){
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				TallarixAlertDialog.this.dismiss();
			}
		});
	}
	
	public EditText findEditText(int id) {
		// Each finder casts the result of findViewById, so it returns null for an absent id and
		// throws ClassCastException when the view is of another type.
		return (EditText) findViewById(id);
	}

	public TextView findTextView(int id) {
		return (TextView) findViewById(id);
	}
	
	public ListView findListView(int id){
		return (ListView) findViewById(id);
	}
	
	public Spinner findSpinner(int id) {
		return (Spinner) findViewById(id);
	}
	
	public Button findButtonView(int id) {
		return (Button)findViewById(id);
	}
	
	public ImageButton findImageButtonView(int id) {
		return (ImageButton)findViewById(id);
	}
	
	public ImageView findImageView(int id) {
		return (ImageView) findViewById(id);
	}
	
	public LinearLayout findLinearLayout(int id){
		return (LinearLayout) findViewById(id);
	}
	
	public CheckBox findCheckBox(int id){
		return (CheckBox) findViewById(id);
	}
	public RadioGroup findRadioGroup(int id){
		return (RadioGroup) findViewById(id);
	}
	public TableLayout findTableLayout(int id){
		return (TableLayout) findViewById(id);
	}
	public TableRow findTableRow(int id){
		return (TableRow) findViewById(id);
	}
	

	/**
	 * Creates its dialog in the constructor and applies each overridden setter to it at once.
	 * Inherited Builder setters that are not overridden here only change the builder's own state,
	 * which this create() never reads.
	 */
	public static class Builder extends AlertDialog.Builder {
		private TallarixAlertDialog dialog;

		public Builder(Context context) {
			super(context);
			dialog = new TallarixAlertDialog(context);
		}

		public Builder(Context context, int theme, DatePickerDialog.OnDateSetListener listener,
				int year, int monthOfYear, int dayOfMonth) {
			super(context);
			// Only context and theme reach the dialog; the listener and date arguments go unused.
			dialog = new TallarixAlertDialog(context, theme);
		}

		public TallarixAlertDialog create() {
			// Returns the one instance made in the constructor, so repeated calls give the same
			// dialog.
			return dialog;
		}
		public TallarixAlertDialog.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}
		public TallarixAlertDialog.Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		public TallarixAlertDialog.Builder setPositiveButton(CharSequence text,
				DialogInterface.OnClickListener listener) {
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
			return this;
		}

		public TallarixAlertDialog.Builder setView(View view) {
			dialog.setView(view);
			return this;
		}

		public TallarixAlertDialog.Builder setNegativeButton(CharSequence text,
				DialogInterface.OnClickListener listener) {
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
			return this;
		}

		public TallarixAlertDialog.Builder setIcon(int iconId) {
			dialog.setIcon(iconId);
			return this;
		}

		/**
		 * Returns the base builder type, so chaining after this loses the Tallarix setters.
		 */
		public AlertDialog.Builder setCancelable(boolean cancelable) {
			dialog.setCancelable(cancelable);
			return this;
		}

		
	}
}
