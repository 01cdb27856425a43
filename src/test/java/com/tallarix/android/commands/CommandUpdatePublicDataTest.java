/*
 * Checks two download requests of CommandUpdatePublicData. The first is a version query against
 * the server that the TestData.Server rule starts with the activity. The second downloads a script
 * from a one-off HTTP server that serves only the first half of a zip archive. Each test builds a
 * new command and hands it the started activity before it makes any request.
 */
package com.tallarix.android.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.ActivityStart;
import com.tallarix.android.TestData;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The requests of "update data" against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CommandUpdatePublicDataTest {

	private ActivityStart activity;

	@Rule
	public final TestData.Server server = new TestData.Server();

	@Before
	public void setUp() throws Exception {
		// setup() takes the activity through create, start and resume. The rule's server is
		// started only after that, with this activity.
		activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		server.start(activity);
	}

	@Test
	public void versionQueryReadsServerVersion() throws Exception {
		CommandUpdatePublicData command = new CommandUpdatePublicData();
		command.setVisionDbActivity(activity);

		// The query is sent to the URL base that the command reports, which is where the rule's
		// server answers. The reply carries the server's version as text in its message.
		ResponseMessage message = command.downloadFromServerQuery(EnumAction.QUERY_UPDATE, command.getUrlBase());

		assertTrue(message.isCompleted());
		assertEquals(String.valueOf(server.get().getVersion()), message.getMessage());
	}

	/** A truncated archive is a failed update, not an empty one. */
	@Test
	public void truncatedArchiveFails() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("update.sql"));
		// Each of the 200 lines holds a different value (i * 7919, so 0, 7919, 15838, …). This
		// keeps the deflated entry from shrinking to almost nothing.
		for (int i = 0; i < 200; i++) {
			out.write(("INSERT INTO T VALUES (" + i * 7919 + ");\n").getBytes("UTF-8"));
		}
		out.close();
		// copyOf with zip.size() / 2 keeps only the first half of the finished archive. That drops
		// its end, where a zip's central directory is stored.
		HttpServer http = TestData.startServer(Arrays.copyOf(zip.toByteArray(), zip.size() / 2));
		try {
			CommandUpdatePublicData command = new CommandUpdatePublicData();
			command.setVisionDbActivity(activity);
			// The URL uses the port that the one-off server actually bound.
			assertFalse(command.downloadFromServerScript(EnumAction.UPDATE, "http://127.0.0.1:" + http.getAddress().getPort() + "/").isCompleted());
		} finally {
			// Stopping in finally frees the port even when the assertion fails.
			http.stop(0);
		}
	}
}
