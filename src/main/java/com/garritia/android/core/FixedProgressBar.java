/*
 * A ProgressBar whose onDraw catches and prints any exception thrown while drawing. A drawing
 * failure then skips that frame instead of propagating out of the view's draw pass.
 */
package com.garritia.android.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FixedProgressBar extends ProgressBar {

	public FixedProgressBar(Context context) {
		super(context);
	}

	public FixedProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FixedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	synchronized protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			 e.printStackTrace();
		}
	}
}
