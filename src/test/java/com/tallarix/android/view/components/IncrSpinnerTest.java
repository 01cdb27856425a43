/*
 * Checks that a spinner field shows the label of its stored value, not the value itself. COL3
 * holds "android.permission.VIBRATE", and the spinner, whose source is item type 95010302, shows
 * "Vibracija".
 */
package com.tallarix.android.view.components;

import static org.junit.Assert.assertEquals;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrSpinnerTest {

	/** No type has a spinner field, so the test makes COL3 one, listing the app's permissions (items 95010302). */
	@Test
	public void spinnerShowsStoredValue() throws Exception {
		ActivityDocument activity = TestData.openAppWithCol3("android.permission.VIBRATE", fieldDesc -> {
			fieldDesc.setType("spinner");
			fieldDesc.setSource("95010302");
		});

		IncrSpinner spinner = TestData.find(activity.findViewById(R.id.LinearLayoutDocumentData), IncrSpinner.class);
		assertEquals("Vibracija", spinner.getText().toString());
		// Showing the label must not write it back: the stored column keeps the raw value.
		assertEquals("android.permission.VIBRATE", activity.getDocumentData().getPdaDocument().getCol3());
	}
}
