package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.data.ControlDocuments;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The document screen opened with the bundle ControlDocumentBundle writes, on the script's data. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDocumentTest {

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
	}

	@Test
	public void viewShowsTitleFieldsAndItems() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		assertEquals("Aplikacije", ((TextView) activity.findViewById(R.id.TextViewTitleSystem)).getText().toString());
		assertTrue(TestData.texts(activity.findViewById(R.id.LinearLayoutDocumentData), TextView.class, false).contains("com.example.olympics"));
		assertTrue(TestData.texts(activity.findViewById(R.id.TableLayoutDocumentItemsReal), TextView.class, false).contains("android.permission.INTERNET"));
		// no dialog after the loading one (an error would show one)
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}

	/** Data that lost its type definition (as a retained object may) is rebuilt with the type from the store. */
	@Test
	public void typeMissingFromDataIsTakenFromStore() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		activity.getDocumentData().setDocumentTypeDesc(null);
		activity.reloadView();
		assertTrue(TestData.texts(activity.findViewById(R.id.LinearLayoutDocumentData), TextView.class, false).contains("com.example.olympics"));
	}

	/** A detail level under a master level without rows stays empty. */
	@Test
	public void detailUnderEmptyMasterStaysEmpty() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		ItemDesc master = new ItemDesc();
		master.setId(1L);
		ItemDesc detail = new ItemDesc();
		detail.setId(2L);
		master.getListItemDesc().add(detail);
		DocumentData data = activity.getDocumentData();
		ControlDocuments.initItems(activity.getDbHelper(), data.getPdaDocument(), data, master, null, null, false);
		assertEquals(0, data.getPdaDocumentitemAppSession(2L).getRowCount());
	}

	@Test
	public void missingDocumentShowsDialog2() throws Exception {
		TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 99L, false));
		assertEquals(ConstText.НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ, message());
	}

	/** No type of the code is editable, so the test makes the loaded type and one field editable. */
	@Test
	public void editAndSaveStoresTimeAndPlace() throws Exception {
		ActivityDocument activity = openEditable();
		shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		View edit = activity.findViewById(R.id.ButtonDocumentShow);
		assertEquals(View.VISIBLE, edit.getVisibility());
		edit.performClick();
		EditText editText = TestData.find(activity.findViewById(R.id.LinearLayoutDocumentData), EditText.class);
		editText.setText("Studio Z");
		activity.findViewById(R.id.ButtonDocumentSave).performClick();
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(44.8);
		location.setLongitude(20.4);
		shadowOf(locationManager()).simulateLocation(location);
		TestData.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ, message());
		assertEquals("Studio Z", activity.getDocumentData().getPdaDocument().getCol4());
		String[] saved = readDocument(1);
		assertTrue(saved[0].matches("\\d+"));
		assertTrue(saved[1].startsWith("44.8,20.4 "));
	}

	@Test
	public void editIsOfferedOnlyForEditableType() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, true));
		assertEquals(View.GONE, activity.findViewById(R.id.ButtonDocumentShow).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.ButtonDocumentSave).getVisibility());
		activity = openEditable();
		assertEquals(ConstText.ИЗМЕНА, ((TextView) activity.findViewById(R.id.ButtonDocumentShow)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ButtonDocumentShow).getVisibility());
	}

	/** The database refuses the update: dialog 1, the transaction rolled back. */
	@Test
	public void failedSaveShowsDialog1AndChangesNothing() throws Exception {
		ActivityDocument activity = openEditable();
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		activity.getDbHelper().getSQLiteDatabase().execSQL(
				"CREATE TRIGGER NO_UPDATE BEFORE UPDATE ON PDA_DOCUMENT BEGIN SELECT RAISE(ABORT, 'read only'); END");
		activity.findViewById(R.id.ButtonDocumentSave).performClick();
		TestData.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals(ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ, message());
		String[] saved = readDocument(1);
		assertNull(saved[0]);
		assertNull(saved[1]);
	}

	/**
	 * Dialog 4 shown as Android's Activity.showDialog does it (create, prepare, show): Robolectric's
	 * showDialog prepares it before its views exist.
	 */
	@Test
	public void moreActionsListsHomeAndTypes() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		Dialog dialog = ControlDocumentDialogs.execute(activity, ControlDocumentDialogs.DIALOG_LIST_ACTIONS);
		dialog.create();
		ControlDocumentDialogs.executePrepare(activity, dialog, ControlDocumentDialogs.DIALOG_LIST_ACTIONS);
		dialog.show();
		List<String> labels = TestData.texts(dialog.findViewById(R.id.LinearLayoutRoutesData), TextView.class, false);
		assertEquals(ConstText.POČETNA, labels.get(0));
		assertTrue(labels.size() > 1);
		TestData.findByText(dialog.findViewById(R.id.LinearLayoutRoutesData), ConstText.POČETNA).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityStart.class.getName(), home.getComponent().getClassName());
	}

	/** A group row carries the filter service: it opens the service document with COL1 as param1. */
	@Test
	public void itemServiceOpensServiceDocument() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950101L, 8L, false));
		View row = (View) TestData.findByText(activity.findViewById(R.id.TableLayoutDocumentItemsReal), "Rezultati").getParent();
		while (!row.hasOnClickListeners()) {
			row = (View) row.getParent();
		}
		row.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("NetActionAppsForFilter", intent.getStringExtra("serviceForDocument"));
		assertEquals(950102L, intent.getLongExtra("dtid", 0));
		assertEquals("Rezultati", intent.getStringExtra("param1"));
	}

	/** An item's edit button opens its item in the edit view, the last item too, whichever was selected before. */
	@Test
	public void itemEditOpensLastItem() throws Exception {
		ActivityDocument activity = openEditable();
		// the lists are edited item by item (the script's types show them all)
		for (ItemDesc itemDesc : activity.getDocumentData().getDocumentTypeDesc().getListItemDesc()) {
			itemDesc.setShowAll(false);
		}
		activity.reloadView();
		PdaDocumentitemAppSessionBean permissions = activity.getDocumentData().getPdaDocumentitemAppSession(95010302L);
		permissions.selectEntity(0);
		View row = TestData.findByText(activity.findViewById(R.id.TableLayoutDocumentItemsReal), "android.permission.VIBRATE");
		while (!(row instanceof TableRow)) {
			row = (View) row.getParent();
		}
		TestData.find(row, Button.class).performClick();
		assertEquals(1, permissions.getSelectedIndex());
	}

	/** The favorite menu item marks the document (its title turns to the next action), the favorite button unmarks it. */
	@Test
	public void favoriteMenuAndButtonMarkAndUnmark() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem item = null;
		for (int i = 0; i < menu.size(); i++) {
			if (ConstText.OMILJEN.contentEquals(menu.getItem(i).getTitle())) {
				item = menu.getItem(i);
			}
		}
		activity.onOptionsItemSelected(item);
		assertEquals(ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFavoriteById());
		assertEquals(ConstText.NEOMILJEN, item.getTitle().toString());
		ImageButton button = (ImageButton) activity.findViewById(R.id.ButtonDocumentFavoriteAll);
		button.performClick();
		assertEquals(ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH, ShadowToast.getTextOfLatestToast());
		assertTrue(!activity.isFavoriteById());
		int notFavorite = centreColour(button);
		button.performClick();
		assertTrue(activity.isFavoriteById());
		assertNotEquals(notFavorite, centreColour(button));
	}

	@Test
	public void shareSendsDocumentTextThroughChooser() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		activity.findViewById(R.id.ButtonDocumentShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(ConstText.PODELI_SA_DRUGIMA, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("com.example.olympics"));
	}

	@Test
	public void webLinkOpensWebViewAndMarketLinkTheMarket() throws Exception {
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.olympics"));
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "market.stand.in";
		info.activityInfo.name = "Market";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, info);
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		View data = activity.findViewById(R.id.LinearLayoutDocumentData);
		TestData.findByText(data, "www.example.com").performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.example.com", web.getStringExtra("url"));
		TextView link = TestData.findByText(data, "market://details?id=com.example.olympics");
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		spans[0].onClick(link);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(market.getData(), opened.getData());
	}

	static ActivityDocument openEditable() throws Exception {
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, true));
		DocumentTypeDesc desc = activity.getDocumentData().getDocumentTypeDesc();
		desc.setEditable(true);
		for (FieldDesc fieldDesc : desc.getListFieldDesc()) {
			if ("COL4".equals(fieldDesc.getId())) {
				fieldDesc.setEditable(true);
			}
		}
		activity.reloadView();
		return activity;
	}

	/** The colour at the centre of the button's image: each favorite state has its own. */
	private static int centreColour(ImageButton button) {
		Bitmap bitmap = ((BitmapDrawable) button.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	static String[] readDocument(long id) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(TestData.DB_PATH + "vision.db", null, SQLiteDatabase.OPEN_READONLY);
		try {
			Cursor cursor = db.rawQuery("SELECT COL19, COL20 FROM PDA_DOCUMENT WHERE ID = ?", new String[] { String.valueOf(id) });
			cursor.moveToFirst();
			String[] values = { cursor.getString(0), cursor.getString(1) };
			cursor.close();
			return values;
		} finally {
			db.close();
		}
	}
}
