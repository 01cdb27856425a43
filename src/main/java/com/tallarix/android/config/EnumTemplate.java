package com.tallarix.android.config;

import com.tallarix.android.text.ConstText;

/**
 * The colour templates offered in the settings. ControlStyle maps TEMPLATE1..TEMPLATE4 to the
 * styles Theme1..Theme4 and the warning template to ThemeWarning.
 */
public enum EnumTemplate {

	/**
	 * ControlCustom.getTheme returns these ids, not ordinals, so keep each id unchanged when
	 * reordering.
	 */
	TEMPLATE1(1, false),
	TEMPLATE2(2, false),
	TEMPLATE3(3, false),
	TEMPLATE4(4, false),
	/**
	 * System template; the ERP build does not offer it.
	 */
	TEMPLATE_WARNING(5, true),
	;

	private final int id;
	private final boolean system;

	private EnumTemplate(int id, boolean system) {
		this.id = id;
		this.system = system;
	}

	public int getId() {
		return id;
	}

	public boolean isSystem() {
		return system;
	}

	/**
	 * Read when asked, not when the enum loads, so the texts are those of the language set by then.
	 */
	public String getName() {
		switch (this) {
		case TEMPLATE1:
			return ConstText.ZELENA;
		case TEMPLATE2:
			return ConstText.TAMNA;
		case TEMPLATE3:
			return ConstText.PLAVA;
		case TEMPLATE4:
			return ConstText.CRVENA;
		default:
			// The default covers TEMPLATE_WARNING and any template added later without its own
			// case.
			return ConstText.LJUBICASTA;
		}
	}
}
