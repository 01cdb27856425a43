/*
 * Tests CommandHttpGet against a JDK HttpServer on a free loopback port. A successful GET passes
 * the response body to handleData, and execute returns the ResponseMessage that handleData built.
 * A request the server answers with 404 comes back as a message that is not completed. The server
 * is created before each test and stopped after it.
 */
package com.tallarix.server.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.ActivityStart;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.text.ConstText;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ConvertUtil;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandHttpGetTest {

	private HttpServer server;
	private String urlBase;

	/**
	 * Returns the whole body as a completed message, so the test sees exactly what reached
	 * handleData.
	 */
	private final CommandHttpGet readText = new CommandHttpGet() {
		@Override
		public ResponseMessage handleData(InputStream in) throws Exception {
			return ResponseMessage.createMessageCompleted(ConvertUtil.convertStreamToString(in));
		}
	};

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; the real one is read back into urlBase, which
		// ends with "/" so file names can be appended to it.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/updateversion.txt", exchange -> {
			byte[] body = "5".getBytes(StandardCharsets.UTF_8);
			// The length sent is the byte length of the body, here 1.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		urlBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void bodyReachesHandleData() throws Exception {
		// QUERY_UPDATE appends updateversion.txt to urlBase, the only page this server answers.
		ResponseMessage message = readText.execute(EnumAction.QUERY_UPDATE, urlBase, 1L, false);
		assertTrue(message.isCompleted());
		assertEquals("5", message.getMessage());
	}

	@Test
	public void failedRequestIsReportedNotCompleted() {
		// the program's service request, as CommandDbDocumentList sends it; the server has no such page: 404
		ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).get();
		// The service request takes its server address from the settings, so urlBase is stored
		// there first.
		ControlSettings.addValue(activity, EnumPrefs.PREF_URL_SYNC, urlBase);
		List<PdaDocument> documents = new ArrayList<PdaDocument>();
		ResponseMessage message = CommandDbDocumentList.getListDocumentFromService(activity, "NetActionX", documents,
				"1", null, null, null, null, null, null, null, null, null);
		assertFalse(message.isCompleted());
		assertTrue(message.getMessage(), message.getMessage().startsWith(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА));
		assertTrue(message.getMessage(), message.getMessage().contains("404"));
		// A failed request adds nothing to the list that was passed in.
		assertTrue(documents.isEmpty());
	}
}
