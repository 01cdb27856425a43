package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.garritia.android.db.ConstPath;
import com.tallarix.android.ActivityCodebook;
import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityWebViewTest;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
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

	private static final long ITEM_TYPE = 95010302L;

	@Test
	public void actionOfTypeActivityOpensNamedActivity() throws Exception {
		TestData.installScript();
		// an item of app 1: col1 the activity, col2 the action's label, col3 its type
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ConstPath.VISION_DB, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, DID, DITID, COL1, COL2, COL3) VALUES (?, ?, ?, ?, ?, ?)",
				new Object[] { 100, 1, ITEM_TYPE, "ActivityCodebook", "Sifarnik", "activity" });
		db.close();
		ActivityDocument document = ActivityWebViewTest.openDocument(950103L, 1L);

		PdaDocumentitemAppSessionBean session = document.getDocumentData().getPdaDocumentitemAppSession(ITEM_TYPE);
		List<PdaDocumentitem> items = session.getListEntity();
		for (int i = 0; i < items.size(); i++) {
			if ("Sifarnik".equals(items.get(i).getCol2())) {
				session.selectEntity(i);
			}
		}
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId("COL2");
		fieldDesc.setType("itemaction");
		IncrItemAction action = new ControlComponents().createIncrIncrItemAction(document, fieldDesc, true, false, true, 0,
				new Components(true, ITEM_TYPE));
		action.reloadData();
		assertEquals("Sifarnik", action.getText().toString());
		action.performClick();

		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityCodebook.class.getName(), intent.getComponent().getClassName());
		ActivityCodebook codebook = Robolectric.buildActivity(ActivityCodebook.class, intent).setup().get();
		// 999111: VisionActivity's system error dialog
		assertNull(shadowOf(codebook).getDialogById(999111));
	}
}
