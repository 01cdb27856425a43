/*
 * Checks that the text button of a service field starts no activity on click when the field
 * description sets only a service.
 */
package com.tallarix.android.view.control;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrTextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandTextWorkAsButtonTest {

	/** A service field (the test makes COL3 one) whose document type is not set: its button opens nothing. */
	@Test
	public void serviceWithoutDocumentTypeOpensNothing() throws Exception {
		// The stored value is "Rezultati|service:Rezultati"; the callback sets only the service of
		// the field description and nothing else.
		ActivityDocument activity = TestData.openAppWithCol3("Rezultati|service:Rezultati",
				fieldDesc -> fieldDesc.setService("NetActionAppsForFilter"));

		TestData.find(activity.findViewById(R.id.LinearLayoutDocumentData), IncrTextButton.class).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
