/*
 * A ProgressDialog that keeps a reference to the layout's progress bar after onCreate. Each time
 * the dialog starts indeterminate and the bar has a drawable, onStart sets that bar to GONE and
 * then back to VISIBLE. onCreate must run first for mProgress to be set. If the id does not
 * resolve to a ProgressBar, onStart does nothing extra.
 */
package com.garritia.android.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

public class FixedProgressDialog extends ProgressDialog {

	public FixedProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public FixedProgressDialog(Context context) {
		super(context);
	}

	private ProgressBar mProgress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int progressId = android.R.id.progress;
		final View progress = findViewById(progressId);
		if (progress instanceof ProgressBar) {
			mProgress = (ProgressBar) progress;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (isIndeterminate() && mProgress != null) {
			final Drawable progressWheel = mProgress.getIndeterminateDrawable();
			if (progressWheel != null) {
				mProgress.setVisibility(View.GONE);
				mProgress.setVisibility(View.VISIBLE);
			}
		}
	}

}
