/*
 * Static helpers that set up the buttons and title of a document screen, binding each button's
 * text, icon and click handler to a method on the activity. addSaveAndShow and addBack are the two
 * entry points for the bottom bar: addSaveAndShow wires save and more actions, and addBack wires
 * them only when editable. Both use the same show button, which addShow sets to switch the view
 * and addEdit relabels as an edit button. The favorites helpers share one pattern: set the button
 * state when wired, then on each click toggle the favorite, read the stored state back and redraw
 * the button from it.
 */
package com.tallarix.android.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.VisionActivity;

public class ControlDocumentButtons {

	/**
	 * Sets up the bar for editing mode: save, the show button that switches the view, and more
	 * actions.
	 */
	public static void addSaveAndShow(final ActivityDocument activityDocument) {
		addSave(activityDocument);
		addShow(activityDocument);
		addMoreActions(activityDocument);
	}


	/**
	 * Share button for screens that are not document activities; the caller supplies the click
	 * behaviour.
	 */
	public static void addShare(final VisionActivity activityDocument, View.OnClickListener onClickListener) {
		ImageButton buttonDocumentShare = ControlCss.formatButtonShare(activityDocument);
		buttonDocumentShare.setOnClickListener(onClickListener);
	}

	/**
	 * Favorite toggle keyed by title, activity name and param rather than a document id. When
	 * ControlCss gives no button, nothing is wired and null is returned, so callers must check the
	 * result.
	 */
	public static ImageButton addFavoritesAll(final VisionActivity activity, final String title, final String activityName, final String param) {

		final ImageButton buttonDocumentFavoriteAll = ControlCss.formatButtonFavorites(activity);
		if (buttonDocumentFavoriteAll != null) {
			buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// State is read back after the change instead of being flipped locally, so the
					// button shows what is stored.
					ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(activity, title, activityName, param);
					boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activity, title, activityName, param);
					ControlCss.setTextButtonFavorites(activity, buttonDocumentFavoriteAll, isFavorite);
				}
			});
			boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activity, title, activityName, param);
			ControlCss.setTextButtonFavorites(activity, buttonDocumentFavoriteAll, isFavorite);
		}
		return buttonDocumentFavoriteAll;
	}

	/**
	 * Same wiring as the overload above, for a button the caller already holds; a null button is
	 * ignored.
	 */
	public static void addFavoritesAll(final VisionActivity activity, final ImageButton buttonDocumentFavoriteAll, final String title, final String activityName, final String param) {

		if (buttonDocumentFavoriteAll != null) {
			buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(activity, title, activityName, param);
					boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activity, title, activityName, param);
					ControlCss.setTextButtonFavorites(activity, buttonDocumentFavoriteAll, isFavorite);
				}
			});
			boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activity, title, activityName, param);
			ControlCss.setTextButtonFavorites(activity, buttonDocumentFavoriteAll, isFavorite);
		}
	}

	/**
	 * Document share button; clicks go to the activity's shareData.
	 */
	public static void addShare(final ActivityDocument activityDocument) {
		ImageButton buttonDocumentShare = ControlCss.formatButtonShare(activityDocument);
		buttonDocumentShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.shareData();
			}
		});
	}
	
	/**
	 * Favorite toggle bound to the current document; unlike the VisionActivity overloads there is
	 * no null check on the button.
	 */
	public static void addFavoritesById(final ActivityDocument activityDocument) {

		final ImageButton buttonDocumentFavoriteAll = ControlCss.formatButtonFavorites(activityDocument);
		buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.changeFavorite();
				setTextButtonFavoritesById(activityDocument, buttonDocumentFavoriteAll);
			}
		});
		setTextButtonFavoritesById(activityDocument, buttonDocumentFavoriteAll);
	}
	
	private static void setTextButtonFavoritesById(ActivityDocument activityDocument, ImageButton buttonDocumentFavoriteAll) {
		boolean isFavorite = activityDocument.isFavoriteById();
		ControlCss.setTextButtonFavorites(activityDocument, buttonDocumentFavoriteAll, isFavorite);
	}

	/**
	 * Favorite toggle for the document's type and parameters, kept in sync the same way as
	 * addFavoritesById.
	 */
	public static void addFavoritesAll(final ActivityDocument activityDocument) {

		final ImageButton buttonDocumentFavoriteAll = ControlCss.formatButtonFavorites(activityDocument);
		buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.changeFavoriteByTypeAndParams();
				setTextButtonFavorites(activityDocument, buttonDocumentFavoriteAll);
			}
		});
		setTextButtonFavorites(activityDocument, buttonDocumentFavoriteAll);
	}

	private static void setTextButtonFavorites(ActivityDocument activityDocument, ImageButton buttonDocumentFavoriteAll) {
		boolean isFavorite = activityDocument.isFavoriteByTypeAndParams();
		ControlCss.setTextButtonFavorites(activityDocument, buttonDocumentFavoriteAll, isFavorite);
	}

	/**
	 * Sets up the bar for view mode. When editable, save, the edit button and more actions are
	 * wired; otherwise save, edit and actions are all hidden.
	 */
	public static void addBack(final ActivityDocument activityDocument, DocumentTypeDesc documentTypeDesc, boolean editable) {
		if (editable) {
			addSave(activityDocument);
		} else {
			Button buttonDocumentSave = activityDocument.findButtonView(R.id.ButtonDocumentSave);
			buttonDocumentSave.setVisibility(View.GONE);
		}
		addEdit(activityDocument, editable);
		if (editable) {
			addMoreActions(activityDocument);
		} else {
			Button buttonDocumentActions = activityDocument.findButtonView(R.id.ButtonDocumentActions);
			buttonDocumentActions.setVisibility(View.GONE);
		}
	}

	/**
	 * Reuses the show button as an edit button: it gets new text and icon, and in editable mode
	 * its click calls changeView just as addShow does; otherwise it is hidden after the text is
	 * set.
	 */
	private static void addEdit(final ActivityDocument activityDocument, boolean editable) {
		Button buttonDocumentBack = activityDocument.findButtonView(R.id.ButtonDocumentShow);
		buttonDocumentBack.setText(ConstText.ИЗМЕНА);
		ControlIcons.addIconTop(activityDocument, buttonDocumentBack, R.drawable.izmena);
		if (editable) {

			buttonDocumentBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activityDocument.changeView();
				}
			});
		} else {
			buttonDocumentBack.setVisibility(View.GONE);
		}
	}

	public static void hideBack(final ActivityDocument activityDocument) {

	}

	public static void hideSaveAndShow(final ActivityDocument activityDocument) {

	}

	/**
	 * Title visibility here depends on the custom factory setting, while the VisionActivity
	 * overload below always shows the title.
	 */
	public static void addTitle(final ActivityDocument activityDocument, String title) {
		TextView textView = activityDocument.findTextView(R.id.TextViewTitleSystem);
		textView.setText(title);
		boolean show = ControlCustomFactory.getInstance().showDocumentTypeTitle();
		if (show) {
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}
	
	public static void addTitle(final VisionActivity activityDocument, String title) {
		TextView textView = activityDocument.findTextView(R.id.TextViewTitleSystem);
		textView.setText(title);
		textView.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the activity's extra action list; addBack hides this button instead when the document
	 * is not editable.
	 */
	private static void addMoreActions(final ActivityDocument activityDocument) {
		Button buttonView = activityDocument.findButtonView(R.id.ButtonDocumentActions);
		buttonView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.showMoreActions();
			}
		});

		buttonView.setText(ConstText.ЈОШ_АКЦИЈА);
		ControlIcons.addIconTop(activityDocument, buttonView, R.drawable.josakcija);
	}

	private static void addShow(final ActivityDocument activityDocument) {
		Button documentShow = activityDocument.findButtonView(R.id.ButtonDocumentShow);
		documentShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.changeView();
			}
		});
		documentShow.setText(ConstText.ПРЕГЛЕД);
		ControlIcons.addIconTop(activityDocument, documentShow, R.drawable.pregled);
	}

	/**
	 * Save button; addBack hides it instead when the document is not editable.
	 */
	private static void addSave(final ActivityDocument activityDocument) {
		Button buttonDocumentSave = activityDocument.findButtonView(R.id.ButtonDocumentSave);
		buttonDocumentSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityDocument.saveDocument();
			}
		});

		buttonDocumentSave.setText(ConstText.ЗАПАМТИ);
		ControlIcons.addIconTop(activityDocument, buttonDocumentSave, R.drawable.zapamti);
	}

}
