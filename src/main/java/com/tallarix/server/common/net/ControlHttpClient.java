package com.tallarix.server.common.net;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;

public class ControlHttpClient {

	/** A client that many threads may use at once (pooled connections). */
	public static HttpClient getThreadSafeClient() {
		return HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager()).build();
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
