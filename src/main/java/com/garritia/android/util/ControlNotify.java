package com.garritia.android.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * Feedback for the user: a short vibration, the key click sound, and the dialer for a number.
 * Failures (no vibrator, no dialer) are printed and ignored.
 */
public class ControlNotify {

	private static final long VIBRATE_MILLIS = 40;

	public static void vibrate(Context context) {
		try {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				// Needs the VIBRATE permission; without it the call throws, and the exception is
				// only printed.
				vibrator.vibrate(VIBRATE_MILLIS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void keyPressed(Context context) {
		try {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the dialer with the number filled in; the user places the call.
	 */
	public static void dial(Context context, String phone) {
		try {
			// Uri.encode escapes characters such as '#' and spaces, which would otherwise cut or
			// break the tel: Uri.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)));
			// ACTION_DIAL needs no call permission; with no dialer installed startActivity throws,
			// and the catch ignores it.
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
