// Stand-in for the outside Madvertise SDK: a placeholder view that requests nothing, so no ad is
// ever loaded and no callback is made.
package de.madvertise.android.sdk;

import android.content.Context;
import android.widget.TextView;

public class MadvertiseView extends TextView {

	public interface MadvertiseViewCallbackListener {
		void onLoaded(boolean succeed, MadvertiseView madView);

		void onIllegalHttpStatusCode(int statusCode, String message);

		void onError(Exception exception);

		void onApplicationResume();

		void onApplicationPause();

		void onAdClicked();
	}

	public MadvertiseView(Context context) {
		super(context);
		setText("Ad");
	}

	/**
	 * This stub drops the listener, unlike the real SDK, which keeps it for ad callbacks.
	 */
	public void setMadvertiseViewCallbackListener(MadvertiseViewCallbackListener listener) {
	}

	public void removeMadViewCallbackListener() {
	}
}
