/*
 * Lets shared code look up views by resource id without knowing whether it runs in an activity or
 * a dialog; each method's return type is the widget class in its name.
 */
package com.tallarix.android.core;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * View finders shared by the activities and the Tallarix dialogs.
 */
public interface ActivityFinders {

	EditText findEditText(int id);

	TextView findTextView(int id);

	ImageView findImageView(int id);

	ListView findListView(int id);

	Spinner findSpinner(int id);

	Button findButtonView(int id);

	ImageButton findImageButtonView(int id);

	LinearLayout findLinearLayout(int id);

}
