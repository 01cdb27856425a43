package com.tallarix.android.view.data;

/**
 * A field view of a document that can show its data again after the data changed.
 */
public interface IComponent {

	/**
	 * Reads the field's current data again and shows it. It is called after that data changed.
	 */
	void reloadData();

}
