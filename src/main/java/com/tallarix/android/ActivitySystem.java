/*
 * Builds the main screen from the database and the build's customisation, and rebuilds its button
 * grid after a public-data update. onVisionCreate picks the layout, then addButtons fills a fresh
 * container, and every button goes through addButton, which keeps the current row and its count in
 * fields. Update and settings are reachable both from the grid and from the options menu, and both
 * paths call the same updateData and showSettings. The update runs on a worker thread, and
 * updateAfterSlow then rebuilds the grid, reading the filters and document types again.
 */
package com.tallarix.android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tallarix.android.commands.Command;
import com.tallarix.android.commands.CommandUpdatePublicData;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryView;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.db.CommandDbFilter;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlAddPromo;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.system.ControlWallsAndMarket;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.android.core.ControlDialog;
import com.garritia.android.core.VisionDbActivity;
import com.garritia.android.core.adds.ControlAds;
import com.garritia.android.core.progress.Action;

import java.util.List;

/**
 * Main screen. Buttons for the filters, the shown document types and their favorites lists, the
 * custom buttons, the data update and the settings, placed getMenuColumnsNo() to a row; under them
 * the ad, market, walls and promo parts of the layout.
 */
public class ActivitySystem extends VisionDbActivity {

	/**
	 * Container of all rows; it is kept so the next addButtons can remove it from
	 * LinearLayoutSystem before adding a new one.
	 */
	private LinearLayout linearLayoutButtons;
	/**
	 * The row being filled and, below, how many buttons it holds; addButtons resets both so its
	 * first button opens a new row.
	 */
	private LinearLayout linearLayoutRow;
	private int buttonsInRow;

