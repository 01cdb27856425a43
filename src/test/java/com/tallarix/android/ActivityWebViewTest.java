package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.view.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTest {

	@Before
	public void setUp() throws Exception {
		TestData.installScript();
	}

	@Test
	public void linkOpensWebViewWithItsUrl() throws Exception {
		// the site of app 1 is the bare address www.example.com
		ActivityDocument document = openDocument(950103L, 1L);
		ActivitySettingsTest.findByText(document.findViewById(R.id.LinearLayoutDocumentData), "www.example.com").performClick();
		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityWebView.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://www.example.com", intent.getStringExtra("url"));

		ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
		LinearLayout data = (LinearLayout) web.findViewById(R.id.LinearLayoutData);
		assertEquals("http://www.example.com", shadowOf((WebView) data.getChildAt(0)).getLastLoadedUrl());
	}

	/** Opens a document as its list does, and waits for its data to load. */
	public static ActivityDocument openDocument(long dtid, long id) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDocument.class);
		intent.putExtras(ControlDocumentBundle.creatBundleShowDocument(dtid, id, false));
		ActivityDocument activity = Robolectric.buildActivity(ActivityDocument.class, intent).setup().get();
		for (int i = 0; i < 250 && activity.findViewById(R.id.LinearLayoutDocumentData) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}
}
