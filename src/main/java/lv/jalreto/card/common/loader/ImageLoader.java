/*
 * Declares the image-loading operations the app works with. These cover asynchronous bitmap
 * loading with a callback, loading a resource or URL into an ImageView using a LoadType,
 * palette-based loading and clearing a view. It also supplies decoders for a subsampling image
 * view, built from request headers.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.util.Map;

public interface ImageLoader {

    void load(Context context, String url, int requiredWidth, int requiredHeight, Callback<Bitmap> callback);

    void load(int resId, ImageView imageView, LoadType loadType);

    void load(String url, ImageView imageView, LoadType loadType);

    void loadWithPalette(String url, ImageView imageView, int defaultBackgroundColor);

    void clear(ImageView imageView);

    ImageDecoder getImageDecoder(Map<String, String> headers);

    ImageRegionDecoder getImageRegionDecoder(Map<String, String> headers);

    enum LoadType {
        CENTER_INSIDE,
        CENTER_CROP,
        GIF,
        STOPPED_GIF,
        SVG
    }

    /**
     * Receives the loaded result once it is ready.
     */
    interface Callback<T> {
        void onImageReady(T t);
    }
}
