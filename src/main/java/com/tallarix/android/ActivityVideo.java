package com.tallarix.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garritia.android.core.VisionActivity;

/**
 * Plays the YouTube video named by the data Uri "ytv://<video id>": hands its watch page to
 * whatever plays it (the YouTube app or the browser), then closes.
 */
public class ActivityVideo extends VisionActivity {

	private static final String YOUTUBE_WATCH = "http://www.youtube.com/watch?v=";

	@Override
	public void addMenuActions() {
	}

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		// "ytv://abc" has the scheme specific part "//abc"; the id keeps its letter case.
		String videoId = getIntent().getData().getSchemeSpecificPart();
		// If the data Uri has no "//", as in "ytv:abc", the scheme specific part is already the
		// id.
		if (videoId.startsWith("//")) {
			videoId = videoId.substring(2);
		}
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_WATCH + videoId)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Finishes even when no app can open the page, so this screen never stays on the back
		// stack.
		finish();
	}

}
