package com.tallarix.android.view.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.server.common.net.ControlHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * The Class ControlImage.
 */
public class ControlImage {

    /**
     * Sample factor for decoding; it doubles on every outOfMemory call and only 1 and 2 map to
     * their own factor, any other value decodes at 4.
     */
    private static int SIZE = 1;

    /**
     * Показ Изображения.
     *
     * @param activity the activity
     * @param image the image
     */
    static public void showImageTest(final Activity activity, final ImageView image) {
        String url = "http://img.example/cms/typo3temp/pics/p_21b22fa5fd.jpg";

        ControlImage.showImage(activity, image, url);

    }

    /**
     * Show image.
     *
     * @param activity the activity
     * @param image the image
     * @param url the url
     */
    private static void showImage(final Activity activity, final ImageView image,
            final String url) {
        try {
            // Always decodes at full size here, ignoring SIZE.
            Bitmap bm = ControlImage.loadBitmapAndSampleBuffered(new URL(url), 1);
            image.setImageBitmap(bm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show bitmap full camera.
     *
     * @param bm the bm
     * @param image the image
     * @param activity the activity
     * @param outOfMemory whether to set the image view size
     */
    static public void showBitmapFullCamera(final Bitmap bm, final ImageView image,
            final Activity activity, final boolean outOfMemory) {
        // The camera aspect is used and the source bitmap is kept, since freeData is false.
        ControlImage.showBitmapFull(bm, image, activity, ConstImage.CONST_ASPECT_CAMERA,
                outOfMemory, false);
    }

    /**
     * Show bitmap full.
     *
     * @param bm the bm
     * @param image the image
     * @param activity the activity
     */
    static public void showBitmapFull(final Bitmap bm, final ImageView image,
            final Activity activity) {
        // Scales to 99 percent of screen width, sizes the view and recycles the source after
        // display.
        ControlImage.showBitmapFull(bm, image, activity, 0.99d, true, true);
    }

    /**
     * Показ Фото в полный экран с правилом аспекта.
     *
     * @param bm the bm
     * @param image the image
     * @param activity the activity
     * @param aspect the aspect
     * @param outOfMemory whether to set the image view size
     * @param freeData the free data
     */
    private static void showBitmapFull(final Bitmap bm, final ImageView image,
            final Activity activity, final double aspect, final boolean outOfMemory,
            final boolean freeData) {
        if (bm != null) {
            try {
                DisplayMetrics outMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                int screenWidth = outMetrics.widthPixels;
                int bitmapWidth = bm.getWidth();
                int bitmapHeight = bm.getHeight();
                // Height follows the bitmap's own ratio: a 1000 by 500 bitmap on a 720 pixel
                // screen at 0.99 gives 712 by 356.
                int newWidth = (int) (screenWidth * aspect);
                int newHeight = (newWidth * bitmapHeight) / bitmapWidth;
                Bitmap print = null;
                try {
                    print = Bitmap.createScaledBitmap(bm, newWidth, newHeight, false);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (outOfMemory) {
                        ControlImage.setSize(image, newWidth, newHeight);
                    }
                    image.setImageBitmap(print);
                    // The source is recycled only after the scaled copy is set, so the view never
                    // holds a recycled bitmap on this path.
                    ControlImage.freeData(bm, freeData);
                } catch (Throwable e) {
                    e.printStackTrace();
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (outOfMemory) {
                        ControlImage.setSize(image, newWidth, newHeight);
                    }
                    // A recycled bitmap cannot be drawn, so the fallback skips it.
                    if (!bm.isRecycled()) {
                        image.setImageBitmap(bm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Free data.
     *
     * @param bm the bm
     * @param freeData the free data
     */
    private static void freeData(final Bitmap bm, final boolean freeData) {
        if (freeData) {
            try {
                bm.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the size.
     *
     * @param image the image
     * @param newWidth the new width
     * @param newHeight the new height
     */
    private static void setSize(final ImageView image, final int newWidth, final int newHeight) {
        image.setMaxHeight(newHeight);
        image.setMaxWidth(newWidth);
        image.setMinimumWidth(newWidth);
        image.setMinimumHeight(newHeight);
    }

    /**
     * Load bitmap and sample buffered.
     *
     * @param url the url
     * @param size the size
     * @return the bitmap
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static Bitmap loadBitmapAndSampleBuffered(final URL url, final int size)
            throws IOException {
        // Closing the stream gives its connection back to the client's pool.
        try (InputStream inputStream = ControlImage.getStream(url)) {

            Bitmap bitmap = ControlImage.loadBitmapAndSample(inputStream, size);
            return bitmap;
        }
    }

    /** The http request. */
    static HttpGet httpRequest = null;
    /** The httpclient. */
    static final HttpClient httpclient = ControlHttpClient.getThreadSafeClientImage();

    /**
     * Gets the stream.
     *
     * @param url the url
     * @return the stream
     * @throws IOException Signals that an I/O exception has occurred.
     * @throws ClientProtocolException the client protocol exception
     */
    private static InputStream getStream(final URL url) throws IOException,
    ClientProtocolException {
        InputStream inputStream = null;
        try {
            // The request is local to each call, so concurrent calls do not overwrite each
            // other's reference.
            final HttpGet httpRequest = new HttpGet(url.toURI());
            inputStream = ControlHttpClient.getInputStream(httpclient, httpRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the request fails, and the decoder then receives a null stream.
        return inputStream;
    }

    /**
     * Load bitmap and sample.
     *
     * @param aStream the a stream
     * @return the bitmap
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static Bitmap loadBitmapAndSample(final InputStream aStream) throws IOException {
        return ControlImage.loadBitmapAndSample(aStream, SIZE);
    }

    /**
     * Load bitmap and sample.
     *
     * @param aStream the a stream
     * @param size the size
     * @return the bitmap
     */
    private static Bitmap loadBitmapAndSample(final InputStream aStream, final int size) {
        Bitmap bitmap;
        if (size == 1) {
            bitmap = BitmapFactory.decodeStream(aStream);
        } else {
            if (size == 2) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeStream(aStream, null, options);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                bitmap = BitmapFactory.decodeStream(aStream, null, options);
            }
        }
        return bitmap;

    }

    /**
     * Load bitmap and sample4.
     *
     * @param aStream the a stream
     * @return the bitmap
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static Bitmap loadBitmapAndSample4(final InputStream aStream) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeStream(aStream, null, options);
        return bitmap;
    }

    /**
     * Out of memory.
     */
    public static void outOfMemory() {
        ControlIsDebug.runGcOutOfMemory();
        // Each call halves the next decode resolution via a larger sample factor, and nothing
        // shown resets it.
        ControlImage.SIZE = ControlImage.SIZE * 2;
    }

    /**
     * Gets the drawable from source.
     *
     * @param source the source
     * @return the drawable from source
     */
    static Drawable getDrawableFromSource(final String source) {
        try {
            final URL url = new URL(source);
            final URLConnection urlConnection = url.openConnection();
            final Bitmap bitmap;
            try (InputStream inputStream = urlConnection.getInputStream()) {
                bitmap = ControlImage.loadBitmapAndSample(inputStream);
            }
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(),
                    bitmapDrawable.getIntrinsicHeight());
            return bitmapDrawable;
        } catch (final MalformedURLException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
