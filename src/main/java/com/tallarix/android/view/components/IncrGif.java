package com.tallarix.android.view.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.data.IComponent;
import com.garritia.library.consts.ConstMethods;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The Class IncrGif.
 */
public class IncrGif extends ImageView implements IComponent {

    /** The activity document. */
    private final ActivityDocument activityDocument;
    /** The field desc. */
    private final FieldDesc fieldDesc;
    /** The components. */
    private final Components components;
    /** The movie. */
    private Movie mMovie;
    /** The movie start. */
    private long mMovieStart;
    /** The handler of the thread that created the view; a web image is shown through it. */
    private final Handler handler = new Handler();

    /**
     * Instantiates a new incr gif.
     *
     * @param activityDocument the activity document
     * @param fieldDesc the field desc
     * @param components the components
     */
    public IncrGif(final ActivityDocument activityDocument, final FieldDesc fieldDesc,
            final Components components) {
        super(activityDocument);
        this.activityDocument = activityDocument;
        this.fieldDesc = fieldDesc;
        this.components = components;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallarix.android.view.data.IComponent#reloadData()
     */
    @Override
    public void reloadData() {
        try {
            String data = this.activityDocument.getData(this.fieldDesc, this.components);
            if (ConstMethods.isEmptyOrNull(data)) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                // Values starting with http are fetched over the network; anything else is read
                // from the assets folder.
                if (data.startsWith("http")) {
                    // The network read runs on a plain thread, as in IncrImage; only the display
                    // step is posted back to the thread that owns the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL aURL = new URL(data);
                                URLConnection urlConnection = aURL.openConnection();
                                try (InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream())) {
                                    // The movie decode consumes the stream, so the stream is reset
                                    // to its start before the bitmap decode.
                                    inputStream.mark(Integer.MAX_VALUE);
                                    final Movie movie = Movie.decodeStream(inputStream);
                                    inputStream.reset();
                                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMovie = movie;
                                            setImageBitmap(bitmap);
                                        }
                                    });
                                }
                            } catch (final IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // An asset is a still image, so a movie from an earlier web value is dropped.
                    mMovie = null;
                    try (InputStream inputStream = getInputStream(data)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        this.setImageBitmap(bitmap);
                    }
                }
                invalidate();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /* (non-Javadoc)
     * @see android.widget.ImageView#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        final long now = SystemClock.uptimeMillis();
        // The first draw fixes the animation start; playback time is measured from then.
        if (mMovieStart == 0) { // first time
            mMovieStart = now;
        }
        if (mMovie != null) {
            int dur = mMovie.duration();
            if (dur == 0) {
                // A zero duration is replaced by 1000 ms so the modulo below never divides by
                // zero.
                dur = 1000;
            }
            // Wraps elapsed time into the loop: 2500 ms elapsed with a 1000 ms duration gives
            // frame time 500.
            final int relTime = (int) ((now - mMovieStart) % dur);
            mMovie.setTime(relTime);
            // The movie is drawn aligned to the bottom right corner of the view.
            mMovie.draw(canvas, getWidth() - mMovie.width(), getHeight() - mMovie.height());
            // Invalidating on every draw keeps the animation redrawing continuously while a movie
            // is set.
            invalidate();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Gets the input stream.
     *
     * @param data the data
     * @return the input stream
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private InputStream getInputStream(final String data) throws IOException {
        // Asset paths are the custom factory's package name, a separator, then the stored value.
        InputStream inputStream = this.activityDocument.getAssets().open(
                ControlCustomFactory.getInstance().getPackageName() + File.separator + data);
        return inputStream;
    }
}
