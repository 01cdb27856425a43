package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.garritia.android.db.ConstPath;
import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityWebViewTest;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.stub.server.ServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrItemActionDocumentTest {

	private static final long ITEM_TYPE = 95010302L;
	private ServerStandIn server;

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	/** An item action of type "document": col1 the service, col4 the document type it opens. */
	@Test
	public void actionOfTypeDocumentOpensThatDocument() throws Exception {
		TestData.installScript();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ConstPath.VISION_DB, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2, COL3, COL4) VALUES (?, ?, ?, ?, ?, ?, ?)",
				new Object[] { 100, 1, ITEM_TYPE, "NetActionAppsGroup", "Grupe", "document", "950101" });
		db.close();
		ActivityDocument document = ActivityWebViewTest.openDocument(950103L, 1L);
		server = TestData.startServer(document);

		PdaDocumentitemAppSessionBean session = document.getDocumentData().getPdaDocumentitemAppSession(ITEM_TYPE);
		for (int i = 0; i < session.getListEntity().size(); i++) {
			if ("Grupe".equals(session.getListEntity().get(i).getCol2())) {
				session.selectEntity(i);
			}
		}
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId("COL2");
		fieldDesc.setType("itemaction");
		IncrItemAction action = new ControlComponents().createIncrIncrItemAction(document, fieldDesc, true, false, true, 0,
				new Components(true, ITEM_TYPE));
		action.reloadData();
		action.performClick();

		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("NetActionAppsGroup", intent.getStringExtra("serviceForDocument"));
		assertEquals(950101L, intent.getLongExtra("dtid", 0));
		ActivityDocument opened = Robolectric.buildActivity(ActivityDocument.class, intent).setup().get();
		for (int i = 0; i < 250 && opened.getDocumentData() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(opened.getDocumentData().getPdaDocument());
		assertEquals(950101L, opened.getDocumentData().getDtid().longValue());
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(opened).getDialogById(999111));
	}
}
