/*
 * Checks that an item action whose type column says "document" starts ActivityDocument for the
 * service and document type held in the item, and that the started document opens without the
 * system error dialog. The test inserts its own item and opens the document. It then starts the
 * test server on that activity and builds the action through IncrItemActionTest.itemAction.
 * Finally it replays the captured intent as a new activity.
 */
package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.documents.ControlDocumentBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrItemActionDocumentTest {

	/**
	 * The server's start takes the opened activity, so it can only be called after openDocument.
	 */
	@Rule
	public final TestData.Server server = new TestData.Server();

	/** An item action of type "document": col1 the service, col4 the document type it opens. */
	@Test
	public void actionOfTypeDocumentOpensThatDocument() throws Exception {
		TestData.installScript();
		// Item 100 of document 1 has the item type that IncrItemActionTest uses, so itemAction
		// finds it by its label "Grupe" in COL2.
		TestData.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2, COL3, COL4) VALUES (?, ?, ?, ?, ?, ?, ?)",
				100, 1, IncrItemActionTest.ITEM_TYPE, "NetActionAppsGroup", "Grupe", "document", "950101");
		ActivityDocument document = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		server.start(document);

		IncrItemActionTest.itemAction(document, "Grupe").performClick();

		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("NetActionAppsGroup", intent.getStringExtra("serviceForDocument"));
		// getLongExtra falls back to 0 when the extra is missing, so a missing dtid fails here
		// instead of matching.
		assertEquals(950101L, intent.getLongExtra("dtid", 0));
		ActivityDocument opened = TestData.openDocument(intent);
		assertNotNull(opened.getDocumentData().getPdaDocument());
		assertEquals(950101L, opened.getDocumentData().getDtid().longValue());
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(opened).getDialogById(999111));
	}
}
