package com.garritia.library.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds a request link: the base URL, then name=value parameters (values URL-encoded), then raw
 * query text.
 */
public class VisionLink {

	private static final String ENCODING = "UTF-8";

	private final StringBuilder data = new StringBuilder();
	private boolean hasQuery;

	public void createUrl(String url) {
		data.setLength(0);
		data.append(url);
		// A base URL that already has a query gets '&' before its first parameter.
		hasQuery = url.indexOf('?') >= 0;
	}

	/** A null value is sent as an empty value. */
	public void addParametarNameAndValue(RequestParametar requestParametar, Object value) {
		appendSeparator();
		data.append(encode(requestParametar.getName()));
		data.append('=');
		data.append(value == null ? "" : encode(String.valueOf(value)));
	}

	/** Appends query text as it is ("a=1&b=2"); a leading '?' or '&' is dropped. */
	public void addQueryString(String queryString) {
		String query = queryString;
		if (query.startsWith("?") || query.startsWith("&")) {
			query = query.substring(1);
		}
		appendSeparator();
		data.append(query);
	}

	public String getData() {
		return data.toString();
	}

	private void appendSeparator() {
		// '?' before the first parameter and '&' after it; base "p" with a=1 and b=2 gives
		// "p?a=1&b=2".
		data.append(hasQuery ? '&' : '?');
		hasQuery = true;
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, ENCODING);
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this branch is not reached in practice.
			return value;
		}
	}
}
