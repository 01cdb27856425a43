package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.documents.ControlDocumentButtons;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;

import org.junit.Before;
import org.junit.Rule;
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

	@Rule
	public final TestData.Server server = new TestData.Server();

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
		start = Robolectric.buildActivity(ActivityStart.class).setup().get();
	}

	/** Type 950103 (four apps) → its list; search narrows by the list's search text; a row opens its document. */
	@Test
	public void typeListShowsDocumentsAndOpensOne() {
		ActivityDocumentList list = openList(950103L, false, null);
		assertEquals("Nađeno rezultata: 4", title(list));
		assertEquals(4, listView(list).getAdapter().getCount());

		((EditText) list.findViewById(R.id.EditTextSearchFilter)).setText("app003");
		assertEquals(1, listView(list).getAdapter().getCount());
		Intent intent = clickRow(list, 0);
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals(950103L, intent.getLongExtra("dtid", 0));
		assertEquals(3L, intent.getLongExtra("id", 0));
	}

	/**
	 * Main screen: the type's button opens its document (from the stand-in), whose favorite button marks it; the
	 * type's favorites button then lists it, and its row opens it.
	 */
	@Test
	public void favoritesListShowsMarkedDocuments() throws Exception {
		server.start(start);
		String label = "";
		for (DocumentType documentType : ControlDocumentTypes.getListDocumentType(start)) {
			if (documentType.getId().longValue() == 950101L) {
				label = documentType.getLabelTranslated();
			}
		}
		ActivityDocumentList list = startList(TestData.clickButton(start, label + " (омиљени)"));
		assertEquals("Nađeno omiljenih: 0", title(list));
		assertEquals(ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО,
				((TextView) list.findViewById(R.id.TextViewEmptyList)).getText().toString());

		Intent intent = TestData.clickButton(start, label);
		assertEquals(950101L, intent.getLongExtra("dtid", 0));
		ActivityDocument document = TestData.openDocument(intent);
		assertFalse("still loading or an error dialog", ShadowDialog.getLatestDialog().isShowing());
		document.findViewById(R.id.ButtonDocumentFavoriteAll).performClick();
		assertEquals(ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, ShadowToast.getTextOfLatestToast());

		list = startList(TestData.clickButton(start, label + ConstText.ОМИЉЕНИ_СУФИКС));
		assertEquals(ConstText.NAĐENO_OMILJENIH + 1, title(list));
		assertEquals(8L, ((PdaDocument) listView(list).getAdapter().getItem(0)).getId().longValue());
		intent = clickRow(list, 0);
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals(950101L, intent.getLongExtra("dtid", 0));
		assertEquals(8L, intent.getLongExtra("id", 0));
	}

	/** Dialog mode (a caller's startActivityForResult): the row of a favorite activity is handed back, not started. */
	@Test
	public void favoritesDialogReturnsChosenActivity() throws Exception {
		ActivityDocument document = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		ControlDocumentButtons.addFavoritesAll(document, "Web", ActivityWebView.class.getName(), "http://www.example.com")
				.performClick();
		Intent intent = new Intent(start, ActivityDocumentList.class);
		intent.putExtra("FAVORITES_ALL", true);
		intent.putExtra("FAVORITES_ALL_DIALOG", true);
		ActivityDocumentList list = startList(intent);
		assertEquals("Web", ((PdaDocument) listView(list).getAdapter().getItem(0)).getName());

		shadowOf(list).clearNextStartedActivities(); // the restyling restart that a changed favorite asks of onStart
		assertNull(clickRow(list, 0));
		assertTrue(list.isFinishing());
		assertEquals(ActivityDocumentList.RESULT_SHOW_FAVORITE_DOCUMENT_ID, shadowOf(list).getResultCode());
		Intent result = shadowOf(list).getResultIntent();
		assertEquals(ActivityWebView.class.getName(), result.getStringExtra("ACTIVITY_ID"));
		assertEquals("http://www.example.com", result.getStringExtra("ACTIVITY_PARAM"));
	}

	/** A service list holds what the stand-in answers for the service and its parameters. */
	@Test
	public void serviceListShowsServerDocuments() throws Exception {
		server.start(start);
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
		server.start(start);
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
		ActivityDocumentList list = Robolectric.buildActivity(ActivityDocumentList.class, intent).setup().get();
		TestData.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		assertFalse("still loading or an error dialog", ShadowDialog.getLatestDialog().isShowing());
		return list;
	}

	private static ListView listView(ActivityDocumentList list) {
		return (ListView) list.findViewById(R.id.ListViewDocuments);
	}

	private static String title(ActivityDocumentList list) {
		return ((TextView) list.findViewById(R.id.TextViewTitleSystem)).getText().toString();
	}

	private static Intent clickRow(ActivityDocumentList list, int position) {
		return TestData.clickRow(list, listView(list), position);
	}
}
