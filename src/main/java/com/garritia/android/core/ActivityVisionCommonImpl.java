/*
 * Static helpers for activities that implement ActivityVisionCommon. They turn the activity's
 * vision menu into Android options-menu items and send a selected item back to the matching
 * MenuAction. They also run the creation steps, show errors in a dialog, start other activities
 * with a Bundle and cast views found by resource id. The activity is expected to pass its own
 * onCreate, onCreateOptionsMenu and onOptionsItemSelected callbacks here. That way the actions
 * registered by addMenuActions during onCreate are the ones read when the options menu is built.
 */
package com.garritia.android.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlMenuStyle;
import com.tallarix.android.view.control.ControlStyle;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ActivityVisionCommonImpl {
	/**
	 * The vision activity is cast to Activity for the menu background, so the argument must be an
	 * Activity subclass or a ClassCastException is thrown. Each MenuAction keeps the MenuItem it
	 * produced through setMenuItem, so the action can later reach its item. Returning true lets
	 * Android show the menu.
	 */
	public static boolean onCreateOptionsMenu(Menu menu, ActivityVisionCommon visionActivity) {
		ControlMenuStyle.setMenuBackground((Activity) visionActivity);
		List<MenuAction> listMenuAction = visionActivity.getVisionMenu().getListMenuAction();

		for (MenuAction menuAction : listMenuAction) {
			MenuItem add = menu.add(menuAction.getGroup(), menuAction.getItem(), menuAction.getOrder(), menuAction.getTitle());
			menuAction.setMenuItem(add);
		}
		return true;
	}

	public static boolean onOptionsItemSelected(MenuItem item, ActivityVisionCommon visionActivity) {
		int itemId = item.getItemId();
		// The action is found by the item id that was passed to menu.add in onCreateOptionsMenu.
		// An id with no action returns false, which leaves the event to Android's default
		// handling.
		MenuAction menuAction = visionActivity.getVisionMenu().getMenuAction(itemId);
		boolean result = false;
		if (!ConstMethods.isNull(menuAction)) {
			menuAction.execute();
			result = true;
		}
		return result;
	}

	public static void onCreate(Bundle savedInstanceState, ActivityVisionCommon activityVisionCommon) {
		String error;
		// The theme step runs before onVisionCreate builds the activity's content, and
		// initDbParams runs before initDb opens the helper. Menu actions are registered last. An
		// exception from any step is caught, turned into a stack-trace string and shown through
		// the activity's showSystemError instead of propagating.
		try {
			ControlStyle.setTheme(activityVisionCommon);
			activityVisionCommon.initDbParams();

			activityVisionCommon.initDb();
			activityVisionCommon.onVisionCreate(savedInstanceState);

			activityVisionCommon.addMenuActions();
		} catch (Exception e) {
			error = Log.getStackTraceString(e);
			activityVisionCommon.showSystemError(error);
			e.printStackTrace();
		}
	}

	public static void showSystemError(String error, ActivityVisionCommon activityVisionCommon) {
		// finish is false, so pressing OK only closes the dialog and leaves the activity running.
		// The message is the fixed system-error text, a newline, then the given error.
		Dialog dialog = ControlDialog.createDialogOk((Activity) activityVisionCommon, ConstText.SISTEMSKA_GRESKA + "\n" + error, ConstText.OK, false);
		dialog.show();
	}

	public static void addMenuExit(ControlMenu controlMenu) {
		// Executing this action calls System.exit(0), which ends the whole process rather than
		// finishing a single activity.
		MenuAction addMenuAction = new MenuAction(0, 100, 100, ConstText.KRAJ) {
			public void execute() {
				System.exit(0);
			}
		};
		controlMenu.addMenuAction(addMenuAction);
	}

	/**
	 * Starts the target with an empty Bundle through the three-argument overload.
	 */
	public static void start(Activity activityMaster, Class<? extends Activity> classActivityToCall) {
		try {
			Bundle bundle = new Bundle();
			start(activityMaster, classActivityToCall, bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void start(Activity activityMaster, Class<? extends Activity> classActivityToCall, Bundle bundle) {
		// A null bundle makes this a no-op: nothing starts and nothing is reported. Exceptions
		// from startActivity, such as ActivityNotFoundException, are printed and swallowed, so
		// callers get no sign of failure.
		if (bundle != null) {
			try {
				Intent intent = new Intent(activityMaster, classActivityToCall);
				intent.putExtras(bundle);
				activityMaster.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each find method returns the result of findViewById cast to the named widget type. It
	 * returns null when the id is not in the current layout and throws ClassCastException when the
	 * view is of another type.
	 */
	public static EditText findEditText(Activity activityCommon, int res) {
		return (EditText) activityCommon.findViewById(res);
	}

	public static CheckBox findCheckBox(Activity activityCommon, int res) {
		return (CheckBox) activityCommon.findViewById(res);
	}

	public static RadioGroup findRadioGroup(Activity activityCommon, int res) {
		return (RadioGroup) activityCommon.findViewById(res);
	}

	public static TextView findTextView(Activity activityCommon, int res) {
		return (TextView) activityCommon.findViewById(res);
	}

	public static TableLayout findTableLayout(Activity activityCommon, int res) {
		return (TableLayout) activityCommon.findViewById(res);
	}
	
	public static TableRow findTableRow(Activity activityCommon, int res) {
		return (TableRow) activityCommon.findViewById(res);
	}
	
	public static ImageView findImageView(Activity activityCommon, int res) {
		return (ImageView) activityCommon.findViewById(res);
	}

	public static ListView findListView(Activity activityCommon, int res) {
		return (ListView) activityCommon.findViewById(res);
	}

	public static Spinner findSpinner(Activity activityCommon, int res) {
		return (Spinner) activityCommon.findViewById(res);
	}

	public static Button findButtonView(Activity activityCommon, int res) {
		return (Button) activityCommon.findViewById(res);
	}

	public static ImageButton findImageButtonView(Activity activityCommon, int res) {
		return (ImageButton) activityCommon.findViewById(res);
	}
	
	public static LinearLayout findLinearLayout(Activity activityCommon, int res) {
		return (LinearLayout) activityCommon.findViewById(res);
	}
	
}
