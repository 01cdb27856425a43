package com.tallarix.android.custom;

/**
 * Gives the view customisation of this build, ControlCustomViewDefault.
 */
public class ControlCustomFactoryView {

	private static ControlCustomViews instance;

	/**
	 * Created once, on first use; every caller shares the same view customisation.
	 */
	public static synchronized ControlCustomViews getInstance() {
		if (instance == null) {
			instance = new ControlCustomViewDefault();
		}
		return instance;
	}
}
