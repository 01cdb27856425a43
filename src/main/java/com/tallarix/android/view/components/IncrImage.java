/*
 * Shows one image for a document field. reloadData resolves the field's path, and a new background
 * thread loads it into the bitmap field. A RunnableAction carrying the same Action is then posted
 * through the view's handler, and the Action's updateAfterSlow displays the result. Loading picks
 * a bundled drawable for a few marker values and star-rating URLs, fetches other http paths over
 * the network with retries, and otherwise decodes a file from the app's assets. onDraw uses normal
 * ImageView drawing unless a Movie is set, in which case it plays that movie in a loop.
 */
package com.tallarix.android.view.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.core.progress.Action;
import com.garritia.android.core.progress.RunnableAction;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class IncrImage extends ImageView implements IComponent {

	private final ActivityDocument activityDocument;

	private final FieldDesc fieldDesc;

	private final Components components;

	/**
	 * When true, showImageBitmap always uses ControlImage.showBitmapFull, whatever the bitmap's
	 * width is compared with the screen's.
	 */
	private boolean stretch = false;

	/**
	 * Written by the loader thread in loadImageBitmap and read on the handler's thread in
	 * showImageBitmap; it keeps its previous value when the path is empty or cleared.
	 */
	private Bitmap bitmap;

	/**
	 * Static, so drawable bitmaps keyed by resource id are shared by every IncrImage instance;
	 * getBitmap checks here before decoding.
	 */
	private static Map<Integer, Bitmap> mapBitmaps = ControlObjects.createMapGeneric();

	private Movie mMovie;

	/**
	 * Uptime in milliseconds when the movie first drew; zero means it has not started yet.
	 */
	private long mMovieStart;

	private Action action;

	/**
	 * Created without a Looper argument, so it posts to the thread that constructed this view.
	 */
	protected final Handler handler = new Handler();

	protected final RunnableAction runnableAfterProgress;

	public IncrImage(final ActivityDocument activityDocument, final FieldDesc fieldDesc, final Components components) {
		super(activityDocument);
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		format();
		runnableAfterProgress = new RunnableAction(activityDocument);
	}

	public void format() {
		ControlCss.format(activityDocument, this, fieldDesc.getStyle());
	}

	public void setStretch(final boolean stretch) {
		this.stretch = stretch;
	}

	public final String getPath() {
		final String path = activityDocument.getData(fieldDesc, components);
		return path;
	}

	@Override
	public void reloadData() {
		// The path is resolved on the calling thread before the worker starts; the worker only
		// sees this captured string.
		final String data = getPath();
		action = new Action() {

			@Override
			public void updateAfterSlow() {
				showImageBitmap();
			}

			@Override
			public String getTitle() {
				return "";
			}

			@Override
			public String getMessage() {
				return "";
			}

			@Override
			public void executeSlow() {
				loadImageBitmap(data);
			}
		};
		// The slow load runs off the calling thread, and only the follow-up is posted through the
		// handler. Each call starts a fresh thread and replaces the action field.
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				action.executeSlow();
				runnableAfterProgress.setAction(action);
				handler.post(runnableAfterProgress);
			}
		};
		final Thread thread = new Thread(runnable);
		thread.start();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		if (mMovie == null) {
			super.onDraw(canvas);
		} else {
			drawMovie(canvas);
		}
	}

	private boolean isAnimationSupported() {
		return false;
	}

	private void drawMovie(final Canvas canvas) {

		long now = SystemClock.uptimeMillis();

		if (mMovieStart == 0) { // first time
			mMovieStart = now;
		}

		if (mMovie != null) {

			int dur = mMovie.duration();
			// A zero duration would make the modulo below divide by zero, so one second is used
			// instead.
			if (dur == 0) {
				dur = 1000;
			}

			// Position within the loop: for example, 2500 ms after the start with a 1000 ms
			// duration gives 500.
			int relTime = (int) ((now - mMovieStart) % dur);

			mMovie.setTime(relTime);

			// The offsets line up the movie's bottom-right corner with the view's bottom-right
			// corner.
			mMovie.draw(canvas, getWidth() - mMovie.width(), getHeight() - mMovie.height());
			// Requesting another draw on every frame keeps the animation running for as long as
			// mMovie is set.
			invalidate();
		}
	}

	private InputStream getInputStream(final String data) throws IOException {
		// Assets are grouped under the custom package name, so data "xml/load.jpg" with package
		// "abc" opens abc/xml/load.jpg in the assets.
		final InputStream is = activityDocument.getAssets().open(ControlCustomFactory.getInstance().getPackageName() + File.separator + data);
		return is;
	}

	private void loadImageBitmap(String data) {
		// Values starting with these prefixes are treated as empty, so nothing is loaded and the
		// current bitmap stays.
		if (!ConstMethods.isEmptyOrNull(data)) {
			if (data.startsWith("Ocena")) {
				data = "";
			}
			if (data.startsWith("Ocjena")) {
				data = "";
			}
		}

		try {
			if (!ConstMethods.isEmptyOrNull(data)) {
				// These two marker values map to bundled drawables instead of any file or URL.
				if (data.contains("author unknown")) {
					bitmap = getBitmap(R.drawable.noimage);
				} else if (data.equals("icon.png")) {
					bitmap = getBitmap(R.drawable.icon);
				} else {
					// Under this setting each remaining path is prefixed with a fixed http
					// image-folder URL, so it always takes the network branch below.
					if (ControlConfigApps.isImageForVoziMe()) {
						data = "http://www.portal.example/data/910002/images/" + data; // voze me....
					}
					// Star-rating URLs from the configured host that end in star1.png to star5.png
					// come from the matching bundled drawable and return early; other URLs fall
					// through to the network load.
					if (ControlConfigApps.isImageForAndroidMarketApp()) {
						if (ControlConfigApps.isImageForAustraliaAndroid()) {
							if (data.startsWith("http://www.market.example/studio/star")) {
								if (data.endsWith("star1.png")) {
									bitmap = getBitmap(R.drawable.star1);
									return;
								} else if (data.endsWith("star2.png")) {
									bitmap = getBitmap(R.drawable.star2);
									return;
								} else if (data.endsWith("star3.png")) {
									bitmap = getBitmap(R.drawable.star3);
									return;
								} else if (data.endsWith("star4.png")) {
									bitmap = getBitmap(R.drawable.star4);
									return;
								} else if (data.endsWith("star5.png")) {
									bitmap = getBitmap(R.drawable.star5);
									return;
								}
							}
						} else {
							if (data.startsWith("http://www.portal.example/studio/star")) {
								if (data.endsWith("star1.png")) {
									bitmap = getBitmap(R.drawable.star1);
									return;
								} else if (data.endsWith("star2.png")) {
									bitmap = getBitmap(R.drawable.star2);
									return;
								} else if (data.endsWith("star3.png")) {
									bitmap = getBitmap(R.drawable.star3);
									return;
								} else if (data.endsWith("star4.png")) {
									bitmap = getBitmap(R.drawable.star4);
									return;
								} else if (data.endsWith("star5.png")) {
									bitmap = getBitmap(R.drawable.star5);
									return;
								}
							}
						}
					}
					if (data.startsWith("http")) {
						loadImage(data, 1);
					} else if (!ConstMethods.isEmptyOrNull(data)) {
						// xml/load.jpg
						System.out.println("IncrImage.loadImageBitmap()");
						System.out.println(data);
						// The previous bitmap is dropped but not recycled before decoding the asset,
						// because the view may still be drawing it.
						bitmap = null;
						// try-with-resources closes the asset stream even when decoding throws.
						try (InputStream is = getInputStream(data)) {
							bitmap = BitmapFactory.decodeStream(is);
						}
					}
				}
			}
		} catch (Exception e) {
			// Failures are only logged; bitmap keeps whatever was last assigned to it.
			e.printStackTrace();
		}
	}

	/**
	 * Returns the shared map's entry for the resource id if there is one, otherwise decodes the
	 * drawable from resources.
	 */
	public Bitmap getBitmap(final int res) {
		final Bitmap bitmap;
		if (mapBitmaps.containsKey(res)) {
			bitmap = mapBitmaps.get(res);
		} else {
			bitmap = BitmapFactory.decodeResource(activityDocument.getResources(), res);
			ControlIsDebug.isSaveResources();
		}
		return bitmap;
	}

	/**
	 * no is the attempt number. It starts at 1, and recursion continues while it is at most 3, so
	 * a URL gets up to four attempts when each returns null or throws. It is also passed on to the
	 * bitmap loader.
	 */
	private void loadImage(String data, int no) {
		try {
			if (data.endsWith(".gif")) {
				// isAnimationSupported always returns false, so .gif URLs are loaded as a still
				// bitmap, like any other URL.
				if (isAnimationSupported()) {

				} else {
					final URL url = new URL(data);
					bitmap = ControlImage.loadBitmapAndSampleBuffered(url, no);
					if (bitmap == null && no <= 3) {
						loadImage(data, no + 1);
					}
				}
			} else {
				final URL url = new URL(data);
				bitmap = ControlImage.loadBitmapAndSampleBuffered(url, no);
				if (bitmap == null && no <= 3) {
					loadImage(data, no + 1);
				}
			}
		} catch (final OutOfMemoryError e) {
			// Running out of memory ends the retries.
			ControlImage.outOfMemory();
		} catch (Exception e) {
			e.printStackTrace();
			if (no <= 3) {
				loadImage(data, no + 1);
			}
		}
	}

	private void showImageBitmap() {
		setBackgroundColor(Color.parseColor("#00000000"));
		if (bitmap != null) {
			if (stretch) {
				ControlImage.showBitmapFull(bitmap, IncrImage.this, activityDocument);
			} else {

				try {
					DisplayMetrics dm = new DisplayMetrics();
					activityDocument.getWindowManager().getDefaultDisplay().getMetrics(dm);
					int width = dm.widthPixels;

					final int bitmapWidth = bitmap.getWidth();
					// Bitmaps wider than the screen go through showBitmapFull. For example, on a
					// 720-pixel-wide screen a 1000-pixel bitmap does, while a 500-pixel one is set
					// directly.
					if (width < bitmapWidth) {
						ControlImage.showBitmapFull(bitmap, IncrImage.this, activityDocument);
					} else {
						setImageBitmap(bitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// If the display metrics can't be read, the bitmap is still shown directly.
					setImageBitmap(bitmap);
				}
			}
			invalidate();
		}
	}

	/**
	 * Recycles the bitmap to release its pixels and clears the view, so the view no longer draws
	 * the recycled bitmap; the isRecycled check avoids a second recycle.
	 */
	public void unbindBitmap() {
		try {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			bitmap = null;
			setImageBitmap(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static class FlushedInputStream extends FilterInputStream {
		public FlushedInputStream(final InputStream inputStream) {
			super(inputStream);
		}

		@Override
		public long skip(final long n) throws IOException {
			long totalBytesSkipped = 0L;
			while (totalBytesSkipped < n) {
				final long bytesSkipped = in.skip(n - totalBytesSkipped);
				// When the wrapped stream skips nothing, one byte is read to tell a stall apart
				// from end of stream. For example, skipping 10 where the inner skip gives 4 and
				// then 0 reads one byte to reach 5 and carries on.
				if (bytesSkipped == 0L) {
					final int b = read();
					if (b < 0) {
						break; // we reached EOF
					} else {
						totalBytesSkipped++; // we read one byte
					}
				} else {
					totalBytesSkipped += bytesSkipped;
				}
			}
			return totalBytesSkipped;
		}
	}
}
