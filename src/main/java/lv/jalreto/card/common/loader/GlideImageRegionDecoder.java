/*
 * Lets a tiled image view decode parts of a large image. init fetches the image through Glide into
 * a local file, opens a BitmapRegionDecoder on it and reports the full size. decodeRegion then
 * cuts sampled bitmaps out of that decoder. init must run first, because decodeRegion, isReady and
 * recycle all use the decoder it sets.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.File;
import java.io.FileInputStream;

class GlideImageRegionDecoder implements ImageRegionDecoder {

    private final Headers headers;
    private BitmapRegionDecoder decoder;
    private final Object decoderLock = new Object();

    public GlideImageRegionDecoder(Headers headers) {
        this.headers = headers;
    }

    @Override
    public Point init(Context context, Uri uri) throws Exception {
        final Object url;
        String urlAsString = uri.toString();
        // Only network URLs are wrapped in a GlideUrl so the request carries the given headers;
        // every other URI goes to Glide unchanged.
        if (URLUtil.isNetworkUrl(urlAsString)) {
            url = new GlideUrl(urlAsString, headers);
        } else {
            url = uri;
        }

        // submit().get() blocks the calling thread until Glide has the image as a file on disk.
        @SuppressWarnings("ConstantConditions")
        File source = Glide.with(context)
                .asFile()
                .load(url)
                .submit()
                .get();

        decoder = BitmapRegionDecoder.newInstance(new FileInputStream(source), false);
        return new Point(decoder.getWidth(), decoder.getHeight());
    }

    @Override
    public Bitmap decodeRegion(Rect sRect, int sampleSize) {
        synchronized (decoderLock) {
            Bitmap bitmap;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize shrinks the output: a 1000x800 region with sampleSize 4 comes back at
            // about 250x200.
            options.inSampleSize = sampleSize;

            bitmap = decoder.decodeRegion(sRect, options);

            // A null result is turned into an exception, so callers never receive a null bitmap.
            if (bitmap == null) {
                throw new RuntimeException("Region decoder returned null bitmap - image format may not be supported");
            }

            return bitmap;
        }
    }

    @Override
    public synchronized boolean isReady() {
        return decoder != null && !decoder.isRecycled();
    }

    @Override
    public synchronized void recycle() {
        decoder.recycle();
    }
}
