package com.tallarix.android.text;

/**
 * Texts of the login screen and the login part of the settings.
 */
public class ConstTextPartLogin {

	/**
	 * Used as a prefix; the exception message is appended.
	 */
	public static final String GRESKA_PRI_LOGOVANJU="Greska pri logovanju: ";//$NON-NLS-1$

	public static final String ИМЕ="Име";//$NON-NLS-1$

	public static final String ЛОЗИНКА="Лозинка";//$NON-NLS-1$

	/**
	 * Also the title of the progress dialog shown while TaskLogin runs.
	 */
	public static final String ПРИЈАВИ_СЕ="Пријави се";//$NON-NLS-1$

	public static final String НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ="Нисте унели корисничко име или лозинку";//$NON-NLS-1$

	public static final String НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ="Нисте унели исправне податке";//$NON-NLS-1$

	public static final String ВИШЕ_КОРИСНИКА="Више корисника";//$NON-NLS-1$

	public static final String ЗАПАМТИ_ИМЕ="Запамти име";//$NON-NLS-1$

	public static final String ЗАПАМТИ_ЛОЗИНКУ="Запамти лозинку";//$NON-NLS-1$

	public static final String ШИФРУЈ_ЛОЗИНКУ="Шифруј лозинку";//$NON-NLS-1$

	public static final String ИЗМЕНА_ЛОЗИНКЕ="Измена лозинке";//$NON-NLS-1$

}
