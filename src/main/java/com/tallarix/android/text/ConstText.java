/*
 * Holds the app's user-facing strings as static final fields, each filled once from
 * Messages.getString with its own key when the class is first initialized. Other classes read the
 * fields directly; for example, ConstLoadingMessage joins several of them into one loading text.
 * Because the values are fixed at initialization, whatever Messages returns at that moment stays
 * for the life of the class. Calling the empty init method is one way to force that initialization
 * at a chosen time.
 */
package com.tallarix.android.text;

public class ConstText {

	/**
	 * A field's text depends only on its key literal, not on the field name. Renaming a field
	 * keeps its text, while editing a key changes it. Keys are not in declaration order, so check
	 * for reuse before adding one.
	 */
	public static final String ZELENA=Messages.getString("ConstText.115");//$NON-NLS-1$

	public static final String TAMNA=Messages.getString("ConstText.117");//$NON-NLS-1$

	public static final String PLAVA=Messages.getString("ConstText.158");//$NON-NLS-1$

	public static final String CRVENA=Messages.getString("ConstText.118");//$NON-NLS-1$

	public static final String LJUBICASTA=Messages.getString("ConstText.173");//$NON-NLS-1$

	public static final String POČETNA=Messages.getString("ConstText.256");//$NON-NLS-1$

	/**
	 * This constant and the next use different keys, 21 and 208, so they can resolve to different
	 * texts even though their names are close.
	 */
	public static final String ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА=Messages.getString("ConstText.21");//$NON-NLS-1$

	public static final String ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА=Messages.getString("ConstText.208");//$NON-NLS-1$

	public static final String ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА=Messages.getString("ConstText.23");//$NON-NLS-1$

	public static final String НАЗАД=Messages.getString("ConstText.17");//$NON-NLS-1$

	public static final String КРАЈ=Messages.getString("ConstText.18");//$NON-NLS-1$

	public static final String ПОДЕШАВАЊА=Messages.getString("ConstText.20");//$NON-NLS-1$

	public static final String НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА=Messages.getString("ConstText.28");//$NON-NLS-1$

	public static final String НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ=Messages.getString("ConstText.29");//$NON-NLS-1$

	public static final String ОДУСТАНИ=Messages.getString("ConstText.30");//$NON-NLS-1$

	public static final String ЗАПАМТИ=Messages.getString("ConstText.31");//$NON-NLS-1$

	public static final String ОД=Messages.getString("ConstText.43");//$NON-NLS-1$

	public static final String СТАВКА=Messages.getString("ConstText.44");//$NON-NLS-1$

	public static final String ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ=Messages.getString("ConstText.45");//$NON-NLS-1$

	public static final String У_РЕДУ=Messages.getString("ConstText.185");//$NON-NLS-1$

	public static final String ПРЕГЛЕД=Messages.getString("ConstText.47");//$NON-NLS-1$

	public static final String ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА=Messages.getString("ConstText.57");//$NON-NLS-1$

	/**
	 * ConstLoadingMessage returns this value by itself when ControlCustomFactory reports ERP mode.
	 */
	public static final String САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA=Messages.getString("ConstText.58");//$NON-NLS-1$

	public static final String ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА=Messages.getString("ConstText.59");//$NON-NLS-1$

	public static final String СЕРВЕР_КАЖЕ=Messages.getString("ConstText.60");//$NON-NLS-1$

	public static final String UČITAVAM=Messages.getString("ConstText.69");//$NON-NLS-1$

	public static final String KRAJ=Messages.getString("ConstText.71");//$NON-NLS-1$

	public static final String OK=Messages.getString("ConstText.72");//$NON-NLS-1$

	public static final String SISTEMSKA_GRESKA=Messages.getString("ConstText.73");//$NON-NLS-1$

	public static final String STARTUJEM_APLIKACIJU=Messages.getString("ConstText.76");//$NON-NLS-1$

	public static final String ОМИЉЕНИ_СУФИКС=Messages.getString("ConstText.77");//$NON-NLS-1$

	public static final String ОМИЉЕНИ=Messages.getString("ConstText.186");//$NON-NLS-1$

	public static final String DODAJ_U_OMILJENE=Messages.getString("ConstText.89");//$NON-NLS-1$

	public static final String IZBACI_IZ_OMILJENIH=Messages.getString("ConstText.90");//$NON-NLS-1$

	public static final String OMILJEN=Messages.getString("ConstText.91");//$NON-NLS-1$

	public static final String NEOMILJEN=Messages.getString("ConstText.92");//$NON-NLS-1$

	public static final String ИЗМЕНА=Messages.getString("ConstText.94");//$NON-NLS-1$

