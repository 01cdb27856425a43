package com.tallarix.android.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.TestData;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The requests of "update data" against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CommandUpdatePublicDataTest {

	private ActivityStart activity;

	@Rule
	public final TestData.Server server = new TestData.Server();

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		server.start(activity);
	}

	@Test
	public void versionQueryReadsServerVersion() throws Exception {
		CommandUpdatePublicData command = new CommandUpdatePublicData();
		command.setVisionDbActivity(activity);

		ResponseMessage message = command.downloadFromServerQuery(EnumAction.QUERY_UPDATE, command.getUrlBase());

		assertTrue(message.isCompleted());
		assertEquals(String.valueOf(server.get().getVersion()), message.getMessage());
	}
}
