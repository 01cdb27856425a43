package com.tallarix.android.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.TestData;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;
import com.tallarix.stub.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The requests of "update data" against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CommandUpdatePublicDataTest {

	private ActivityStart activity;
	private ServerStandIn server;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		server = TestData.startServer(activity);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void versionQueryReadsServerVersion() throws Exception {
		CommandUpdatePublicData command = new CommandUpdatePublicData();
		command.setVisionDbActivity(activity);

		ResponseMessage message = command.downloadFromServerQuery(EnumAction.QUERY_UPDATE, command.getUrlBase());

		assertTrue(message.isCompleted());
		assertEquals(String.valueOf(server.getVersion()), message.getMessage());
	}
}
