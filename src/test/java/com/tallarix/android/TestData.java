package com.tallarix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garritia.android.db.ConstDb;
import com.garritia.android.db.ConstPath;
import com.garritia.android.db.VisionDbHelperImpl;
import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.db.CommandCreateDatabase;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.stub.server.ServerStandIn;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Shared by the tests: the server's data installed as an update installs it, the server stand-in on loopback,
 * background work waited for as a user would, and views found in a screen's view tree.
 */
public final class TestData {
	/**
	 * The program's database directory; installScript points ConstDb and ConstPath at it, so the
	 * program and the tests use one file.
	 */
	public static final String DB_PATH = "/data/data/com.garritia.android.themeolympics/databases/";

	private TestData() {
	}

	/** Removes the database, then installs the stand-in's script through CommandCreateDatabase. */
	public static ResponseMessage installScript() throws Exception {
		// The static paths are set before the old file is deleted and the script run, so the
		// script always builds a new database where the program reads.
		ConstDb.DB_PATH = DB_PATH;
		new File(DB_PATH).mkdirs();
		ConstPath.VISION_DB = DB_PATH + ConstDb.DB_NAME;
		// Deleting a file that does not exist does nothing, so the first run works too.
		new File(ConstPath.VISION_DB).delete();
		// The script path is relative to the working directory, so the tests must run from the
		// module root.
		return CommandCreateDatabase.execute(Files.readAllLines(Paths.get(ServerStandIn.DEFAULT_SCRIPT), StandardCharsets.UTF_8));
	}

	/** Installs the script (which sets ConstDb.DB_PATH as initDbParams does) and opens the program's helper on it. */
	public static VisionDbHelper openDatabase() throws Exception {
		installScript();
		// The helper is opened only after the install, on the newly built file.
		return VisionDbHelperImpl.init(RuntimeEnvironment.getApplication());
	}

	/** Runs one statement with its values as parameters on the installed database. */
	public static void execSQL(String sql, Object... bindArgs) {
		// A connection of its own per statement, closed right after.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ConstPath.VISION_DB, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql, bindArgs);
		db.close();
	}

	/** Removes the database file, so that the program starts with none. */
	public static void removeDatabase() {
		// Built from DB_PATH, not ConstPath.VISION_DB, so it works before installScript has set
		// that.
		new File(DB_PATH + ConstDb.DB_NAME).delete();
	}

	/** Starts the stand-in on a free loopback port and points the program's server setting at it. */
	public static ServerStandIn startServer(Context context) throws Exception {
		// Port 0 lets the system pick a free port; getUrlBase carries the one chosen.
		ServerStandIn server = ServerStandIn.start(0);
		ControlSettings.addValue(context, EnumPrefs.PREF_URL_SYNC, server.getUrlBase());
		return server;
	}

	/** A test's stand-in (as a @Rule): started by start(context), stopped by stop() or after the test. */
	public static final class Server extends ExternalResource {
		private ServerStandIn server;

		public ServerStandIn start(Context context) throws Exception {
			server = startServer(context);
			return server;
		}

		public ServerStandIn get() {
			return server;
		}

		public void stop() {
			// Null after the first call, so after() following an explicit stop() does nothing.
			if (server != null) {
				server.stop();
				server = null;
			}
		}

		@Override
		protected void after() {
			stop();
		}
	}

	/** A loopback server that answers every request with the image icons/types/icon.png; its address is http://127.0.0.1:PORT/. */
	public static HttpServer startImageServer() throws Exception {
		return startServer(Files.readAllBytes(Paths.get("src/main/assets/icons/types/icon.png")));
	}

	/** A loopback server that answers every request with these bytes; its address is http://127.0.0.1:PORT/. */
	public static HttpServer startServer(final byte[] body) throws Exception {
		// Port 0 picks a free port; read it from getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Every path gets the same bytes, with their length as the content length.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public interface Condition {
		boolean holds();
	}

	/** Lets the background thread work until the condition holds (at most a minute), running what it posts to the main thread. */
	public static void waitFor(Condition condition) {
		// At most 3000 rounds of 20 ms, about a minute; on timeout this returns without throwing
		// and the caller's next check fails.
		for (int i = 0; i < 3000 && !condition.holds(); i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			// Idling between sleeps runs what the background thread posted, which is often what
			// makes the condition true.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Runs what was posted after the condition turned true.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a document as its list does, and waits for its data to load. */
	public static ActivityDocument openDocument(Bundle bundle) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDocument.class);
		intent.putExtras(bundle);
		return openDocument(intent);
	}

