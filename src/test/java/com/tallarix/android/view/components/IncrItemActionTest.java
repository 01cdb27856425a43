/*
 * Tests item actions built from rows of PDA_DOCUMENTITEM: an action of type "activity" opens the
 * activity named in COL1. The shared helper itemAction builds the action for one labelled item. It
 * selects the matching row in the item session before creating the view, so the action reads that
 * row when reloadData runs.
 */
package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallarix.android.ActivityCodebook;
import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncrItemActionTest {

	/**
	 * Item type (DITID) of the inserted rows; IncrItemActionDocumentTest uses it too, and it is
	 * passed to Components so the action reads this type's session.
	 */
	static final long ITEM_TYPE = 95010302L;

	@Test
	public void actionOfTypeActivityOpensNamedActivity() throws Exception {
		TestData.installScript();
		// an item of app 1: col1 the activity, col2 the action's label, col3 its type
		TestData.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2, COL3) VALUES (?, ?, ?, ?, ?, ?)",
				100, 1, ITEM_TYPE, "ActivityCodebook", "Sifarnik", "activity");
		ActivityDocument document = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));

		IncrItemAction action = itemAction(document, "Sifarnik");
		assertEquals("Sifarnik", action.getText().toString());
		action.performClick();

		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityCodebook.class.getName(), intent.getComponent().getClassName());
		// Setting up the started intent for real checks that ActivityCodebook can start from what
		// the action put into it.
		ActivityCodebook codebook = Robolectric.buildActivity(ActivityCodebook.class, intent).setup().get();
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(codebook).getDialogById(999111));
	}

	/** The item action of app 1's item labelled so (its col2), built as the document screen builds it. */
	static IncrItemAction itemAction(ActivityDocument document, String label) {
		PdaDocumentitemAppSessionBean session = document.getDocumentData().getPdaDocumentitemAppSession(ITEM_TYPE);
		List<PdaDocumentitem> items = session.getListEntity();
		// If several items share the label, each is selected in turn and the last match stays
		// selected; with no match the session's selection is left as it was.
		for (int i = 0; i < items.size(); i++) {
			if (label.equals(items.get(i).getCol2())) {
				session.selectEntity(i);
			}
		}
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId("COL2");
		fieldDesc.setType("itemaction");
		// reloadData then gives the action its text from the selected item's COL2, the field this
		// description names, which is why the first test sees "Sifarnik".
		IncrItemAction action = new ControlComponents().createIncrItemAction(document, fieldDesc, true, false, true, 0,
				new Components(true, ITEM_TYPE));
		action.reloadData();
		return action;
	}
}
