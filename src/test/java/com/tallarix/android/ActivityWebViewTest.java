package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.view.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTest {

	@Before
	public void setUp() throws Exception {
		// Installs the script so that app 1 and its site exist.
		TestData.installScript();
	}

	@Test
	public void linkOpensWebViewWithItsUrl() throws Exception {
		// the site of app 1 is the bare address www.example.com
		ActivityDocument document = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		// The search stays inside the document's data layout, where the field shows the address as
		// stored.
		TestData.findByText(document.findViewById(R.id.LinearLayoutDocumentData), "www.example.com").performClick();
		Intent intent = shadowOf(document).getNextStartedActivity();
		assertEquals(ActivityWebView.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://www.example.com", intent.getStringExtra("url"));

		ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
		LinearLayout data = (LinearLayout) web.findViewById(R.id.LinearLayoutData);
		// The WebView is placed as child 0 of LinearLayoutData; its shadow records the URL it was
		// asked to load.
		assertEquals("http://www.example.com", shadowOf((WebView) data.getChildAt(0)).getLastLoadedUrl());
	}
}