	/** Starts the document of a started intent, and waits for its data to load. */
	public static ActivityDocument openDocument(Intent intent) {
		final ActivityDocument activity = Robolectric.buildActivity(ActivityDocument.class, intent).setup().get();
		// getDocumentData stays null until the load has finished.
		waitFor(() -> activity.getDocumentData() != null);
		return activity;
	}

	/** The field of that column in the type of the opened document; fails when there is none. */
	public static FieldDesc field(ActivityDocument activity, String id) {
		for (FieldDesc fieldDesc : activity.getDocumentData().getDocumentTypeDesc().getListFieldDesc()) {
			if (id.equals(fieldDesc.getId())) {
				return fieldDesc;
			}
		}
		throw new AssertionError("No field " + id);
	}

	/** App 1 (type 950103) opened, its field COL3 made a kind of field by kind and given value, and its screen built again. */
	public static ActivityDocument openAppWithCol3(String value, Consumer<FieldDesc> kind) throws Exception {
		installScript();
		ActivityDocument activity = openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		kind.accept(field(activity, "COL3"));
		activity.getDocumentData().getPdaDocument().setCol3(value);
		// The screen is built again so the changed kind and value of the field are shown.
		activity.reloadView();
		return activity;
	}

	/** Presses the button of that label as a user would and waits for the work; gives the message shown. */
	public static String press(Activity activity, String label) {
		Button button = findButton(activity, label);
		// The wait is for the toast count to change, not for a text, so a repeat of the same
		// message still counts.
		final int toasts = ShadowToast.shownToastCount();
		button.performClick();
		waitFor(() -> ShadowToast.shownToastCount() != toasts);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Clicks the shown button of that label and returns what it started. */
	public static Intent clickButton(Activity activity, String label) {
		findButton(activity, label).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks the row of a list as a user would and returns what it started. */
	public static Intent clickRow(Activity activity, ListView listView, int position) {
		// A row view is built for the click with no view to reuse; the position also serves as the
		// row id.
		listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The shown button of that label; fails when there is none. */
	public static Button findButton(Activity activity, String label) {
		for (Button button : views(activity.getWindow().getDecorView(), Button.class, true)) {
			// contentEquals compares with any CharSequence the button shows, styled text included.
			if (label.contentEquals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("No button \"" + label + "\" on the screen");
	}

	/** The labels of the shown buttons, in screen order. */
	public static List<String> labels(Activity activity) {
		return texts(activity.getWindow().getDecorView(), Button.class, true);
	}

	/** The texts of the text views of that type under view, depth first; with shownOnly, hidden parts are skipped. */
	public static List<String> texts(View view, Class<? extends TextView> type, boolean shownOnly) {
		List<String> texts = new ArrayList<String>();
		for (TextView textView : views(view, type, shownOnly)) {
			texts.add(textView.getText().toString());
		}
		return texts;
	}

	/** The first text view under view (itself included) showing that text, or null. */
	public static TextView findByText(View view, String text) {
		for (TextView textView : views(view, TextView.class, false)) {
			if (text.equals(textView.getText().toString())) {
				return textView;
			}
		}
		return null;
	}

	/** The first view of that type under view (itself included), or null. */
	public static <T extends View> T find(View view, Class<T> type) {
		List<T> list = views(view, type, false);
		return list.isEmpty() ? null : list.get(0);
	}

	/** The views of that type under view (itself included), depth first; with shownOnly, hidden parts are skipped. */
	public static <T extends View> List<T> views(View view, Class<T> type, boolean shownOnly) {
		List<T> list = new ArrayList<T>();
		addViews(view, type, shownOnly, list);
		return list;
	}

	private static <T extends View> void addViews(View view, Class<T> type, boolean shownOnly, List<T> list) {
		// A hidden view hides its whole subtree, so the descent stops there.
		if (shownOnly && view.getVisibility() != View.VISIBLE) {
			return;
		}
		// The view itself comes before its children, which gives depth-first, screen order.
		if (type.isInstance(view)) {
			list.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				addViews(group.getChildAt(i), type, shownOnly, list);
			}
		}
	}
}
