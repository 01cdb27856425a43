package com.tallarix.android.view.components;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;
import com.tallarix.android.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ControlImageTest {

	/**
	 * Images loaded one after another from one server (as IncrImage loads them) each get a connection of the
	 * shared client. They load on a worker thread, so that a load that waits for a connection fails the test.
	 */
	@Test
	public void imagesFromOneServerAllLoad() throws Exception {
		HttpServer server = TestData.startImageServer();
		final URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png");
		// One worker thread runs the loads one after another, as IncrImage loads them, and keeps
		// them off the test thread so a blocked load can be timed out.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			for (int i = 0; i < 3; i++) {
				Future<Bitmap> bitmap = executor.submit(() -> ControlImage.loadBitmapAndSampleBuffered(url, 1));
				// A load that waits for a free connection ends in a TimeoutException after 20
				// seconds, which fails the test instead of hanging the run.
				assertNotNull(bitmap.get(20, TimeUnit.SECONDS));
			}
		} finally {
			// shutdownNow interrupts a load that is still blocked, so the worker thread does not
			// outlive the test.
			executor.shutdownNow();
			server.stop(0);
		}
	}
}
