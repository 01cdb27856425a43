/*
 * Fills an activity's title bar with a text and a small icon. The one-argument forms read the text
 * from ControlSettingsTitle.getAppTitle and pass it on to the matching two-argument form. The
 * Activity forms find views with findViewById, and the ActivityFinders forms find them through the
 * finder. In every form, the text goes into TextViewTitleSystem and the image view
 * TextViewTitleImageList goes to ControlIcons with the image type "icon".
 */
package com.tallarix.android.view.title;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallarix.android.core.ActivityFinders;
import com.tallarix.android.prefs.ControlSettingsTitle;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlIcons;

public class ControlTitle {
	public static void setTitleImageMain(Activity activity){
		String text = ControlSettingsTitle.getAppTitle(activity);
		setTitleImageMain(activity, text);
	}

	public static void setTitleImageMain(ActivityFinders activityFinders, Activity activity) {
		String text = ControlSettingsTitle.getAppTitle(activity);
		setTitleImageMain(activityFinders, text, activity);
	}

	public static void setTitleImageMain(Activity activity, String text) {
		TextView textViewTitle = (TextView) activity.findViewById(R.id.TextViewTitleSystem);
		textViewTitle.setText(text);

		ImageView imageView = (ImageView) activity.findViewById(R.id.TextViewTitleImageList);
		String imageType = "icon";
		ControlIcons.setImageSmall(imageView, imageType, activity);
	}

	/**
	 * The activity is still passed in here because ControlIcons.setImageSmall takes it, even
	 * though the views come from the finder.
	 */
	public static void setTitleImageMain(ActivityFinders activityFinders, String text, Activity activity) {
		TextView textViewTitle = activityFinders.findTextView(R.id.TextViewTitleSystem);
		textViewTitle.setText(text);

		ImageView imageView = activityFinders.findImageView(R.id.TextViewTitleImageList);
		String imageType = "icon";
		ControlIcons.setImageSmall(imageView, imageType, activity);
	}
}
