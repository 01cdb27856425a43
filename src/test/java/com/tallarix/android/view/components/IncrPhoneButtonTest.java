package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityWebViewTest;
import com.tallarix.android.TestData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrPhoneButtonTest {

	private static final String PHONE = "+381 11 123456";

	/** No type has a phone field, so the test makes COL3 one; the document screen builds its button. */
	@Test
	public void phoneFieldDials() throws Exception {
		TestData.installScript();
		ActivityDocument activity = ActivityWebViewTest.openDocument(950103L, 1L);
		for (FieldDesc fieldDesc : activity.getDocumentData().getDocumentTypeDesc().getListFieldDesc()) {
			if ("COL3".equals(fieldDesc.getId())) {
				fieldDesc.setType("phone");
			}
		}
		activity.getDocumentData().getPdaDocument().setCol3(PHONE);
		activity.reloadView();

		IncrPhoneButton button = findPhoneButton(activity.findViewById(R.id.LinearLayoutDocumentData));
		assertEquals(PHONE, button.getText().toString());
		button.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel", intent.getData().getScheme());
		assertEquals(PHONE, intent.getData().getSchemeSpecificPart());
	}

	private static IncrPhoneButton findPhoneButton(View view) {
		if (view instanceof IncrPhoneButton) {
			return (IncrPhoneButton) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				IncrPhoneButton found = findPhoneButton(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
