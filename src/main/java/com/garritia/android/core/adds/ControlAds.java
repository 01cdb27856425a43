/*
 * Adds advertising and footer content to a LinearLayout. addAdMob skips ads when ControlCustom
 * reports ERP mode. Otherwise it reads the app's manifest meta-data for a madvertise site token.
 * With a token, it adds a hidden MadvertiseView that is shown once it loads, or replaced by
 * ControlCustom's ad view if loading fails; without a token, that ad view is added at once on the
 * UI thread. addDesign and addText add a start-page web view, turned off here, or a small footer
 * text.
 */
package com.garritia.android.core.adds;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlWebView;
import com.garritia.android.core.VisionActivity;
import com.garritia.library.consts.ConstMethods;

import de.madvertise.android.sdk.MadvertiseView;

public class ControlAds {
	/**
	 * No code here assigns it, so addDesign always returns after its web view step.
	 */
	private static boolean hideDesign = true;

	public static void addAdMob(final LinearLayout linearLayout,
			final VisionActivity visionActivity) {

		// Any exception, including one from the ERP lookup, is printed and dropped, so a failed ad
		// never stops the calling screen.
		try {
			ControlCustom controlCustom = ControlCustomFactory.getInstance();
			boolean isErp = controlCustom.isErp();
			if (!isErp) {
				addAdReal(linearLayout, visionActivity);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void addAdReal(final LinearLayout linearLayout,
			final VisionActivity visionActivity) {
		// With no container there is nowhere to put either ad type, so nothing is done.
		if (linearLayout == null) {
			return;
		}

		boolean useMadvertise = useMadvertise(visionActivity);

		if (useMadvertise) {

			// useMadvertise
			final MadvertiseView madvertiseView = new MadvertiseView(
					visionActivity);

			// Starts as GONE so the empty slot takes no space until onLoaded reports success.
			madvertiseView.setVisibility(View.GONE);
			linearLayout.addView(madvertiseView);

			MadvertiseView.MadvertiseViewCallbackListener madvertiseViewListener = new MadvertiseView.MadvertiseViewCallbackListener() {
				@Override
				public void onLoaded(boolean succeed, MadvertiseView madView) {
					if (succeed) {
						madvertiseView.setVisibility(View.VISIBLE);
					} else {
						// fall back to the regular ad view
						madvertiseView.removeMadViewCallbackListener();
						showAdMobAd(linearLayout, visionActivity);

					}
				}

				// The error and status callbacks do nothing, so only a failed onLoaded triggers
				// the fallback ad.
				@Override
				public void onIllegalHttpStatusCode(int statusCode, String message) {
				}

				@Override
				public void onError(Exception exception) {

				}

				@Override
				public void onApplicationResume() {
					// do nothing
				}

				@Override
				public void onApplicationPause() {
					// do nothing
				}

				@Override
				public void onAdClicked() {
					// do nothing
				}
			};

			madvertiseView
					.setMadvertiseViewCallbackListener(madvertiseViewListener);

		} else {
			showAdMobAd(linearLayout, visionActivity);

		}

	}

	public static void showAdMobAd(final LinearLayout linearLayout,
			final VisionActivity visionActivity) {
		// addView must run on the UI thread; runOnUiThread runs the task at once if already on it,
		// and otherwise posts it there.
		visionActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showAdMobAdOnUiThread(linearLayout, visionActivity);
			}
		});
	}

	private static void showAdMobAdOnUiThread(LinearLayout linearLayout,
			final VisionActivity visionActivity) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		View adView = controlCustom.getAddView(visionActivity);
		// ControlCustom may return no ad view, for example in builds without ads; then the layout
		// is left unchanged.
		if (adView != null) {
			linearLayout.addView(adView);

		}

	}

	/**
	 * Returns true only when the manifest meta-data holds a non-empty madvertise_site_token.
	 * Missing application info, missing meta-data, a missing key or any lookup exception all give
	 * false.
	 */
	private static boolean useMadvertise(VisionActivity visionActivity) {
		boolean useMadvertise = false;
		try {
			ApplicationInfo ai = visionActivity.getPackageManager()
					.getApplicationInfo(visionActivity.getPackageName(),
							PackageManager.GET_META_DATA);
			if (ai != null) {
				Bundle aBundle = ai.metaData;
				if (aBundle != null) {
					// Bundle.getString returns null for an absent key, and isEmptyOrNull treats
					// null and empty the same.
					String ret = aBundle.getString("madvertise_site_token");
					boolean isEmptyOrNull = ConstMethods.isEmptyOrNull(ret);
					if (isEmptyOrNull) {
						useMadvertise = false;
					} else {
						useMadvertise = true;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			useMadvertise = false;
		}

		return useMadvertise;
	}

	// //////////////////////Design/////////////////////
	public static void addDesign(LinearLayout linearLayout,
			VisionActivity visionActivity) {

		// isShowWebView always returns false, so the start-page web view is never created.
		if(isShowWebView()){
		try {
			WebView webViewStartApp = ControlWebView
					.createWebView(visionActivity);
			String url = "http://www.apps-portal.example/appsstart/start-android-india.html";
			webViewStartApp.loadUrl(url);
			linearLayout.addView(webViewStartApp);

		} catch (Exception e1) {
			 e1.printStackTrace();
		 }
		
		}
		

		// Because hideDesign is true, the method ends here; the ERP lookup below runs only if it
		// is false.
		if (hideDesign) {
			return;
		}

		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		boolean isErp = controlCustom.isErp();
	}

	private static boolean isShowWebView() {
		return false;
	}

	/**
	 * Any failure, such as a null layout, is printed and dropped, so the footer simply does not
	 * appear.
	 */
	public static void addText(LinearLayout linearLayout, String text,
			Context context) {
		try {

			TextView textViewSmallFooter = ControlAndroidComponents
					.createTextViewSmallFooter(context);
			textViewSmallFooter.setText(text);
			
			linearLayout.addView(textViewSmallFooter);
			

		} catch (Exception e1) {
			 e1.printStackTrace();
		 }
			
	
	}

}
