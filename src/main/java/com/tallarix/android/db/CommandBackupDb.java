/*
 * Call createBackup first, then one of deleteBackup or restoreBackup with the returned file. Both
 * accept the null that createBackup returns when there was no database or the copy failed.
 */
package com.tallarix.android.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Kopija fajla baze pre instaliranja skripte; vraca se ako instalacija ne uspe.
 * Kad baza jos ne postoji, kopije nema (null).
 */
public class CommandBackupDb {

	private static final String SUFFIX = ".bak";

	public static File createBackup(String dbPath) {
		File fileDb = new File(dbPath);
		if (!fileDb.exists()) {
			return null;
		}
		// For a database at /data/app.db the copy is /data/app.db.bak, overwritten if it already
		// exists.
		File fileBackup = new File(dbPath + SUFFIX);
		try {
			copy(fileDb, fileBackup);
		} catch (IOException e) {
			e.printStackTrace();
			fileBackup = null;
		}
		return fileBackup;
	}

	public static void deleteBackup(File fileBackup) {
		if (fileBackup != null) {
			fileBackup.delete();
		}
	}

	public static void restoreBackup(String dbPath, File fileBackup) {
		if (fileBackup == null) {
			return;
		}
		try {
			copy(fileBackup, new File(dbPath));
			// The backup is deleted only after the copy back succeeded; if copying throws, the
			// file stays.
			fileBackup.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void copy(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		OutputStream out = new FileOutputStream(to);
		try {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at end of file, which ends the loop.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
