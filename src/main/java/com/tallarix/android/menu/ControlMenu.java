package com.tallarix.android.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu actions of one activity, in the order they were added.
 */
public class ControlMenu {

	private final List<MenuAction> listMenuAction = new ArrayList<MenuAction>();

	public void addMenuAction(MenuAction menuAction) {
		listMenuAction.add(menuAction);
	}

	public List<MenuAction> getListMenuAction() {
		// The live list, not a copy.
		return listMenuAction;
	}

	/**
	 * Returns null when no action has the given item id.
	 */
	public MenuAction getMenuAction(int itemId) {
		// With duplicate item ids, the action added first is returned.
		for (MenuAction menuAction : listMenuAction) {
			if (menuAction.getItem() == itemId) {
				return menuAction;
			}
		}
		return null;
	}

}
