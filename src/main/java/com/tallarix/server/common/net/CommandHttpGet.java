package com.tallarix.server.common.net;

import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

import java.io.InputStream;

/**
 * An HTTP GET of a server action; the subclass reads the body.
 */
public abstract class CommandHttpGet {

	private static final HttpClient httpClient = ControlHttpClient.getThreadSafeClient();

	public abstract ResponseMessage handleData(InputStream in) throws Exception;

	/**
	 * Builds the link of the action, gets it and hands the body to handleData. A request that
	 * fails (no connection, status other than 200) throws IOException with the reason; the callers
	 * report it as not completed.
	 */
	public ResponseMessage execute(EnumAction action, String urlBase, long userId, boolean isLogAllUsers)
			throws Exception {
		String link = CommandHttpCommon.createLink(action, urlBase, userId, isLogAllUsers);
		InputStream in = ControlHttpClient.getInputStream(httpClient, new HttpGet(link));
		try {
			return handleData(in);
		} finally {
			in.close();
		}
	}
}
