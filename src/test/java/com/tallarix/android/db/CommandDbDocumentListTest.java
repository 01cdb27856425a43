/*
 * Calls CommandDbDocumentList.getListDocumentFromService with a service name and string arguments,
 * against the server that the TestData.Server rule starts with the activity. The method fills the
 * list passed to it and returns a ResponseMessage. A known service fills the list with a document
 * and its items, all fields filled in. An unknown service returns not completed, with the server's
 * reason in the message, and the list stays empty.
 */
package com.tallarix.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityStart;
import com.tallarix.android.TestData;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.common.util.ResponseMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The service client against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CommandDbDocumentListTest {

	private ActivityStart activity;

	@Rule
	public final TestData.Server server = new TestData.Server();

	@Before
	public void setUp() throws Exception {
		// The activity has to be fully set up before the rule's server is started with it.
		activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
		server.start(activity);
	}

	@Test
	public void serviceGivesMatchingDocumentWithItems() {
		List<PdaDocument> list = new ArrayList<PdaDocument>();
		// "2" is the first of the ten arguments after the list, and the other nine are null. With
		// NetActionAppForId it selects document 2.
		ResponseMessage message = CommandDbDocumentList.getListDocumentFromService(activity, "NetActionAppForId", list,
				"2", null, null, null, null, null, null, null, null, null);

		assertTrue(message.getMessage(), message.isCompleted());
		assertEquals(1, list.size());
		PdaDocument document = list.get(0);
		assertEquals(Long.valueOf(2), document.getId());
		// The reply fills in the nested document type, not only the document's own columns.
		assertEquals(Long.valueOf(950103), document.getCbadmDocumenttype().getId());
		assertEquals("APP002", document.getCode());
		assertEquals("Atletika", document.getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2));
		List<PdaDocumentitem> items = document.getPdaDocumentitemList();
		assertEquals(3, items.size());
		assertEquals(Long.valueOf(95010301), items.get(0).getCbadmDocitemtype().getId());
		// The first item is of type 95010301 and holds "icon.png" in COL1, which is the same data
		// the local database holds for document 2.
		assertEquals("icon.png", items.get(0).getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1));
	}

	@Test
	public void unknownServiceIsNotCompletedWithServerReason() {
		List<PdaDocument> list = new ArrayList<PdaDocument>();
		ResponseMessage message = CommandDbDocumentList.getListDocumentFromService(activity, "NetActionNoSuch", list,
				null, null, null, null, null, null, null, null, null, null);

		assertFalse(message.isCompleted());
		assertTrue(message.getMessage(), message.getMessage().contains("Unknown service: NetActionNoSuch"));
		// After a failure the list stays empty, so the caller finds no partial result.
		assertTrue(list.isEmpty());
	}
}
