/*
 * Tests server actions described by an ActionDesc on the document type. The action's button starts
 * ActivityDocument for the action's service and type, with the chosen column sent as param1. A
 * subclass that first runs ActionProvider.compareItems shows the compare's message instead of
 * opening while an item fails. The first test rebuilds the action list and the view after adding
 * the description. The second calls executeActionOnDocument directly and changes an item in memory
 * between its two runs.
 */
package com.tallarix.server.actions.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.data.ActionDesc;
import com.tallarix.android.data.ControlActions;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.ActionProvider;
import com.tallarix.server.actions.util.EnumCompares;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** No type declares server actions, so the tests add an ActionDesc to the loaded type's description. */
@RunWith(RobolectricTestRunner.class)
public class ServerActionFromDescTest {

	@Rule
	public final TestData.Server server = new TestData.Server();

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
	}

	/** The action's button opens the service document, with COL12 of the document sent as param1. */
	@Test
	public void actionOpensServiceDocumentWithSenddata() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		DocumentData data = activity.getDocumentData();
		data.getDocumentTypeDesc().addActionDesc(actionDesc());
		// Adding the description alone changes nothing on screen: the action list is rebuilt from
		// it first, and reloadView then recreates the buttons from that list.
		data.setListActions(ControlActions.getListActions(activity.getDbHelper(), 950103L, data.getDocumentTypeDesc(), data));
		activity.reloadView();
		server.start(activity);

		// The button is found by the label set in actionDesc.
		TestData.findByText(activity.getWindow().getDecorView(), "Slične").performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("NetActionAppsForFilter", intent.getStringExtra("serviceForDocument"));
		assertEquals(950102L, intent.getLongExtra("dtid", 0));
		// Senddata "12" selects COL12, so param1 carries that column's current value.
		assertEquals(data.getPdaDocument().getCol12(), intent.getStringExtra("param1"));

		ActivityDocument opened = TestData.openDocument(intent);
		assertNotNull(opened.getDocumentData().getPdaDocument());
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(opened).getDialogById(999111));
	}

	/** An action that first checks its items with ActionProvider: a failing compare shows its message and opens nothing. */
	@Test
	public void failingCompareShowsMessageInsteadOfOpening() throws Exception {
		// One item of document 1 with COL1 "2" and COL2 "3": 2 < 3, so the LESS_THAN compare fails
		// on it and reports "2 < 3".
		TestData.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2) VALUES (?, ?, ?, ?, ?)",
				100, 1, 95010302L, "2", "3");
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		// The real execute runs only when the compare returns the OK instance; any other response
		// is returned as it is, so nothing is opened.
		ServerActionFromDesc checked = new ServerActionFromDesc(activity.getDbHelper(), actionDesc(), 0, null) {
			@Override
			public ResponseActionAll execute(IActionContext<PdaDocument> actionContext) {
				ResponseActionAll response = ActionProvider.compareItems(actionContext.getCurrentElement(), "Manje",
						EnumCompares.LESS_THAN, 1, 2);
				return response == ResponseActionAll.OK ? super.execute(actionContext) : response;
			}
		};

		activity.executeActionOnDocument(checked);
		// Runs the pending main-thread tasks so the dialog with the response message exists before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Manje 2 < 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With COL2 set to "1" the item's 2 < 1 no longer holds, so the second run passes the
		// compare and the real execute starts the service document.
		for (PdaDocumentitem item : activity.getDocumentData().getPdaDocument().getPdaDocumentitemList()) {
			if ("2".equals(item.getCol1())) {
				item.setCol2("1");
			}
		}
		activity.executeActionOnDocument(checked);
		assertEquals("NetActionAppsForFilter", shadowOf(activity).getNextStartedActivity().getStringExtra("serviceForDocument"));
	}

	/**
	 * The id is the service, the type is the document type it opens (the dtid checked above), the
	 * label is the button text, and senddata is the column number sent as param1.
	 */
	private static ActionDesc actionDesc() {
		ActionDesc actionDesc = new ActionDesc();
		actionDesc.setId("NetActionAppsForFilter");
		actionDesc.setType("950102");
		actionDesc.setLabel("Slične");
		actionDesc.setSenddata("12");
		return actionDesc;
	}
}