  //-------------------------------------------------------------------------
	@Override
	public void addMenuActions() {
		// The ids Menu.FIRST and Menu.FIRST + 1 also set the order; the update entry's title is
		// the same command label the grid button uses.
		controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST, Menu.FIRST, new CommandUpdatePublicData().getLabel()) {
			@Override
			public void execute() {
				updateData();
			}
		});
		controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST + 1, Menu.FIRST + 1, ConstText.ПОДЕШАВАЊА) {
			@Override
			public void execute() {
				showSettings();
			}
		});
		addMenuExit();
	}
  //-------------------------------------------------------------------------
	@Override
	public String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}
  //-------------------------------------------------------------------------
	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		// Promo packages get the layout with the promo buttons and footer.
		if (ControlConfigApps.isFooterPromoAndMain()) {
			setContentView(R.layout.layout_system_with_promo);
		} else {
			setContentView(R.layout.layout_system);
		}
		ControlTitle.setTitleImageMain(this);
		// addButtons needs the content view set above, since it looks up LinearLayoutSystem in it.
		addButtons();
		ControlAds.addAdMob(findLinearLayout(R.id.LinearLayoutSystemAdMob), this);
		ControlWallsAndMarket.init(this);
		ControlAddPromo.addPromo(this);
		ControlCss.chooseFooterSystem(this);
	}
  //-------------------------------------------------------------------------
	/**
	 * Builds all buttons again, so it also serves after the data changed.
	 */
	private void addButtons() {
		LinearLayout linearLayoutSystem = findLinearLayout(R.id.LinearLayoutSystem);
		// On a rebuild the old container is removed first; without this, each update would stack
		// another full set of buttons under the old one.
		if (linearLayoutButtons != null) {
			linearLayoutSystem.removeView(linearLayoutButtons);
		}
		linearLayoutButtons = ControlAndroidComponents.createLinearLayoutSystem(this);
		linearLayoutSystem.addView(linearLayoutButtons);
		// A null row makes addButton open a new row for the first button.
		linearLayoutRow = null;
		buttonsInRow = 0;

		// The order of these calls is the order on screen: filters, document types, favorites,
		// custom buttons, then update and settings last.
		List<CbpdaFilter> listFilter = new CommandDbFilter().getListFilter(getDbHelper());
		ControlDocumentShortcuts.addButtonFilters(this, listFilter);
		List<DocumentType> listDocumentType = ControlDocumentTypes.getListDocumentType(this);
		ControlDocumentShortcuts.addDocuments(this, listDocumentType);
		ControlDocumentShortcuts.addDocumentsFavorites(this, listDocumentType);
		ControlCustomFactoryView.getInstance().addCustomButtons(this);
		addButtonUpdate();
		addButtonSettings();
	}
  //-------------------------------------------------------------------------
	/**
	 * Adds the button to the current row, and starts a new row when that one is full.
	 */
	public void addButton(Button button) {
		// The count is at least 1; with 3 columns and 7 buttons the rows hold 3, 3 and 1.
		int columns = Math.max(1, ControlCustomFactory.getInstance().getMenuColumnsNo());
		// A new row starts for the first button and whenever the current row already holds columns
		// buttons.
		if (linearLayoutRow == null || buttonsInRow >= columns) {
			linearLayoutRow = ControlAndroidComponents.createLinearRowSystem(this);
			if (ControlConfigApps.isCenterSystemRow()) {
				linearLayoutRow.setGravity(Gravity.CENTER_HORIZONTAL);
			}
			// Each row is added to the container when it is created, before any button goes into
			// it.
			linearLayoutButtons.addView(linearLayoutRow);
			buttonsInRow = 0;
		}
		linearLayoutRow.addView(button);
		buttonsInRow++;
	}
  //-------------------------------------------------------------------------
	private void addButtonUpdate() {
		// The label comes from a command instance made only for it, so it matches the update menu
		// entry.
		String label = new CommandUpdatePublicData().getLabel();
		Button button = ControlAndroidComponents.createButtonSystemMain(this, label);
		// setText puts the label on the button whatever text the factory gave it.
		button.setText(label);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateData();
			}
		});
		addButton(button);
	}
  //-------------------------------------------------------------------------
	private void addButtonSettings() {
		Button button = ControlAndroidComponents.createButtonSystemMain(this, "podesavanja");
		// The visible text comes from ConstText, replacing whatever the factory set from the fixed
		// string.
		button.setText(ConstText.ПОДЕШАВАЊА);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSettings();
			}
		});
		addButton(button);
	}
  //-------------------------------------------------------------------------
	private void showSettings() {
		start(this, ActivitySettings.class);
	}
  //-------------------------------------------------------------------------
	/**
	 * Downloads the public data on a worker thread under the progress dialog, then tells the
	 * result and builds the buttons from the new data.
	 */
	private void updateData() {
		// The command is final so the anonymous Action can use it in both the slow step and the
		// step after it; it is bound to this activity before it runs.
		final Command command = new CommandUpdatePublicData();
		command.setVisionDbActivity(this);
		runSlowInThread(new Action() {
			@Override
			public void executeSlow() {
				// The command runs with its own parameter list.
				command.execute(command.getListCommandParam());
			}

			@Override
			public String getTitle() {
				return command.getSlowTitle();
			}

			@Override
			public String getMessage() {
				return command.getSlowText();
			}

			@Override
			public void updateAfterSlow() {
				// A null response message means nothing is shown; the grid is rebuilt either way,
				// so new filters and document types appear.
				ResponseMessage responseMessage = command.getResponseMessage();
				if (responseMessage != null) {
					Toast.makeText(ActivitySystem.this, responseMessage.getMessage(), Toast.LENGTH_LONG).show();
				}
				addButtons();
			}
		});
	}
  //-------------------------------------------------------------------------
	@Override
	protected Dialog onCreateVisionDialog(final int id) {
		// Only the market error dialog is built here; every other id goes to the superclass.
		if (id == ControlAddPromo.DIALOG_ERROR_MARKET) {
			return ControlDialog.createDialogOk(this, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, ConstText.OK, false);
		}
		return super.onCreateVisionDialog(id);
	}
  //-------------------------------------------------------------------------
}
