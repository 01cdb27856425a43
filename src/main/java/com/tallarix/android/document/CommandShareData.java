/*
 * Builds ACTION_SEND intents and launches them through the system chooser to share document text,
 * a store link to the application, or an image. shareData(ActivityDocument) takes the title from
 * the PdaDocument name and the body from ControlDataToShare, then passes both to the generic text
 * overload. The application-share methods build their message from the package name that
 * ControlCustomFactory's instance reports, so the link follows whichever custom configuration is
 * active.
 */
package com.tallarix.android.document;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.documents.ControlDataToShare;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ControlResources;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;

public class CommandShareData {
	
	public static void shareData(ActivityDocument activityDocument) {
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocument pdaDocument = documentData.getPdaDocument();
		String title = pdaDocument.getName();
		
		ControlDataToShare controlDataToShare = new ControlDataToShare();
		String data = controlDataToShare.toData(activityDocument, documentData);
		shareData(activityDocument, title, data);
	}
	
	/**
	 * Works with any Activity, not only a document screen. Because the intent is wrapped in
	 * createChooser, the picker is shown even when a default handler exists.
	 */
	public static void shareData(Activity activity, String title, String data) {
		final Intent  shareIntent = new Intent (android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
        activity.startActivity(Intent.createChooser(shareIntent, ConstText.PODELI_SA_DRUGIMA));		
	}
	
	public static void shareApplication(Activity activity) {
		final Intent  shareIntent = new Intent (android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");		
        
        // Both labels are looked up at runtime by their English key, so the wording shown comes
        // from ControlResources.
        String labelApp = ControlResources.getStringDynamic("Application");
        String labelInstallFromGp = ControlResources.getStringDynamic("Install from Google Play");
        String labelShare = ConstText.PODELI_SA_DRUGIMA;
        
        
        String appName = activity.getString(R.string.app_name);
        // The name gets a leading space and quotes, so an app named X becomes ` "X"`. That gives
        // the subject "<install label> "X" - <app label>" and the chooser title "<share label>
        // "X"".
        String appNameQuote = " \"" + appName + "\"";
        
        String subject = labelInstallFromGp + appNameQuote +  " - " + labelApp;
        
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        String packageName = controlCustom.getPackageName();
        // The message is a fixed store URL prefix with the configured package name appended, so it
        // changes per custom build.
        String message = "http://market.android.com/details?id=" + packageName;
        
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(shareIntent, labelShare + appNameQuote));		
	}
	
	 /**
	  * This is an instance method, unlike its static siblings, so it needs an object to call it.
	  * The recipient and CC arrays each hold one empty string, and the subject is a fixed literal
	  * rather than the app name.
	  */
	 public void shareApplicationEmail(Activity activity) {
	        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	        String toEmails = "";
	        String ccEmails = "";
	        String subject = "MySuper Android application";
	        
	        ControlCustom controlCustom = ControlCustomFactory.getInstance();
	        String packageName = controlCustom.getPackageName();
	        String message = "http://market.android.com/details?id=" + packageName;
	        
	        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{toEmails});
	        emailIntent.putExtra(android.content.Intent.EXTRA_CC, new String[]{ccEmails});
	        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	        emailIntent.setType("text/plain");
	        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
	        activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.app_name)));
	    }
	
	/**
	 * path goes through Uri.parse unchanged, so it must already be a URI string that receivers can
	 * open. The MIME type is set to PNG whatever the file actually contains.
	 */
	public static void shareImage(Activity activity, String path) {
		final Intent sharingIntent = new Intent(Intent.ACTION_SEND);

		Uri uri = Uri.parse(path);
		sharingIntent.setType("image/png");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

		String title = ConstText.ПОДЕЛИ_СЛИКУ;
		activity.startActivity(Intent.createChooser(sharingIntent, title));
	}	
	
}
