/*
 * Checks that a field of type "phone" shows its value on an IncrPhoneButton and that a click
 * starts a dial intent whose tel URI carries the number. The test changes the loaded type
 * description and the document's COL3 in memory. It then calls reloadView so the screen is rebuilt
 * from them.
 */
package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrPhoneButtonTest {

	/**
	 * The spaces and the leading plus must survive: the dial URI's scheme-specific part is
	 * compared with this exact string.
	 */
	private static final String PHONE = "+381 11 123456";

	/** No type has a phone field, so the test makes COL3 one; the document screen builds its button. */
	@Test
	public void phoneFieldDials() throws Exception {
		TestData.installScript();
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		for (FieldDesc fieldDesc : activity.getDocumentData().getDocumentTypeDesc().getListFieldDesc()) {
			if ("COL3".equals(fieldDesc.getId())) {
				fieldDesc.setType("phone");
			}
		}
		activity.getDocumentData().getPdaDocument().setCol3(PHONE);
		// Rebuilds the screen so the changed field type and value are used.
		activity.reloadView();

		IncrPhoneButton button = TestData.find(activity.findViewById(R.id.LinearLayoutDocumentData), IncrPhoneButton.class);
		assertEquals(PHONE, button.getText().toString());
		button.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel", intent.getData().getScheme());
		assertEquals(PHONE, intent.getData().getSchemeSpecificPart());
	}
}
