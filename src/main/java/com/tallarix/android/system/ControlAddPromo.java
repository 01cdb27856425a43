package com.tallarix.android.system;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.VisionActivity;

public class ControlAddPromo {

	/** #11 When showing dialog error. */
	public static final int DIALOG_ERROR_MARKET = 11;

	public static void addPromo(final VisionActivity activity) {
		// Any exception while wiring is printed and swallowed, so views after the failing step
		// stay unwired but the caller continues.
		try {
			Button buttonVP = activity.findButtonView(R.id.ButtonPromoViPutnik);
			if (buttonVP != null) {
				ControlIcons.addIconTop(activity, buttonVP, "viputnik");
				buttonVP.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showOnMarket(activity, "com.garritia.viputnik");
					}
				});
				buttonVP.setText("ViPutnik");
			}

			Button buttonSI = activity.findButtonView(R.id.ButtonPromoSvetInfo);
			if (buttonSI != null) {
				ControlIcons.addIconTop(activity, buttonSI, "svetinformacija");
				buttonSI.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showOnMarket(activity, "com.garritia.svetinfo");
					}
				});
				buttonSI.setText("Svet Informacija");
			}

			Button buttonSA = activity.findButtonView(R.id.ButtonPromoSvetAndroida);
			if (buttonSA != null) {
				ControlIcons.addIconTop(activity, buttonSA, "svetandroida");
				buttonSA.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showOnMarket(activity, "com.garritia.svetandroida");
					}
				});
				buttonSA.setText("Svet Androida");
			}

			TextView textViewNew = activity.findTextView(R.id.TextViewFooterAndPromoMainNew);
			if (textViewNew != null) {
				textViewNew.setText(ConstTextpartSpecific.PREUZMITE_NAŠE_NOVE_PROGRAME);
			}

			final TextView textViewAll = activity.findTextView(R.id.TextViewFooterAndPromoMainAll);
			if (textViewAll != null) {
				SpannableString content = new SpannableString(ConstTextpartSpecific.SVI_NAŠI_PROGRAMI);
				// The span runs from 0 to the full length, so the whole label is underlined to
				// look like a link.
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				textViewAll.setText(content);
				textViewAll.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showApps(activity);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Option for viewing market for product.
	 * 
	 * @param packageName - package name of aplicatiion to find.
	 * @param activity - main activity.
	 */
	private static void showOnMarket(VisionActivity activity, String packageName) {
		try {
			final String marketLink = "market://details?id="
					+ packageName;
			Intent findViaPackageName = new Intent(Intent.ACTION_VIEW,
					Uri.parse(marketLink));
			activity
					.startActivity(findViaPackageName);
		} catch (Exception e) {
			// Reached when no installed app can handle the URI, so startActivity throws.
			e.printStackTrace();
			activity.showDialog(DIALOG_ERROR_MARKET);
		}
	}

	/**
	 * Method for showing Android market with all apps.
	 */
	public static void showApps(final VisionActivity activity) {
		try {
			// The pub: query asks the store to list every app from that one publisher.
			final String marketLink = "market://search?q=pub:publisher.example";
			Intent findViaPackageName = new Intent(Intent.ACTION_VIEW,
					Uri.parse(marketLink));
			activity
					.startActivity(findViaPackageName);
		} catch (Exception e) {
			// Here the exception is not printed, and the dialog is requested through
			// showDialogVision.
			activity.showDialogVision(DIALOG_ERROR_MARKET);
		}
	}

}
