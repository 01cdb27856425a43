package com.tallarix.android.text;

/**
 * Texts of the update, install, settings and value-check parts.
 */
public class ConstTextpartSpecific {

	public static final String AŽURIRAJ_PODATKE="Ažuriraj podatke";//$NON-NLS-1$

	public static final String AŽURIRAM_PODATKE="Ažuriram podatke";//$NON-NLS-1$

	public static final String MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE="Molim vas sačekajte dok ažuriram podatke";//$NON-NLS-1$

	/**
	 * Ends with a colon and a blank, so the command text follows it.
	 */
	public static final String INSTALIRAM_NAD_BAZOM_KOMANDU="Instaliram nad bazom komandu: ";//$NON-NLS-1$

	/**
	 * Used as a prefix; the server's message is appended.
	 */
	public static final String СЕРВЕР_КАЖЕ_ГРЕШКА="Сервер каже грешка: ";//$NON-NLS-1$

	public static final String PREUZMITE_NAŠE_NOVE_PROGRAME="Preuzmite naše nove programe";//$NON-NLS-1$

	public static final String SVI_NAŠI_PROGRAMI="Svi naši programi";//$NON-NLS-1$

	/**
	 * Read as VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI + length + VALUE_LINE_CIFARA.
	 */
	public static final String VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI="Value line broj je veći od dozvoljenog morate uneti ";//$NON-NLS-1$

	/**
	 * Starts with a blank to keep it apart from the number before it.
	 */
	public static final String VALUE_LINE_CIFARA=" Value line cifara";//$NON-NLS-1$

	/**
	 * Ends with no blank or punctuation, so it is shown as a whole message.
	 */
	public static final String НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ="Не можете унети толики број";//$NON-NLS-1$

	public static final String АДРЕСА_СЕРВЕРА_1="Адреса сервера 1";//$NON-NLS-1$

	public static final String АДРЕСА_СЕРВЕРА_2="Адреса сервера 2";//$NON-NLS-1$

	public static final String ШИФРА_КОРИСНИКА="Шифра корисника";//$NON-NLS-1$

	/**
	 * Used with the server address fields; the text names no field number.
	 */
	public static final String МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА="Морате унети адресу сервера";//$NON-NLS-1$

	public static final String ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ="Шифра корисника мора бити број";//$NON-NLS-1$

	public static final String ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ="Грешка приликом снимања података подаци нису запамћени";//$NON-NLS-1$

	public static final String ИЗВРШАВАМ_АКЦИЈУ="Извршавам акцију";//$NON-NLS-1$

}
