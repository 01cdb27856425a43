/*
 * Shows like a plain Dialog, then walks the views under the window's content container. Each
 * Button found gets the theme's button background when one exists, the app text colour and 10
 * pixels of top and bottom padding; a failure on one button is printed and the rest are still
 * handled.
 */
package com.garritia.android.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tallarix.android.view.control.ControlCss;

import java.util.Iterator;

/**
 * Plain dialog sharing the button restyling of TallarixAlertDialog.
 */
public class TallarixDialog extends Dialog {

	public TallarixDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public TallarixDialog(Context context, int theme) {
		super(context, theme);
	}

	public TallarixDialog(Context context) {
		super(context);
	}
	
	@Override
	public void show() {
		// Restyling follows super.show(), once the content views are in the window.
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
		// The content container must be a ViewGroup, or this cast throws ClassCastException.
		ViewGroup vg = (ViewGroup) findViewById(res);
		return new ChildrenIterator<View>(vg);
	}

	
}
