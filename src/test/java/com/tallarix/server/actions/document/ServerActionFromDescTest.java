package com.tallarix.server.actions.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garritia.android.db.ConstPath;
import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityWebViewTest;
import com.tallarix.android.TestData;
import com.tallarix.android.data.ActionDesc;
import com.tallarix.android.data.ControlActions;
import com.tallarix.android.data.DocumentData;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.ActionProvider;
import com.tallarix.server.actions.util.EnumCompares;
import com.tallarix.stub.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** No type declares server actions, so the tests add an ActionDesc to the loaded type's description. */
@RunWith(RobolectricTestRunner.class)
public class ServerActionFromDescTest {

	private ServerStandIn server;

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	/** The action's button opens the service document, with COL12 of the document sent as param1. */
	@Test
	public void actionOpensServiceDocumentWithSenddata() throws Exception {
		ActivityDocument activity = ActivityWebViewTest.openDocument(950103L, 1L);
		DocumentData data = activity.getDocumentData();
		data.getDocumentTypeDesc().addActionDesc(actionDesc());
		data.setListActions(ControlActions.getListActions(activity.getDbHelper(), 950103L, data.getDocumentTypeDesc(), data));
		activity.reloadView();
		server = TestData.startServer(activity);

		findByText(activity.getWindow().getDecorView(), "Slične").performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("NetActionAppsForFilter", intent.getStringExtra("serviceForDocument"));
		assertEquals(950102L, intent.getLongExtra("dtid", 0));
		assertEquals(data.getPdaDocument().getCol12(), intent.getStringExtra("param1"));

		ActivityDocument opened = Robolectric.buildActivity(ActivityDocument.class, intent).setup().get();
		for (int i = 0; i < 250 && opened.getDocumentData() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(opened.getDocumentData().getPdaDocument());
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(opened).getDialogById(999111));
	}

	/** An action that first checks its items with ActionProvider: a failing compare shows its message and opens nothing. */
	@Test
	public void failingCompareShowsMessageInsteadOfOpening() throws Exception {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ConstPath.VISION_DB, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2) VALUES (?, ?, ?, ?, ?)",
				new Object[] { 100, 1, 95010302L, "2", "3" });
		db.close();
		ActivityDocument activity = ActivityWebViewTest.openDocument(950103L, 1L);
		ServerActionFromDesc checked = new ServerActionFromDesc(activity.getDbHelper(), actionDesc(), 0, null) {
			@Override
			public ResponseActionAll execute(IActionContext<PdaDocument> actionContext) {
				ResponseActionAll response = ActionProvider.compareItems(actionContext.getCurrentElement(), "Manje",
						EnumCompares.LESS_THAN, 1, 2);
				return response == ResponseActionAll.OK ? super.execute(actionContext) : response;
			}
		};

		activity.executeActionOnDocument(checked);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Manje 2 < 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		for (PdaDocumentitem item : activity.getDocumentData().getPdaDocument().getPdaDocumentitemList()) {
			if ("2".equals(item.getCol1())) {
				item.setCol2("1");
			}
		}
		activity.executeActionOnDocument(checked);
		assertEquals("NetActionAppsForFilter", shadowOf(activity).getNextStartedActivity().getStringExtra("serviceForDocument"));
	}

	private static ActionDesc actionDesc() {
		ActionDesc actionDesc = new ActionDesc();
		actionDesc.setId("NetActionAppsForFilter");
		actionDesc.setType("950102");
		actionDesc.setLabel("Slične");
		actionDesc.setSenddata("12");
		return actionDesc;
	}

	private static View findByText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findByText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
