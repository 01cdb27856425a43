package com.tallarix.android.view.control;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garritia.android.core.VisionActivity;

/**
 * Creates the web views of the app: JavaScript on, and links followed inside the view instead of
 * in the browser.
 */
public class ControlWebView {

	public static WebView createWebView(VisionActivity visionActivity) {
		WebView webView = new WebView(visionActivity);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Setting a plain WebViewClient makes links load in this view. Without a client, the
		// system would hand them to a browser.
		webView.setWebViewClient(new WebViewClient());
		return webView;
	}

}
