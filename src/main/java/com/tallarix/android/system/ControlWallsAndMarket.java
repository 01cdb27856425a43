package com.tallarix.android.system;

import android.view.View;
import android.widget.Button;

import com.tallarix.android.document.CommandShareData;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ControlResources;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlMarket;
import com.tallarix.android.view.R;
import com.garritia.android.core.VisionActivity;
import com.garritia.android.core.adds.ControlAppWall;
import com.garritia.library.consts.ConstMethods;

import java.util.Random;

/**
 * Class for handling all algorithms in relation with walls and market.
 * 
 */
public class ControlWallsAndMarket {

	/**
	 * Method for initializing several buttons for walls and market.
	 * 
	 * @param visionActivity - activity from which this is called.
	 */
	public static void init(final VisionActivity visionActivity) {
		// Market and share buttons are set up first, then the wall buttons; each step checks its
		// own config flags.
		initMarketShare(visionActivity);
		initWalls(visionActivity);
	}

	/**
	 * Method for initializing control for market and share button.
	 * @param visionActivity - activity.
	 */
	public static void initMarketShare(final VisionActivity visionActivity) {
		boolean showMarketLike = ControlConfigApps.isShowMarketLike();
		if (showMarketLike) {
			// Find button and add listener.
			Button buttonMainMarket = visionActivity.findButtonView(R.id.ButtonMainMarket);
			if (buttonMainMarket != null) {
				buttonMainMarket.setVisibility(Button.VISIBLE);
				buttonMainMarket.setText(ControlResources.getStringDynamic("Like it? Rate it."));
				buttonMainMarket.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						/* on button click */
						ControlMarket.showOnMarket(visionActivity);	
					}
				});
			}

			// With a Facebook page, randomly show either Facebook or share button.
			String facebookPageUrl = ControlConfigApps.getFacebookPageUrl();
			// With a Facebook page URL, either the Facebook or the share button shows, each about
			// half of the time, chosen anew on every call; without one, share always shows.
			if (!ConstMethods.isEmptyOrNull(facebookPageUrl)) {
				Random random = new Random();
				boolean nextBoolean = random.nextBoolean();
				if (nextBoolean) {
					showFacebookButton(visionActivity);
				} else {
					showShareButton(visionActivity);
				}
			} else {
				showShareButton(visionActivity);
			}
			
		}
	}

	/**
	 * Initialize button for facebook.
	 * 
	 * @param visionActivity - activity.
	 */
	private static void showFacebookButton(final VisionActivity visionActivity) {
		Button buttonMainFacebook = visionActivity.findButtonView(R.id.ButtonMainFacebook);
		if (buttonMainFacebook != null) {
			buttonMainFacebook.setVisibility(Button.VISIBLE);
			buttonMainFacebook.setText("Follow us on Facebook");
			buttonMainFacebook.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					/* on button click */
					ControlAppWall.showFacebook(visionActivity);
				}
			});
		}
	}

	/**
	 * Initialize button for share.
	 * 
	 * @param visionActivity - activity.
	 */
	private static void showShareButton(final VisionActivity visionActivity) {
		Button buttonMainShare = visionActivity.findButtonView(R.id.ButtonMainShare);
		if (buttonMainShare != null) {
			buttonMainShare.setVisibility(Button.VISIBLE);
			String shareWith = ConstText.PODELI_SA_DRUGIMA;
			String appName = visionActivity.getString(R.string.app_name);
			// The app name is wrapped in quotes after the share text, for example
			// PODELI_SA_DRUGIMA + " \"MyApp\"".
			final String content = shareWith + " \"" + appName + "\"";
			buttonMainShare.setText(content);
			buttonMainShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					/* on button click */
					CommandShareData.shareApplication(visionActivity);
				}
			});
		}
	}

	/**
	 * Initializing walls.
	 * 
	 * @param visionActivity - activity.
	 */
	public static void initWalls(final VisionActivity visionActivity) {
		boolean showAppBrain = ControlConfigApps.isShowAppBrain();
		if (showAppBrain) {
			showAppBrain(visionActivity);
		}
		showOtherWalls(visionActivity);
	}

	/**
	 * Shows the AppBrain button without checking its config flag; its click still does nothing
	 * unless that flag is on.
	 */
	public static void initWallsForceAppBrain(VisionActivity visionActivity) {
		showAppBrain(visionActivity);
		showOtherWalls(visionActivity);
	}
	
	/**
	 * Method for showing other wall apps if more than one is allowed, to
	 * switch between them randomly.
	 * 
	 * @param visionActivity - activity.
	 */
	private static void showOtherWalls(final VisionActivity visionActivity) {
		// And now create wall apps buttons as well.
		boolean showLeadBolt = ControlConfigApps.isShowLeadBolt();
		boolean showEverBadge = ControlConfigApps.isShowEverBadge();
		// When both walls are enabled, only one button is shown, picked at random; otherwise each
		// enabled wall shows.
		if (showLeadBolt && showEverBadge) {
			Random random = new Random();
			boolean nextBoolean = random.nextBoolean();
			if (nextBoolean) {
				showLeadBolt(visionActivity);
			} else {
				showEverBadge(visionActivity);
			}
		} else {
			if (showLeadBolt) {
				showLeadBolt(visionActivity);
			}
			if (showEverBadge) {
				showEverBadge(visionActivity);
			}
		}
	}

	/**
	 * Method for adding control for AppBrain.
	 */
	private static void showAppBrain(final VisionActivity visionActivity) {
		Button buttonMainAppbrain = visionActivity.findButtonView(R.id.ButtonAppbrainApps);
		if (buttonMainAppbrain != null) {
			buttonMainAppbrain.setVisibility(Button.VISIBLE);
			buttonMainAppbrain.setText(ControlResources.getStringDynamic("Applications"));
			buttonMainAppbrain.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					/* on button click */
					if (ControlConfigApps.isShowAppBrain()) {
						ControlAppWall.showAppBrain(visionActivity);
					}
				}
			});
		}
	}

	/**
	 * Method for adding control for EverBadge.
	 */
	private static void showEverBadge(final VisionActivity visionActivity) {
		Button buttonMainEverbadge = visionActivity.findButtonView(R.id.ButtonEverbadgeApps);
		if (buttonMainEverbadge != null) {
			buttonMainEverbadge.setVisibility(Button.VISIBLE);
			buttonMainEverbadge.setText(ControlResources.getStringDynamic("Applications"));
			buttonMainEverbadge.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					/* on button click */
					if (ControlConfigApps.isShowEverBadge()) {
						ControlAppWall.showEverBadge(visionActivity);
					}
				}
			});
		}
	}

	/**
	 * Method for adding control for LeadBolt.
	 */
	private static void showLeadBolt(final VisionActivity visionActivity) {
		Button buttonMainLeadbolt = visionActivity.findButtonView(R.id.ButtonLeadboltApps);
		if (buttonMainLeadbolt != null) {
			buttonMainLeadbolt.setVisibility(Button.VISIBLE);
			buttonMainLeadbolt.setText(ControlResources.getStringDynamic("Applications"));
			buttonMainLeadbolt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					/* on button click */
					if (ControlConfigApps.isShowLeadBolt()) {
						ControlAppWall.showLeadBolt(visionActivity);
					}
				}
			});
		}
	}

}
