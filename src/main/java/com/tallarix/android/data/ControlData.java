package com.tallarix.android.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ControlData {

	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Today's date as yyyy-MM-dd; compared with the date of the last data update, so the data are
	 * updated at most once a day.
	 */
	public static String getTodayDate() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		// Locale.US keeps the digits ASCII on every device, so the text compares equal with a
		// stored date.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		return simpleDateFormat.format(new Date());
	}

}
