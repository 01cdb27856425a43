package com.tallarix.android.filter;

/**
 * Posebno ponasanje jednog filtera (daje ga ControlCustom.getDal).
 */
public interface Dal {

	/**
	 * Filter koji se otvara posle izbora vrednosti; null znaci da se prikazuju dokumenti.
	 */
	Integer getFilterChild();
}