	public static final String СНИМАМ_ПОДАТКЕ=Messages.getString("ConstText.111");//$NON-NLS-1$

	public static final String МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ=Messages.getString("ConstText.112");//$NON-NLS-1$

	public static final String NAĐENO_REZULTATA=Messages.getString("ConstText.119");//$NON-NLS-1$

	public static final String NAĐENO_OMILJENIH=Messages.getString("ConstText.120");//$NON-NLS-1$

	/**
	 * These two use adjacent keys, 121 and 122.
	 */
	public static final String НЕ=Messages.getString("ConstText.121");//$NON-NLS-1$

	public static final String ДА=Messages.getString("ConstText.122");//$NON-NLS-1$

	public static final String ПЕРГАМЕНТ_ВЕНДО=Messages.getString("ConstText.145");//$NON-NLS-1$

	public static final String NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN=Messages.getString("ConstText.161");//$NON-NLS-1$

	public static final String ЈОШ_АКЦИЈА=Messages.getString("ConstText.162");//$NON-NLS-1$

	public static final String ПРОМЕНА_ИЗГЛЕДА=Messages.getString("ConstText.166");//$NON-NLS-1$

	public static final String ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА=Messages.getString("ConstText.167");//$NON-NLS-1$

	public static final String ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ=Messages.getString("ConstText.168");//$NON-NLS-1$

	public static final String ИЗБОР_ЈЕЗИКА=Messages.getString("ConstText.169");//$NON-NLS-1$

	public static final String VIDI_LOKACIJU=Messages.getString("ConstText.63");//$NON-NLS-1$

	public static final String GRESKA_PRILIKOM_STARTOVANJA_STRANE=Messages.getString("ConstText.171");//$NON-NLS-1$

	public static final String NEMA_DODATNIH_INFORMACIJA=Messages.getString("ConstText.172");//$NON-NLS-1$

	/**
	 * ConstLoadingMessage uses this as the first part of the non-ERP loading text, before
	 * APN_LOADING_ERROR_1 and APN_LOADING_ERROR_2.
	 */
	public static final String SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI=Messages.getString("ConstText.174");//$NON-NLS-1$

	public static final String НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ=Messages.getString("ConstText.184");//$NON-NLS-1$

	public static final String НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО=Messages.getString("ConstText.187");//$NON-NLS-1$

	public static final String ПОДЕЛИ_СЛИКУ=Messages.getString("ConstText.190");//$NON-NLS-1$

	public static final String DODALI_STE_DOKUMENT_U_OMILJENE=Messages.getString("ConstText.194");//$NON-NLS-1$

	public static final String UKLONILI_STE_DOKUMENT_IZ_OMILJENIH=Messages.getString("ConstText.195");//$NON-NLS-1$

	public static final String PODELI_SA_DRUGIMA=Messages.getString("ConstText.196");//$NON-NLS-1$

	/**
	 * These four fields read the consecutive keys 199 to 202, in this order.
	 */
	public static final String У_ОМИЉЕНЕ=Messages.getString("ConstText.199");//$NON-NLS-1$

	public static final String ДОДАЛИ_СТЕ=Messages.getString("ConstText.200");//$NON-NLS-1$

	public static final String ИЗ_ОМИЉЕНИХ=Messages.getString("ConstText.201");//$NON-NLS-1$

	public static final String УКЛОНИЛИ_СТЕ=Messages.getString("ConstText.202");//$NON-NLS-1$



	/**
	 * Declared before APN_LOADING_ERROR_1 but concatenated after it in ConstLoadingMessage, so
	 * declaration order here does not set display order.
	 */
	public static final String APN_LOADING_ERROR_2=Messages.getString("ConstText.206");//$NON-NLS-1$

	public static final String APN_LOADING_ERROR_1=Messages.getString("ConstText.207");//$NON-NLS-1$

	/**
	 * The key uses the ConstTextCameras prefix instead of ConstText, so this text comes from that
	 * prefixed entry in whatever source Messages reads.
	 */
	public static final String PROBLEM=Messages.getString("ConstTextCameras.221");		 //$NON-NLS-1$


	/**
	 * These three lines carry no NON-NLS marker, so Eclipse's externalized-string check treats
	 * their key literals as strings still to be externalized.
	 */
	public static final String BOJE=Messages.getString("ConstText.249");
	public static final String OMILJENE=Messages.getString("ConstText.250");
	public static final String GREŠKA=Messages.getString("ConstText.251");

	/**
	 * Has no body, but invoking it still makes the JVM run the class's static initializers if they
	 * have not run yet. Every Messages lookup above has therefore happened before it returns.
	 */
	public static final void init(){
	}

}
