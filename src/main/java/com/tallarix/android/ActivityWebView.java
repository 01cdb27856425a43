/*
 * Hosts one full-size WebView in the layout's data container and loads the URL from the intent's
 * "url" extra; the menu offers only back.
 */
package com.tallarix.android;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tallarix.android.view.control.ControlWebView;
import com.garritia.android.core.VisionActivity;

/**
 * Shows the page given by the "url" extra.
 */
public class ActivityWebView extends VisionActivity {

	@Override
	public void addMenuActions() {
		addMenuBack();
	}

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		setContentView(com.tallarix.android.view.R.layout.layout_web);
		// The intent must carry extras with a "url" string.
		String url = getIntent().getExtras().getString("url");
		WebView webView = ControlWebView.createWebView(this);
		LinearLayout linearLayoutData = findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutData);
		// MATCH_PARENT on both axes lets the page fill the data container.
		linearLayoutData.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		webView.loadUrl(url);
	}

}
