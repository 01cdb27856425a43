/*
 * Tests the main screen built from the database and its update-data button. Buttons come from the
 * installed data: one per filter and per document type, plus the update button. Update tests point
 * PREF_URL_SYNC at a loopback server and use TestData.press, which waits for the next toast and
 * returns its text. The cases are an install into an empty database, a second press on the same
 * day that makes no request, an unreachable server, and a server whose script reports an error; in
 * each failing case the data installed before stays in place.
 */
package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.ControlSettingsDb;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The launcher opens the main screen; "update data" on it installs the server's data. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {

	/** The filters of stubs/server/update.sql (CBPDA_FILTER.NAME). */
	private static final List<String> FILTERS = Arrays.asList("Grupa", "Kategorija", "Autor");

	/**
	 * Stops the server after every test, even a failed one; it only runs in tests that call start.
	 */
	@Rule
	public final TestData.Server server = new TestData.Server();

	@Test
	public void launcherShowsButtonPerFilterAndDocumentType() throws Exception {
		TestData.installScript();
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();

		List<String> labels = TestData.labels(activity);
		// containsAll rather than equals, because the screen also has document type and update
		// buttons; the label list is the failure message.
		assertTrue(labels.toString(), labels.containsAll(FILTERS));
		List<DocumentType> types = ControlDocumentTypes.getListDocumentType(activity);
		assertFalse(types.isEmpty());
		for (DocumentType documentType : types) {
			// Document type buttons show the translated label.
			assertTrue(labels.toString(), labels.contains(documentType.getLabelTranslated()));
		}
		assertTrue(labels.contains(ConstTextpartSpecific.AŽURIRAJ_PODATKE));
		assertNotNull(((ImageView) activity.findViewById(R.id.TextViewTitleImageList)).getDrawable());
	}

	@Test
	public void updateDataInstallsServerDataOnceADay() throws Exception {
		// No database at start, so the screen has no filter buttons, as checked below.
		TestData.removeDatabase();
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		// Starts the script server on a free port and sets PREF_URL_SYNC to its address.
		server.start(activity);
		assertFalse(TestData.labels(activity).contains(FILTERS.get(0)));

		// After a successful update the filter buttons appear on the same activity, without
		// starting it again.
		assertEquals(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА, TestData.press(activity, ConstTextpartSpecific.AŽURIRAJ_PODATKE));
		assertTrue(TestData.labels(activity).containsAll(FILTERS));

		// The stand-in counts no requests: with it stopped, the same day's press must not ask it.
		server.stop();
		// With the server stopped, any request would fail and return the error message tested
		// below, so the success message proves none was made.
		assertEquals(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА, TestData.press(activity, ConstTextpartSpecific.AŽURIRAJ_PODATKE));
		assertTrue(TestData.labels(activity).containsAll(FILTERS));
	}

	@Test
	public void updateFromUnreachableServerKeepsDataAndReportsError() throws Exception {
		TestData.installScript();
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		// Started and stopped at once, so PREF_URL_SYNC points at a loopback port with nothing
		// listening.
		TestData.startServer(activity).stop();

		String message = TestData.press(activity, ConstTextpartSpecific.AŽURIRAJ_PODATKE);
		assertTrue(message, message.startsWith(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА));
		// The error prefix is followed by more text, the cause, so the message is longer than the
		// prefix alone.
		assertTrue(message, message.length() > ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА.length());
		// The failed update leaves the installed filters in place.
		assertTrue(TestData.labels(activity).containsAll(FILTERS));
	}

	@Test
	public void serverErrorKeepsDataAndReportsItsText() throws Exception {
		TestData.installScript();
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		// A server whose update script says it failed: the first line ERROR/<text>.
		HttpServer errorServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Answers the path ending in updateversion.txt with version "7", and every other path with
		// a zip whose update.sql starts with the ERROR line.
		errorServer.createContext("/", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (exchange.getRequestURI().getPath().endsWith("updateversion.txt")) {
				body.write("7".getBytes(StandardCharsets.UTF_8));
			} else {
				try (ZipOutputStream zip = new ZipOutputStream(body)) {
					zip.putNextEntry(new ZipEntry("update.sql"));
					zip.write("ERROR/Server busy\n".getBytes(StandardCharsets.UTF_8));
				}
			}
			// The length is the exact body size, sent before the body is written.
			exchange.sendResponseHeaders(200, body.size());
			exchange.getResponseBody().write(body.toByteArray());
			exchange.close();
		});
		errorServer.start();
		try {
			// Port 0 above let the system choose a free port; the URL is built from the port it
			// chose.
			ControlSettings.addValue(activity, EnumPrefs.PREF_URL_SYNC, "http://127.0.0.1:" + errorServer.getAddress().getPort() + "/");
			String message = TestData.press(activity, ConstTextpartSpecific.AŽURIRAJ_PODATKE);
			// The message is the server-error prefix followed by the text after "ERROR/".
			assertTrue(message, message.startsWith(ConstTextpartSpecific.СЕРВЕР_КАЖЕ_ГРЕШКА) && message.endsWith("Server busy"));
			assertTrue(TestData.labels(activity).containsAll(FILTERS));
			// A failed update does not record the server's version "7".
			assertFalse("7".equals(ControlSettingsDb.getDbVersion(activity)));
		} finally {
			// Stops at once, with no delay, even when an assertion failed.
			errorServer.stop(0);
		}
	}
}
