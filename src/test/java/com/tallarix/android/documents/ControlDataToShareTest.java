/*
 * Installs the script and opens document 1 of type 950103 in ActivityDocument. It sets COL2 and
 * COL3, marks only COL2 as a bottom field, presses the share button and reads the shared text. The
 * assertion checks positions in that text: the top field, then the first permission item, then the
 * bottom field.
 */
package com.tallarix.android.documents;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlDataToShareTest {

	/**
	 * Item type id of the permission items.
	 */
	private static final long ITEM_TYPE_PERMISSION = 95010302L;

	/** A field marked bottom comes after the items, though the description lists it before the top field. */
	@Test
	public void sharedTextHoldsTopFieldsItemsAndBottomFieldsInOrder() throws Exception {
		TestData.installScript();
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		PdaDocument document = activity.getDocumentData().getPdaDocument();
		document.setCol2("Bottom value");
		document.setCol3("Top value");
		// Setting the flag for every field makes COL2 the only bottom field, whatever the
		// description set before.
		for (FieldDesc fieldDesc : activity.getDocumentData().getDocumentTypeDesc().getListFieldDesc()) {
			fieldDesc.setBottom("COL2".equals(fieldDesc.getId()));
		}
		// COL1 of the first permission item is the text expected between the two fields.
		String item = activity.getDocumentData().getPdaDocumentitemAppSession(ITEM_TYPE_PERMISSION).getListEntity().get(0).getCol1();

		activity.findViewById(R.id.ButtonDocumentShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The started intent is a chooser, and the shared text sits in the intent it wraps under
		// EXTRA_INTENT.
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		int top = text.indexOf("Top value");
		int items = text.indexOf(item);
		int bottom = text.indexOf("Bottom value");
		// indexOf gives -1 for missing text. top >= 0 together with the strict order proves that
		// all three are present and in order.
		assertTrue(text, top >= 0 && top < items && items < bottom);
	}
}
