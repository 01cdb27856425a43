package com.tallarix.android.custom;

/**
 * Defaults of the public (non-ERP) apps.
 */
public abstract class AbstractControlCustomPublic extends ControlCustomFactory {

	@Override
	public boolean isErp() {
		return false;
	}

	@Override
	public boolean showFavorites() {
		return true;
	}

	@Override
	public String getListItemView(long idItemDesc) {
		// Null means no custom view for any item description.
		return null;
	}

	/**
	 * One preferences file per app, named by its package.
	 */
	@Override
	public String getSharedPreferenceKey() {
		return getPackageName();
	}
}
