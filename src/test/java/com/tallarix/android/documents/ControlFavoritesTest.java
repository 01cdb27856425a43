/*
 * Tests both kinds of favorite on an ActivityDocument showing document 2 of type 950103. The first
 * kind marks the shown document through CommandFavorites. The second marks an activity class with
 * a name and a parameter through ControlFavoritesByTypesAndParams. Each kind is toggled on, read
 * back, then toggled off again. setUp reinstalls the script before each test, so both tests start
 * with no favorites.
 */
package com.tallarix.android.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.entity.PdaDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Favorites by document id (listed by the document list) and by activity and parameter. */
@RunWith(RobolectricTestRunner.class)
public class ControlFavoritesTest {

	private ActivityDocument activity;

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
		// The bundle names type 950103 and document 2. The check after it stops the test early if
		// the document did not load.
		activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(Long.valueOf(950103), Long.valueOf(2), false));
		assertNotNull(activity.getDocumentData().getPdaDocument());
	}

	@Test
	public void favoriteAddedListedAndRemoved() {
		// changeFavorite returns whether the document was a favorite before the call. Here it
		// returns false, and the document becomes a favorite.
		assertFalse(CommandFavorites.changeFavorite(activity)); // was not a favorite: added
		assertTrue(CommandFavorites.isFavoriteById(activity));
		List<PdaDocument> list = favorites();
		assertEquals(1, list.size());
		assertEquals(Long.valueOf(2), list.get(0).getId());

		assertTrue(CommandFavorites.changeFavorite(activity)); // removed
		assertTrue(favorites().isEmpty());
	}

	@Test
	public void favoriteActivityListedAsDocumentAndRemoved() {
		// The same call toggles the favorite. The name, activity class name and parameter together
		// identify it.
		ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(activity, "Kviz", "com.tallarix.android.ActivityWebView", "p1");
		assertTrue(ControlFavoritesByTypesAndParams.isFavorite(activity, "Kviz", "com.tallarix.android.ActivityWebView", "p1"));
		// The parameter is part of the key, so "p2" is not a favorite while "p1" is.
		assertFalse(ControlFavoritesByTypesAndParams.isFavorite(activity, "Kviz", "com.tallarix.android.ActivityWebView", "p2"));

		List<PdaDocument> list = ControlFavoritesByTypesAndParams.getListFavoritesByType(activity);
		assertEquals(1, list.size());
		PdaDocument row = list.get(0);
		// Each listed favorite comes back as a PdaDocument. Its id is
		// ControlIsDebug.ID_FAVORITE_BY_TYPE and its name is the label. COL20 holds "activity",
		// COL19 the class name and COL1 the parameter.
		assertEquals(ControlIsDebug.ID_FAVORITE_BY_TYPE, row.getId().longValue());
		assertEquals("Kviz", row.getName());
		assertEquals("activity", row.getCol20());
		assertEquals("com.tallarix.android.ActivityWebView", row.getCol19());
		assertEquals("p1", row.getCol1());

		// A second identical call removes the favorite, leaving the list empty.
		ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(activity, "Kviz", "com.tallarix.android.ActivityWebView", "p1");
		assertTrue(ControlFavoritesByTypesAndParams.getListFavoritesByType(activity).isEmpty());
	}

	private List<PdaDocument> favorites() {
		// Boolean.TRUE limits the list to documents of type 950103 that are favorites.
		return CommandDbDocumentList.getListDocument(activity.getDbHelper(),
				ControlPdaDocumentAppSession.getPdaDocumentAppSession(), Long.valueOf(950103), Boolean.TRUE);
	}
}
