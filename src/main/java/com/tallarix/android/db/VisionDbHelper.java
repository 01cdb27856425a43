package com.tallarix.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Pristup lokalnoj bazi jedne aktivnosti.
 * Baza se zatvara na pauzi (close) i ponovo otvara na nastavku (init).
 */
public interface VisionDbHelper {

	/**
	 * Do not keep the returned database across close; init opens it again.
	 */
	SQLiteDatabase getSQLiteDatabase();

	/**
	 * Aktivnost za koju je baza otvorena.
	 */
	Context getContext();

	void close();

	void init();
}
