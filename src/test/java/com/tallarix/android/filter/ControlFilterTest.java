/*
 * Reads filters and their values through CommandDbFilter from the database that
 * TestData.openDatabase prepares. ControlFilter.loadValues then reloads a filter's values, limited
 * by a where string from CommandDbCommon.createWhereString. Each narrowed case reads the filter
 * anew, so a filter narrowed by one call is never the input of the next. The names helper gives
 * the values as text such as "[Vesti, Rezultati]", so one assertion checks both content and order.
 */
package com.tallarix.android.filter;

import static org.junit.Assert.assertEquals;

import com.tallarix.android.TestData;
import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.CommandDbFilter;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A filter's values in their order, and narrowed by the where of a parent filter. */
@RunWith(RobolectricTestRunner.class)
public class ControlFilterTest {

	private VisionDbHelper dbHelper;

	@Before
	public void setUp() throws Exception {
		dbHelper = TestData.openDatabase();
	}

	@After
	public void tearDown() {
		dbHelper.close();
	}

	@Test
	public void filtersAndValuesInOrder() {
		// There are three filters, with GROUP first and AUTHOR last.
		List<CbpdaFilter> filters = new CommandDbFilter().getListFilter(dbHelper);
		assertEquals(3, filters.size());
		assertEquals("GROUP", filters.get(0).getCode());
		assertEquals("AUTHOR", filters.get(2).getCode());

		// Filter 2 works on column COL13 of type 950103. Its values come back in their stored
		// order.
		CbpdaFilter filter = new CommandDbFilter().getFilter(dbHelper, Long.valueOf(2));
		assertEquals("COL13", filter.getColname());
		assertEquals(Long.valueOf(950103), filter.getCbadmDocumenttype().getId());
		assertEquals("[Vesti, Rezultati, Igre]", names(filter));
	}

	@Test
	public void valuesNarrowedByParentWhere() {
		CbpdaFilter filter = new CommandDbFilter().getFilter(dbHelper, Long.valueOf(2));
		// the where that ActivityFilter hands on after a value of the parent filter (COL12) is chosen
		ControlFilter.loadValues(filter, null, dbHelper, CommandDbCommon.createWhereString("COL12", "Sport"));
		assertEquals("[Vesti, Rezultati]", names(filter));

		filter = new CommandDbFilter().getFilter(dbHelper, Long.valueOf(2));
		ControlFilter.loadValues(filter, null, dbHelper, CommandDbCommon.createWhereString("COL12", "Zabava"));
		assertEquals("[Igre]", names(filter));

		filter = new CommandDbFilter().getFilter(dbHelper, Long.valueOf(3));
		// A null where puts no limit on the values, so filter 3 gets both of its values.
		ControlFilter.loadValues(filter, null, dbHelper, null);
		assertEquals("[Studio A, Studio B]", names(filter));
	}

	private static String names(CbpdaFilter filter) {
		List<String> names = new ArrayList<String>();
		for (CbpdaFiltervalue value : filter.getCbpdaFiltervalueList()) {
			names.add(value.getName());
		}
		return names.toString();
	}
}
