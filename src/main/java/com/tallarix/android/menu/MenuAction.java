package com.tallarix.android.menu;

import android.view.MenuItem;

/**
 * One options-menu entry: group, item id, order and title as given to Menu.add, plus the work
 * done when it is chosen. The MenuItem made from it is kept so the title can change later.
 */
public abstract class MenuAction {

	private final int group;
	private final int item;
	private final int order;
	private String title;
	/**
	 * Null until setMenuItem is called.
	 */
	private MenuItem menuItem;

	/**
	 * group, item and order are fixed. Only the title can change.
	 */
	public MenuAction(int group, int item, int order, String title) {
		this.group = group;
		this.item = item;
		this.order = order;
		this.title = title;
	}

	public abstract void execute();

	public int getGroup() {
		return group;
	}

	public int getItem() {
		return item;
	}

	public int getOrder() {
		return order;
	}

	public String getTitle() {
		return title;
	}

	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	/**
	 * Keeps the new title for the next menu build and shows it on the item already made, if any.
	 */
	public void setTitleOnItem(String title) {
		this.title = title;
		if (menuItem != null) {
			menuItem.setTitle(title);
		}
	}

}
