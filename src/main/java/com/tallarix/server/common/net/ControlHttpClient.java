package com.tallarix.server.common.net;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;

public class ControlHttpClient {

	/**
	 * A client that many threads may use at once (pooled connections). The legacy client, as on
	 * Android: the newer builder fails on the old org.apache.http.conn.ssl classes of Android.
	 */
	@SuppressWarnings("deprecation")
	public static HttpClient getThreadSafeClient() {
		return new DefaultHttpClient(new ThreadSafeClientConnManager());
	}

	/** The client for loading images. */
	public static HttpClient getThreadSafeClientImage() {
		return getThreadSafeClient();
	}

	/**
	 * Runs the request and gives the body; the caller closes it, which frees the connection. A
	 * status other than 200 throws IOException with the status line.
	 */
	public static InputStream getInputStream(HttpClient httpClient, HttpGet httpGet) throws IOException {
		HttpResponse response = httpClient.execute(httpGet);
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			EntityUtils.consumeQuietly(response.getEntity());
			throw new IOException(response.getStatusLine().toString());
		}
		return response.getEntity().getContent();
	}
}
