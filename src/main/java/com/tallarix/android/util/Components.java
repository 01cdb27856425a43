package com.tallarix.android.util;

import com.tallarix.android.view.data.IComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The field components of one document, or of one item type inside it (items true, with its
 * document item type).
 */
public class Components {

	private final boolean items;
	/**
	 * Read together with items; a document-level instance still holds a value.
	 */
	private final long docItemType;
	/**
	 * The components keep the order they were added in.
	 */
	private final List<IComponent> listComponent = new ArrayList<IComponent>();

	public Components(boolean items, long docItemType) {
		this.items = items;
		this.docItemType = docItemType;
	}

	public void add(IComponent component) {
		listComponent.add(component);
	}

	/**
	 * The live list; callers may clear it.
	 */
	public List<IComponent> getListComponent() {
		return listComponent;
	}

	public boolean isItems() {
		return items;
	}

	public long getDocItemType() {
		return docItemType;
	}

}
