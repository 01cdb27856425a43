/*
 * Opens the running app's store page by appending the current customization's package name to a
 * market details URI and starting a VIEW intent. If anything fails, for example when no activity
 * can handle the URI, the error is logged and a toast tells the user. If the toast itself fails,
 * that error is only logged.
 */
package com.tallarix.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.text.ConstText;

public class ControlMarket {
	private static final String MARKET_DETAILS_ID="market://details?id=";
	public static void showOnMarket(Activity activity){
		try{
			ControlCustom customization=ControlCustomFactory.getInstance();
			String packageName=customization.getPackageName();
			String link=MARKET_DETAILS_ID+packageName;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			activity.startActivity(intent);			
		}catch (Exception e) {
			e.printStackTrace();
			try {
				// This is wrapped in its own try block, so a failing toast cannot escape this
				// method.
				Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, Toast.LENGTH_LONG).show();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}		
	}
}
