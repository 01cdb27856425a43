/*
 * Builds a small ad strip: it inflates the component_ad layout and adds a text view labelled
 * "reklama" that shows a toast when tapped. All the work happens in the constructor; callers then
 * take the container from getLinearLayoutAd and place it themselves.
 */
package com.garritia.android.core.adds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.garritia.android.core.VisionActivity;

public class AdView {
	/**
	 * Stays null if setup fails, because init swallows the exception.
	 */
	private LinearLayout linearLayoutAd;
	private TextView buttonAd;

	public LinearLayout getLinearLayoutAd() {
		return linearLayoutAd;
	}

	private VisionActivity visionActivity;
	
	public AdView(VisionActivity visionActivity){
		init(visionActivity);
	}

	private void init(VisionActivity visionActivity) {
		// Any exception during setup is dropped silently, so the constructor still returns and
		// getLinearLayoutAd may then return null.
		try {
			this.visionActivity = visionActivity;
			
			initReal(visionActivity);

		} catch (Exception e) {
		}

	}

	private void initReal(final VisionActivity visionActivity) {
		LayoutInflater layoutInflater = (LayoutInflater) visionActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
        // Inflated with a null root, so the view has no parent yet and the caller must add it to a
        // layout.
        linearLayoutAd = (LinearLayout) layoutInflater.inflate(R.layout.component_ad, null);
        
		this.buttonAd = ControlAndroidComponents.createTextViewAd(visionActivity);
		buttonAd.setText("reklama");
		buttonAd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A tap only shows a toast; no link is opened.
				Toast.makeText(visionActivity, "Prikazi reklamni link",
						Toast.LENGTH_LONG).show();

			}
		});
		linearLayoutAd.addView(buttonAd);

	}

}
