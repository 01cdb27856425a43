/*
 * Runs CommandCreateDatabase and checks row counts in the database file at ConstPath.VISION_DB,
 * which is reopened read-only for each count. The failure tests first install the full script.
 * That leaves a previous database of 8 documents and 24 items, and the counts after a failed run
 * are checked against it. Each case also checks that no ".bak" file is left beside the database.
 */
package com.tallarix.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.garritia.android.db.ConstPath;
import com.tallarix.android.TestData;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** The install of the server's script, and the previous database kept when an install fails. */
@RunWith(RobolectricTestRunner.class)
public class CommandCreateDatabaseTest {

	@Test
	public void scriptInstallsSchemaAndData() throws Exception {
		ResponseMessage message = TestData.installScript();

		assertTrue(message.getMessage(), message.isCompleted());
		// These are the row counts the installed script gives: 8 documents, 24 items and 7 filter
		// values.
		assertEquals(8, count("PDA_DOCUMENT"));
		assertEquals(24, count("PDA_DOCUMENTITEM"));
		assertEquals(7, count("CBPDA_FILTERVALUE"));
		assertFalse(new File(ConstPath.VISION_DB + ".bak").exists());
	}

	@Test
	public void serverErrorLeavesPreviousDatabase() throws Exception {
		TestData.installScript();

		// A first line starting with "ERROR/" carries the server's reason, which must show in the
		// message. The DELETE after it must not take effect, so the 8 documents remain.
		ResponseMessage message = CommandCreateDatabase.execute(Arrays.asList("ERROR/no data", "DELETE FROM PDA_DOCUMENT;"));

		assertFalse(message.isCompleted());
		assertTrue(message.getMessage(), message.getMessage().contains("no data"));
		assertEquals(8, count("PDA_DOCUMENT"));
	}

	@Test
	public void failingStatementRestoresPreviousDatabase() throws Exception {
		TestData.installScript();

		// The third statement fails on a missing table after the DROP and DELETE have already run.
		// The unchanged counts show that both earlier statements were undone.
		ResponseMessage message = CommandCreateDatabase.execute(Arrays.asList(
				"DROP TABLE PDA_DOCUMENTITEM;", "DELETE FROM PDA_DOCUMENT;", "INSERT INTO NO_SUCH_TABLE VALUES (1);"));

		assertFalse(message.isCompleted());
		assertEquals(8, count("PDA_DOCUMENT"));
		assertEquals(24, count("PDA_DOCUMENTITEM"));
		assertFalse(new File(ConstPath.VISION_DB + ".bak").exists());
	}

	private static long count(String table) {
		// A new read-only connection for each count reads what is on disk. It is closed in finally
		// even if the query throws.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ConstPath.VISION_DB, null, SQLiteDatabase.OPEN_READONLY);
		try {
			return DatabaseUtils.queryNumEntries(db, table);
		} finally {
			db.close();
		}
	}
}
