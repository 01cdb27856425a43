package com.tallarix.server.functions;

import com.tallarix.android.data.FieldDesc;

public class ControlFunctions {

	/** Id of the item descriptor field; its value is computed, not stored. */
	private static final String DESCRIPTOR = "DESCRIPTOR";

	/**
	 * The read-only field that shows the item descriptor (the connected value of the custom
	 * factory) without a label.
	 */
	public static FieldDesc createItemDescriptorField() {
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId(DESCRIPTOR);
		fieldDesc.setDescriptor(true);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		return fieldDesc;
	}
}
