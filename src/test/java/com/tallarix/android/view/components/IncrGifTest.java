package com.tallarix.android.view.components;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.util.Components;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** A gif field of a document (the test makes COL1 one) whose value is the address of an image on a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class IncrGifTest {

	private HttpServer server;
	private IncrGif gif;

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		server = TestData.startImageServer();
		// The port is the one the server picked when it started, so the address can only be built
		// after startImageServer.
		activity.getDocumentData().getPdaDocument().setCol1("http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png");
		gif = new IncrGif(activity, TestData.field(activity, "COL1"), new Components(false, 0L));
	}

	@After
	public void tearDown() {
		// setUp starts a new server before each test, so each one is stopped here. stop(0) does
		// not wait for open exchanges.
		server.stop(0);
	}

	/** The image is fetched off the calling (main) thread and shown once the main thread runs again. */
	@Test
	public void imageLoadsOffMainThread() {
		gif.reloadData();
		// Still null straight after reloadData. A load run on the calling thread would already
		// have set the drawable.
		assertNull(gif.getDrawable());
		TestData.waitFor(() -> gif.getDrawable() != null);
		assertNotNull(gif.getDrawable());
	}

	/** An image that is no animation is drawn as the image view draws it. */
	@Test
	public void stillImageIsDrawn() {
		gif.reloadData();
		TestData.waitFor(() -> gif.getDrawable() != null);
		// Layout gives the view the canvas's 100x100 size. A view that is not laid out has zero
		// size and draws nothing.
		gif.layout(0, 0, 100, 100);
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		// The text of the untouched canvas is the baseline. Any drawing changes it.
		String blank = ShadowCanvas.visualize(canvas);
		gif.draw(canvas);
		assertNotEquals(blank, ShadowCanvas.visualize(canvas));
	}
}
