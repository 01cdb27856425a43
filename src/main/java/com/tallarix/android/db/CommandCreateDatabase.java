/*
 * Applies a SQL script from the server to the local database file at ConstPath.VISION_DB. The
 * script is read as lines, either plain or gzip. It is rejected when the first line carries the
 * ERROR/ marker. Otherwise it runs line by line inside one transaction, with a backup of the file
 * taken before and restored if any statement fails.
 */
package com.tallarix.android.db;

import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.commands.ControlUpdate;
import com.tallarix.android.constants.ConstKey;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.android.db.ConstPath;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * Komanda za kreiranje baze podataka.
 * Tacnije, ova komanda se nadovezuje na vec postojecu bazu i
 * kreira u njoj odredjene objekte.<br/>
 * Ukoliko prvi red pocinje oznakom greske,
 * onda dolazi do prekida citavog procesa sa tom
 * greskom.
 *
 */
public class CommandCreateDatabase {

	public static ResponseMessage executeGzip(InputStream is) {
		List<String> list = CommandLoadTextFileInList.convertGzipInputStreamToStringArray(is, ConstKey.ENCODING);
		return execute(list);
	}

	public static ResponseMessage execute(InputStream is) {
		List<String> list = loadList(is);
		return execute(list);
	}

	public static List<String> loadList(InputStream is) {
		return CommandLoadTextFileInList.load(is, ConstKey.ENCODING);
	}

	public static ResponseMessage execute(List<String> list) {
		ResponseMessage responseMessage;

		// A null or empty list gives a not-completed result and leaves the database untouched.
		if (list == null || list.isEmpty()) {
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА);
		} else {
			if (list.iterator().hasNext()) {
				String positionOne = list.iterator().next();
				if (positionOne.startsWith("ERROR/")) {
					// Every occurrence of the marker is removed, so "ERROR/bad request" yields the
					// message "bad request".
					String messageReal = positionOne.replaceAll("ERROR/", "");
					return ResponseMessage.createMessageNotCompleted(ConstTextpartSpecific.СЕРВЕР_КАЖЕ_ГРЕШКА + messageReal);
				}
			}

			responseMessage = ResponseMessage.createOkMessage();
			String path = ConstPath.VISION_DB;
			File fileBackup = CommandBackupDb.createBackup(path);
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
			try {
				db.beginTransaction();
				// Each line is run as one statement, so a statement must fit on a single line.
				// Lines that are blank after trimming or that start with -- are skipped.
				for (String command : list) {
					command = command.trim();
					if (command.length() > 0) {
						if (!command.startsWith("--")) {
							if (ControlUpdate.forceUpdate()) {
								System.out.println(ConstTextpartSpecific.INSTALIRAM_NAD_BAZOM_KOMANDU + command);
							}
							db.execSQL(command);
						}
					}
				}
				// The backup is deleted only after every statement has succeeded. On an exception
				// the catch restores it and endTransaction rolls back.
				db.setTransactionSuccessful();
				CommandBackupDb.deleteBackup(fileBackup);
			} catch (Exception e) {
				e.printStackTrace();
				responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА);
				CommandBackupDb.restoreBackup(path, fileBackup);
			} finally {
				db.endTransaction();
			}
			db.close();
		}
		return responseMessage;
	}
}
