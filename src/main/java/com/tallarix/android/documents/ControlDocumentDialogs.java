/*
 * Builds and refreshes the dialogs of the document screen, selected by the six int ids declared
 * below. execute creates a dialog for an id, mostly a single-button OK dialog from ControlDialog.
 * executePrepare later updates that same dialog: it swaps in the current static error or custom
 * message, or rebuilds the action list. Callers set messageError or messageCustom through the
 * static setters first, because creation and preparation both read those shared fields. The action
 * list places buttons two per table row, and each button runs its task and then dismisses the
 * dialog.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.ControlDialog;
import com.garritia.android.core.TallarixAlertDialog;

import java.util.List;

public class ControlDocumentDialogs {
	/**
	 * Ids accepted by execute and executePrepare; any other value makes execute return null and
	 * makes executePrepare do nothing.
	 */
	public final static int SAVE_DIALOG_OK = 0;
	public final static int SAVE_DIALOG_ERROR = 1;
	public final static int DIALOG_NO_DOCUMENT = 2;
	public final static int DIALOG_CUSTOM_FINNISH = 3;
	public final static int DIALOG_LIST_ACTIONS = 4;
	public final static int ACTION_DIALOG_ERROR = 5;

	/**
	 * Shared text for the action-error dialog, and for the save-error dialog when it is prepared;
	 * it starts null and stays null until setMessageError is called.
	 */
	private static String messageError;
	/**
	 * Text for the custom finish dialog; it starts as an empty string, and executePrepare copies
	 * in whatever value is current.
	 */
	private static String messageCustom = "";

	public static String getMessageCustom() {
		return messageCustom;
	}

	public static void setMessageCustom(String messageCustom) {
		ControlDocumentDialogs.messageCustom = messageCustom;
	}

	/**
	 * Returns a new dialog for id, or null for an unknown id. The list-actions dialog is only an
	 * empty shell inflated from layout_dialog_list; executePrepare fills in its title and buttons.
	 */
	public static Dialog execute(Activity activityDocument, int id) {
		Dialog dialog = null;

		switch (id) {
		case SAVE_DIALOG_OK:
			dialog = createDialogOk(activityDocument);
			break;

		case SAVE_DIALOG_ERROR:
			dialog = createDialogError(activityDocument);
			break;

		case DIALOG_NO_DOCUMENT:
			dialog = createDialogNoDocument(activityDocument);
			break;

		case DIALOG_CUSTOM_FINNISH:
			dialog = createDialogCustomFinnish(activityDocument);
			break;

		case DIALOG_LIST_ACTIONS:
			AlertDialog.Builder builder = new TallarixAlertDialog.Builder(
					activityDocument);
			LayoutInflater inflater = LayoutInflater.from(activityDocument);
			View view = inflater.inflate(R.layout.layout_dialog_list, null);

			builder.setView(view);
			dialog = builder.create();
			break;

		case ACTION_DIALOG_ERROR:
			dialog = createDialogActionError(activityDocument);
			break;

		}

		return dialog;
	}

	/**
	 * The save-error dialog starts with a fixed constant text; executePrepare replaces it with
	 * messageError when that field is set.
	 */
	private static Dialog createDialogError(Activity activityDocument) {
		return ControlDialog
				.createDialogOk(
						activityDocument,
						ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ,
						ConstText.У_РЕДУ, false);
	}

	private static Dialog createDialogActionError(Activity activityDocument) {
		return ControlDialog.createDialogOk(activityDocument, messageError,
				ConstText.У_РЕДУ, false);
	}

	/**
	 * This dialog and the no-document dialog pass true as the last flag to ControlDialog; the
	 * other dialogs pass false.
	 */
	private static Dialog createDialogCustomFinnish(Activity activityDocument) {
		return ControlDialog.createDialogOk(activityDocument, messageCustom,
				ConstText.У_РЕДУ, true);
	}

	private static Dialog createDialogNoDocument(Activity activityDocument) {
		return ControlDialog.createDialogOk(activityDocument,
				ConstText.НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ,
				ConstText.У_РЕДУ, true);
	}

	private static Dialog createDialogOk(Activity activityDocument) {
		return ControlDialog.createDialogOk(activityDocument,
				ConstText.ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ, ConstText.У_РЕДУ, false);
	}

	/**
	 * Must receive the dialog that execute built for the same id, because the message cases cast
	 * it to AlertDialog and the list case looks up views from layout_dialog_list. SAVE_DIALOG_OK
	 * and DIALOG_NO_DOCUMENT are left untouched.
	 */
	public static void executePrepare(final ActivityDocument activityDocument,
			Dialog dialog, int id) {

		switch (id) {
		case SAVE_DIALOG_ERROR:
			// A null message keeps whatever text the dialog already shows.
			if (messageError != null) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				alertDialog.setMessage(messageError);
			}
			break;

		case DIALOG_CUSTOM_FINNISH:
			if (messageCustom != null) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				alertDialog.setMessage(messageCustom);
			}
			break;

		case DIALOG_LIST_ACTIONS:
			prepareDialogActions(dialog, activityDocument);

			break;
		case ACTION_DIALOG_ERROR:
			if (messageError != null) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				alertDialog.setMessage(messageError);
			}
			break;
		}
	}

	/**
	 * Fills the list dialog in a fixed order: first one button per custom menu action, then, when
	 * navigation in the bar is enabled, a home button followed by one button per shown document
	 * type. A single counter runs across both groups, so the two-per-row layout continues without
	 * gaps.
	 */
	private static void prepareDialogActions(Dialog dialog,
			final ActivityDocument activityDocument) {
		final ControlMenu controlMenu = activityDocument.getControlMenuCustom();
		List<MenuAction> listMenuAction = controlMenu.getListMenuAction();
		final Dialog dialogFinal = dialog;

		TextView textViewTitle = (TextView) dialog
				.findViewById(R.id.TextViewRoutesTitle);

		textViewTitle.setText(ConstText.ЈОШ_АКЦИЈА);

		LinearLayout linearLayout = (LinearLayout) dialog
				.findViewById(R.id.LinearLayoutRoutesData);

		// Clearing first stops repeated prepares from stacking a second table of buttons under the
		// first.
		linearLayout.removeAllViews();

		TableLayout tableLayout = ControlAndroidComponents
				.createTableLayoutSystem(activityDocument);

		linearLayout.addView(tableLayout);

		int current = 0;
		TableRow tableRow = null;

		// A null or empty action list adds nothing and leaves current at 0, so the home button
		// opens the first row.
		if (listMenuAction != null && listMenuAction.size() > 0)

		{
			for (final MenuAction menuAction : listMenuAction) {
				Button button = createButtonForMenu(dialog, activityDocument,
						menuAction);

				// addLayout is called before the counter grows, so the even/odd test sees this
				// button's own position.
				tableRow = addLayout(activityDocument, tableLayout, current,
						tableRow);
				current++;

				tableRow.addView(button);
			}
		}

		if (ControlConfigApps.isShowNavigationInBar()) {
			tableRow = addLayout(activityDocument, tableLayout, current,
					tableRow);
			current++;

			Button buttonSystem = createButtonDocumentShortcut(
					activityDocument, "icon", ConstText.POČETNA);

			buttonSystem.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ControlDocumentShortcuts.showSystem(activityDocument);
					dialogFinal.dismiss();
				}
			});

			tableRow.addView(buttonSystem);		

			// Document-type buttons need the document data and its type list; if either is null,
			// the list ends after the home button.
			DocumentData documentData = activityDocument.getDocumentData();

			if (documentData != null) {
				List<DocumentType> listDocumentType = documentData
						.getListDocumentType();

				if (listDocumentType != null) {

					for (DocumentType documentType : listDocumentType) {

						// Hidden types are skipped and do not advance current, so the remaining
						// buttons still pack two per row.
						if (documentType.isShow()) {
							tableRow = addLayout(activityDocument, tableLayout,
									current, tableRow);
							current++;

							String label = documentType.getLabelTranslated();
							
							String labelOriginal = documentType.getLabel();

							// The icon is looked up by the untranslated label, while the button
							// text shows the translated one.
							Button button = createButtonDocumentShortcut(
									activityDocument, labelOriginal, label);

							addButtonDocumentsToBar(dialogFinal,
									activityDocument, button,
									documentType.getLabelTranslated(),
									documentType.getId(), false, documentType
											.getService(),
									documentType.isServicelist());

							tableRow.addView(button);

						}
					}
				}
			}
		}

	}

	/**
	 * Wires button to open the documents of type dtid through ControlDocumentShortcuts, always
	 * passing true as the last argument, then dismisses dialog.
	 */
	public static void addButtonDocumentsToBar(final Dialog dialog,
			final ActivityDocument activityDocument, Button button,
			String label, final Long dtid, final boolean favorites,
			final String service, final boolean serviceList) {
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ControlDocumentShortcuts.showDocuments(activityDocument, dtid,
						favorites, service, serviceList, true);
				dialog.dismiss();
			}
		});

	}

	/**
	 * Starts a new row only when current is even; otherwise it returns the row passed in, which
	 * gives two buttons per row. With three menu actions, positions 0 and 1 share the first row, 2
	 * opens a second row, and a home button at 3 joins it. The first call must pass current 0, or
	 * a null row would be returned.
	 */
	private static TableRow addLayout(final ActivityDocument activityDocument,
			TableLayout tableLayout, int current, TableRow tableRow) {
		if (current % 2 == 0) {
			tableRow = ControlAndroidComponents
					.createTableRowSystem(activityDocument);

			if (ControlConfigApps.isCenterSystemRow()) {
				tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
			}

			tableLayout.addView(tableRow);

		}
		return tableRow;
	}

	private static Button createButtonForMenu(final Dialog dialog,
			final ActivityDocument activityDocument,
			final MenuAction menuAction) {
		String title = menuAction.getTitle();

		Button button = createButtonAction(activityDocument, title);

		OnClickListener onClickListenerShow = new OnClickListener() {

			@Override
			public void onClick(View v) {
				menuAction.execute();
				dialog.dismiss();
			}
		};

		button.setOnClickListener(onClickListenerShow);

		return button;
	}

	/**
	 * Both button builders set a 14dip text size and differ only in the icon call: this one takes
	 * an icon name, while the action variant passes the title.
	 */
	private static Button createButtonDocumentShortcut(
			final ActivityDocument activityDocument, String iconName,
			String title) {
		Button button = ControlAndroidComponents.createButton(activityDocument);

		ControlIcons.addIconTop(activityDocument, button, iconName);

		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		button.setText(title);

		return button;

	}

	private static Button createButtonAction(
			final ActivityDocument activityDocument, String title) {
		Button button = ControlAndroidComponents.createButton(activityDocument);

		ControlIcons.addIconTopAction(activityDocument, button, title);

		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		button.setText(title);

		return button;
	}

	public static void setMessageError(String messageError) {
		ControlDocumentDialogs.messageError = messageError;
	}

	public static String getMessageError() {
		return messageError;
	}
}
