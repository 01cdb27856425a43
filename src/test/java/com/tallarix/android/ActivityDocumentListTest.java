package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.stub.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Document lists as the main screen's routing (ControlDocumentShortcuts.showDocuments) opens them: a type's
 * documents, its favorites, and a service's documents from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDocumentListTest {
	private ActivityStart start;
	private ServerStandIn server;

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
		start = Robolectric.buildActivity(ActivityStart.class).setup().get();
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	/** Type 950103 (four apps) → its list; search narrows by the list's search text; a row opens its document. */
	@Test
	public void typeListShowsDocumentsAndOpensOne() {
		ActivityDocumentList list = openList(950103L, false, null);
		assertEquals(ConstText.NAĐENO_REZULTATA + 4, title(list));
		assertEquals(4, listView(list).getAdapter().getCount());

		((EditText) list.findViewById(R.id.EditTextSearchFilter)).setText("app003");
		assertEquals(1, listView(list).getAdapter().getCount());
		Intent intent = clickRow(list, 0);
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals(950103L, intent.getLongExtra("dtid", 0));
		assertEquals(3L, intent.getLongExtra("id", 0));
	}

	/** A document marked favorite in its screen (the toggle of its menu and button) is what the favorites list shows. */
	@Test
	public void favoritesListShowsMarkedDocuments() {
		ActivityDocumentList list = openList(950103L, true, null);
		assertEquals(ConstText.NAĐENO_OMILJENIH + 0, title(list));
		assertEquals(ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО,
				((TextView) list.findViewById(R.id.TextViewEmptyList)).getText().toString());

		ActivityDocumentList all = openList(950103L, false, null);
		ActivityDocument document = (ActivityDocument) startLoaded(ActivityDocument.class, clickRow(all, 1));
		CommandFavorites.changeFavorite(document);

		list = openList(950103L, true, null);
		assertEquals(ConstText.NAĐENO_OMILJENIH + 1, title(list));
		assertEquals(2L, ((PdaDocument) listView(list).getAdapter().getItem(0)).getId().longValue());
	}

	/** A service list holds what the stand-in answers for the service and its parameters. */
	@Test
	public void serviceListShowsServerDocuments() throws Exception {
		server = TestData.startServer(start);
		ActivityDocumentList list = openList(950101L, false, "NetActionAppsGroup");
		assertEquals(1, listView(list).getAdapter().getCount());
		assertEquals("GRP001", ((PdaDocument) listView(list).getAdapter().getItem(0)).getCode());

		Intent intent = listIntent(950103L, false, "NetActionAppForId");
		intent.putExtra("param1", "APP004");
		list = startList(intent);
		assertEquals(1, listView(list).getAdapter().getCount());
		assertEquals(4L, ((PdaDocument) listView(list).getAdapter().getItem(0)).getId().longValue());
		assertEquals(ActivityDocument.class.getName(), clickRow(list, 0).getComponent().getClassName());
	}

	/** A service the stand-in does not know gives an empty list and the server's error. */
	@Test
	public void unknownServiceShowsError() throws Exception {
		server = TestData.startServer(start);
		ActivityDocumentList list = openList(950101L, false, "NetActionNoSuchService");
		assertEquals(0, listView(list).getAdapter().getCount());
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("NetActionNoSuchService"));
	}

	private ActivityDocumentList openList(Long dtid, boolean favorites, String service) {
		return startList(listIntent(dtid, favorites, service));
	}

	/** The intent ControlDocumentShortcuts.showDocuments starts for a list (a service as a list). */
	private Intent listIntent(Long dtid, boolean favorites, String service) {
		ControlDocumentShortcuts.showDocuments(start, dtid, favorites, service, service != null, false);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(ActivityDocumentList.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Builds the list from the intent and lets its loading thread finish. */
	static ActivityDocumentList startList(Intent intent) {
		return (ActivityDocumentList) startLoaded(ActivityDocumentList.class, intent);
	}

	private static AbstractActivityDocumentData startLoaded(Class<? extends AbstractActivityDocumentData> type, Intent intent) {
		AbstractActivityDocumentData activity = Robolectric.buildActivity(type, intent).setup().get();
		for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse("still loading or an error dialog", ShadowDialog.getLatestDialog().isShowing());
		return activity;
	}

	private static ListView listView(ActivityDocumentList list) {
		return (ListView) list.findViewById(R.id.ListViewDocuments);
	}

	private static String title(ActivityDocumentList list) {
		return ((TextView) list.findViewById(R.id.TextViewTitleSystem)).getText().toString();
	}

	private static Intent clickRow(ActivityDocumentList list, int position) {
		ListView listView = listView(list);
		listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
		return shadowOf(list).getNextStartedActivity();
	}
}
