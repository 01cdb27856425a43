package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomSpecific;
import com.tallarix.android.filter.Dal;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** A filter from the main screen: its values, the search box, and where a value leads. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFilterTest {

	@Before
	public void setUp() throws Exception {
		// Each test starts from a newly installed script, so the value counts below (two groups,
		// three categories) do not depend on what an earlier test wrote.
		TestData.installScript();
	}

	@After
	public void tearDown() throws Exception {
		// Sets the static instance back to null, so a customisation one test installs does not
		// carry over to later tests in the same JVM.
		setCustom(null);
	}

	/** Main screen button "Grupa" → its values → "Sport" (three apps) → the document list of them. */
	@Test
	public void filterShowsValuesAndOpensList() {
		ActivityFilter filter = openFilter("Grupa");
		assertEquals("Grupa", ((TextView) filter.findViewById(R.id.TextViewTitleSystem)).getText().toString());
		assertEquals("Sport", valueAt(filter, 0));
		assertEquals("Zabava", valueAt(filter, 1));
		assertEquals(2, filter.getListView().getAdapter().getCount());

		// The click only records the started intent; the list activity is built from it separately
		// below.
		Intent intent = clickValue(filter, 0);
		assertEquals(ActivityDocumentList.class.getName(), intent.getComponent().getClassName());
		assertEquals(950103L, intent.getLongExtra("dtid", 0));
		assertEquals("COL12", intent.getStringExtra("colname"));
		assertEquals("Sport", intent.getStringExtra("colvalue"));
		ActivityDocumentList list = ActivityDocumentListTest.startList(intent);
		assertEquals(3, ((ListView) list.findViewById(R.id.ListViewDocuments)).getAdapter().getCount());
	}

	/** Search narrows by name or description ignoring case; no match shows the empty text; clear restores. */
	@Test
	public void searchNarrowsAndClearRestores() {
		ActivityFilter filter = openFilter("Kategorija");
		ListView listView = filter.getListView();
		EditText search = (EditText) filter.findViewById(R.id.EditTextSearchFilter);

		search.setText("KVIZ");
		assertEquals(1, listView.getAdapter().getCount());
		assertEquals("Igre", valueAt(filter, 0));

		search.setText("nema takvog");
		assertEquals(0, listView.getAdapter().getCount());
		TextView empty = (TextView) filter.findViewById(android.R.id.empty);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ, empty.getText().toString());

		filter.findViewById(R.id.ButtonCancelSearchFilter).performClick();
		assertEquals("", search.getText().toString());
		assertEquals(3, listView.getAdapter().getCount());
	}

	/** One matching document opens it directly (several open the list: filterShowsValuesAndOpensList). */
	@Test
	public void oneMatchOpensDocument() {
		ActivityFilter filter = openFilter("Kategorija");
		// "Vesti": only app 1 of type 950103 (app 5 is of another type)
		Intent intent = clickValue(filter, 0);
		assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
		assertEquals("COL13", intent.getStringExtra("colname"));
		assertEquals("Vesti", intent.getStringExtra("colvalue"));
	}

	/** With a Dal naming a child filter, a value opens the child, whose values are narrowed by the parent's where. */
	@Test
	public void childFilterNarrowsByParentWhere() throws Exception {
		setCustom(new ControlCustomSpecific() {
			@Override
			public Dal getDal(Long filterId) {
				return new Dal() {
					@Override
					public Integer getFilterChild() {
						// Only filter 1 gets a child, filter 2; returning null for filter 2 means
						// the child has no child of its own.
						return filterId.longValue() == 1 ? Integer.valueOf(2) : null;
					}
				};
			}
		});
		ActivityFilter filter = openFilter("Grupa");
		Intent intent = clickValue(filter, 1); // "Zabava"
		assertEquals(ActivityFilter.class.getName(), intent.getComponent().getClassName());
		assertEquals(2L, intent.getLongExtra("FILTERID", 0));
		// The parent's column and the clicked value, quoted as an SQL string literal, become the
		// child's where.
		assertEquals("COL12 = 'Zabava'", intent.getStringExtra("FILTERWHERE"));

		ActivityFilter child = Robolectric.buildActivity(ActivityFilter.class, intent).setup().get();
		// Opening the child with that where must show no dialog.
		assertNull(ShadowDialog.getLatestDialog());
		// Of the categories Vesti, Rezultati and Igre only Igre has "Zabava" apps.
		assertEquals(1, child.getListView().getAdapter().getCount());
		assertEquals("Igre", valueAt(child, 0));
	}

	private static ActivityFilter openFilter(String label) {
		ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
		Intent intent = TestData.clickButton(start, label);
		ActivityFilter filter = Robolectric.buildActivity(ActivityFilter.class, intent).setup().get();
		// No dialog may appear while the filter opens; checking here makes a failure plain before
		// the counts are read.
		assertNull(ShadowDialog.getLatestDialog());
		return filter;
	}

	private static String valueAt(ActivityFilter filter, int position) {
		// The adapter's items are CbpdaFiltervalue; the cast fails if it ever holds anything else.
		return ((CbpdaFiltervalue) filter.getListView().getAdapter().getItem(position)).getName();
	}

	private static Intent clickValue(ActivityFilter filter, int position) {
		return TestData.clickRow(filter, filter.getListView(), position);
	}

	private static void setCustom(ControlCustomFactory custom) throws Exception {
		// The field is found by name at run time, so renaming "instance" in ControlCustomFactory
		// breaks this with NoSuchFieldException, not at compile time.
		Field field = ControlCustomFactory.class.getDeclaredField("instance");
		field.setAccessible(true);
		field.set(null, custom);
	}
}
