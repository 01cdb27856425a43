/*
 * Fills a ControlMenu with the entries for a document screen, driven by flags on the document type
 * description. For editable types, execute adds save, cancel and view unless their flags block
 * them. It then adds favorites when they are enabled for the type, then the shared entries from
 * the custom view factory and one entry per server action. For read-only types it ends with a back
 * entry. Each entry is an anonymous MenuAction whose execute calls back into the ActivityDocument.
 */
package com.tallarix.android.documents;

import android.view.Menu;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryView;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

public class ControlDocumentMenu {
	/**
	 * 
	 * Ova metoda dodaje opcije u meni u zavisnosti od opisa tipa dokumenta
	 * 
	 * Mogucnosti su: snimi, odustani, pregled, favorite, druge akcije, nazad
	 * 
	 */

	public static void execute(ControlMenu controlMenu,
			DocumentData documentData, final ActivityDocument activityDocument) {

		// documentData and its type description must be non-null; neither is checked.
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		boolean editable = documentTypeDesc.isEditable();

		if (editable) {
			// ovde dodajemo u meni sve stvari koje se sastoje ako je u pitanju
			// editable opcija

			if (!documentTypeDesc.isNosave()) {
				addSave(controlMenu, activityDocument);
			}

			if (!documentTypeDesc.isNocancel()) {
				addCancel(controlMenu, activityDocument);
			}

			if (!documentTypeDesc.isBlockview()) {

				addView(controlMenu, activityDocument);

			}
		}

		// Favorites need both the global switch and a matching document type without the
		// nofavorites flag; a type lookup that returns null drops the entry.
		if (ControlCustomFactory.getInstance().showFavorites()) {
			DocumentType documentType = ControlDocumentTypes
					.getDocumentType(activityDocument, documentTypeDesc);

			if (documentType != null && !documentType.isNofavorites()) {
				addFavorites(controlMenu, activityDocument);
			}
		}

		addMenuActionsCommon(controlMenu, documentData, activityDocument);

		// Read-only documents get no save or cancel entry above, so this back entry, numbered
		// 10000, is their way to leave through cancelDocument.
		if (!editable) {
			controlMenu.addMenuAction(new MenuAction(Menu.NONE, 10000, 10000,
					ConstText.НАЗАД) {
				@Override
				public void execute() {
					activityDocument.cancelDocument();
				}
			});
		}
	}

	/**
	 * A shorter menu with only the shared entries plus, for editable types without nocancel, a
	 * cancel entry; save, view, favorites and back are left out.
	 */
	public static void addMenuActions(ControlMenu controlMenu,
			DocumentData documentData, ActivityDocument activityDocument) {
		addMenuActionsCommon(controlMenu, documentData, activityDocument);

		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		boolean editable = documentTypeDesc.isEditable();

		if (editable && !documentTypeDesc.isNocancel()) {
			addCancel(controlMenu, activityDocument);
		}
	}

	/**
	 * Shared by both builders: custom factory entries come first, then one entry per server action
	 * of the document.
	 */
	public static void addMenuActionsCommon(ControlMenu controlMenu,
			DocumentData documentData, final ActivityDocument activityDocument) {

		ControlCustomFactoryView.getInstance().addMenu(controlMenu,
				documentData, activityDocument);

		addMenuForActions(controlMenu, documentData, activityDocument);

	}

	private static void addFavorites(ControlMenu controlMenu,
			final ActivityDocument activityDocument) {

		// The title comes from CommandFavorites when the menu is built, and the entry passes
		// itself to changeFavorite.
		MenuAction menuAction = new MenuAction(Menu.NONE, 100, 100,
				CommandFavorites
						.getFavoriteMenuTitle(activityDocument)) {
			@Override
			public void execute() {
				activityDocument.changeFavorite(this, activityDocument);
			}
		};

		controlMenu.addMenuAction(menuAction);

	}

	private static void addView(ControlMenu controlMenu,
			final ActivityDocument activityDocument) {

		controlMenu
				.addMenuAction(new MenuAction(Menu.NONE, 3, 3, ConstText.ПРЕГЛЕД) {
					@Override
					public void execute() {
						activityDocument.changeView();
					}
				});

	}

	private static void addCancel(ControlMenu controlMenu,
			final ActivityDocument activityDocument) {

		controlMenu
				.addMenuAction(new MenuAction(Menu.NONE, 2, 2, ConstText.ОДУСТАНИ) {
					@Override
					public void execute() {
						activityDocument.cancelDocument();
					}
				});
	}

	private static void addSave(ControlMenu controlMenu,
			final ActivityDocument activityDocument) {

		controlMenu
				.addMenuAction(new MenuAction(Menu.NONE, 1, 1, ConstText.ЗАПАМТИ) {
					@Override
					public void execute() {
						activityDocument.saveDocument();
					}
				});
	}

	/**
	 * getListActions must return a non-null list, because the loop has no guard. Entries are
	 * numbered upward from 100, so three actions get 100, 101 and 102, and each runs its own
	 * captured action on the document.
	 */
	private static void addMenuForActions(ControlMenu controlMenu,
			DocumentData documentData, final ActivityDocument activityDocument) {

		List<IServerAction<PdaDocument>> listActions = documentData
				.getListActions();

		int current = 100;

		for (final IServerAction<PdaDocument> serverAction : listActions) {
			controlMenu.addMenuAction(new MenuAction(Menu.NONE, current,
					current, serverAction.getName()) {
				@Override
				public void execute() {
					activityDocument.executeActionOnDocument(serverAction);
				}
			});
			current++;
		}
	}

}
