/*
 * Lazy, synchronized singleton: the first getInstance call creates a ControlCustomSpecific, and
 * later calls return that same object.
 */
package com.tallarix.android.custom;

/**
 * Gives the customisation of this build, ControlCustomSpecific.
 */
public abstract class ControlCustomFactory implements ControlCustom {

	private static ControlCustomFactory instance;

	public static synchronized ControlCustomFactory getInstance() {
		if (instance == null) {
			instance = new ControlCustomSpecific();
		}
		return instance;
	}
}
