/*
 * Checks the links that CommandHttpCommon.createLink builds. A service link starts with action,
 * user id and key, then adds the given parameters in list order, URL-encoded. Update actions only
 * append a file name to the base URL.
 */
package com.tallarix.server.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.params.CommandParam;
import com.tallarix.pda.enumdata.EnumAction;

import org.junit.Test;

import java.util.Arrays;

public class CommandHttpCommonTest {

	private static final String URL = "http://localhost/sync/";

	@Test
	public void addsParametersInOrder() {
		// The value "a b&c" must become "a+b%26c": the space turns into a plus and the ampersand
		// is escaped so it cannot split the parameter.
		String link = CommandHttpCommon.createLink(EnumAction.SERVICE,
				Arrays.asList(new CommandParam("service", "NetActionX"), new CommandParam("param1", "a b&c")), URL, 7L, true);
		// Only what comes before and after the key is checked, not the key's value.
		assertTrue(link, link.startsWith(URL + "?action=service&userId=7&key="));
		// the public app is no ERP: no allusers parameter
		assertTrue(link, link.endsWith("&type=syncpda1&service=NetActionX&param1=a+b%26c"));
	}

	@Test
	public void fileActionsOnlyAppendFileName() {
		assertEquals(URL + "update.zip", CommandHttpCommon.createLink(EnumAction.UPDATE, URL, 1L, false));
		assertEquals(URL + "updateversion.txt", CommandHttpCommon.createLink(EnumAction.QUERY_UPDATE, URL, 1L, false));
		// FULL_URL returns the base unchanged, and SERVICE with no parameter list still gets its
		// query part.
		assertEquals(URL, CommandHttpCommon.createLink(EnumAction.FULL_URL, URL, 1L, false));
		assertTrue(CommandHttpCommon.createLink(EnumAction.SERVICE, URL, 1L, false).startsWith(URL + "?action=service&"));
	}
}
