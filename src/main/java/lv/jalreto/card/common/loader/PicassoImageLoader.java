/*
 * Loads images into ImageViews with Picasso and supplies decoders for a subsampling image view.
 * Picasso downloads through an OkHttp client derived from the caller's and runs on that client's
 * dispatcher threads. Every public load overload calls one private method. It skips a view whose
 * tag already holds the same URL, treats non-URLs as file paths, and sizes the image to the view.
 * When adjustViewBounds is on, sizing waits in a posted runnable until the view has a measured
 * size. The region decoder fetches the whole image once in init, then decodes tiles under a lock.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

public class PicassoImageLoader implements ImageLoader {
    private final Picasso picasso;
    private final Downloader downloader;

    /**
     * The downloader uses a copy of the given client's settings. Picasso reuses that client's
     * dispatcher executor, so image loads share its threads.
     */
    public PicassoImageLoader(final Context context, final OkHttpClient okHttpClient) {
        downloader = new OkHttp3Downloader(okHttpClient.newBuilder().build());
        picasso = new Picasso.Builder(context)
                .downloader(downloader)
                .executor(okHttpClient.dispatcher().executorService())
                .loggingEnabled(false)
                .build();
    }

    @Override
    public void load(final String url, final ImageView imageView, final Object tag) {
        load(url, imageView, tag, null, null, false, 0);
    }

    @Override
    public void load(final String url, final ImageView imageView, final Object tag, final boolean centerInside) {
        load(url, imageView, tag, null, null, centerInside, 0);
    }

    @Override
    public void load(final String url, final ImageView imageView, final Object tag, final boolean centerInside, final int defaultDrawableId) {
        load(url, imageView, tag, null, null, centerInside, defaultDrawableId);
    }

    @Override
    public void load(final String url, final ImageView imageView, final Object tag, final Transformation transformation) {
        load(url, imageView, tag, transformation, null, false, 0);
    }

    @Override
    public void load(final String url, final ImageView imageView, final Object tag, final Transformation transformation, final Callback callback) {
        load(url, imageView, tag, transformation, callback, false, 0);
    }

    /**
     * The view's tag works as the "current URL" marker. This method writes it, and
     * AdjustViewBoundsRunnable reads it to ignore stale work. A tag set on the view by other code
     * is overwritten here.
     */
    private void load(final String url, final ImageView imageView, final Object tag, final Transformation transformation, final Callback callback, final boolean centerInside, final int defaultDrawable) {
        if (TextUtils.isEmpty(url)) {
            // The tag is cleared so that a later call with any URL, even the previous one, is not
            // skipped by the same-URL check below.
            imageView.setTag(null);
            if (defaultDrawable == 0) {
                // A null path makes Picasso cancel any pending request for this view instead of
                // loading an image.
                picasso.load((String) null).tag(tag).into(imageView);
            } else {
                picasso.load(defaultDrawable).tag(tag).into(imageView);
            }
        } else {
            // A repeated call with the URL already on the view does nothing, for example when a
            // list rebinds the same row. A load that failed earlier is therefore not retried until
            // the URL changes.
            if (imageView.getTag() == null || !url.equals(imageView.getTag())) {
                imageView.setTag(url);
                // anything that is not a valid URL is treated as a local file path
                RequestCreator request = URLUtil.isValidUrl(url) ?
                        picasso.load(url) : picasso.load(String.format("file://%s", url));
                // The same drawable serves as placeholder and error image. With 0, neither is set.
                if (defaultDrawable != 0) {
                    request.error(defaultDrawable);
                    request.placeholder(defaultDrawable);
                }
                if (tag != null) {
                    request.tag(tag);
                }
                if (transformation != null) {
                    request.transform(transformation);
                }
                request.noFade();
                // With adjustViewBounds on, the view's final size depends on the image, so the
                // resize is worked out from the layout params once the view has a size. Otherwise
                // Picasso fit() waits for layout itself and then crops or scales to the view.
                if (imageView.getAdjustViewBounds()) {
                    final AdjustViewBoundsRunnable adjustViewBoundsRunnable = new AdjustViewBoundsRunnable(url, imageView, request, callback);
                    if (imageView.isAttachedToWindow()) {
                        imageView.post(adjustViewBoundsRunnable);
                    } else {
                        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(final View v) {
                                v.post(adjustViewBoundsRunnable);
                                // The listener removes itself, so the runnable is posted only on
                                // the first attach. The detach case also removes it, so a view
                                // that is never reattached does not keep it.
                                v.removeOnAttachStateChangeListener(this);
                            }

                            @Override
                            public void onViewDetachedFromWindow(final View v) {
                                v.removeOnAttachStateChangeListener(this);
                            }
                        });
                    }
                } else {
                    // The centerInside flag is applied only here. In the adjustViewBounds branch
                    // it is ignored, and the callback is used only there.
                    if (centerInside) {
                        request.centerInside();
                    } else {
                        request.centerCrop();
                    }
                    request.fit();
                    request.into(imageView);
                }
            }
        }
    }

    @Override
    public void cancel(final Object tag) {
        // A null tag would not match any request, so it is skipped.
        if (tag != null) {
            picasso.cancelTag(tag);
        }
    }

    @Override
    public ImageDecoder getImageDecoder(final Object tag) {
        return new PicassoDecoder(tag, picasso);
    }

    @Override
    public ImageRegionDecoder getImageRegionDecoder() {
        return new PicassoRegionDecoder(downloader);
    }

    /**
     * Holds the view weakly, so a runnable still queued on the view's handler does not keep a
     * discarded view in memory.
     */
    private class AdjustViewBoundsRunnable implements Runnable {
        private final WeakReference<ImageView> imageViewRef;
        private final RequestCreator creator;
        private final String url;
        private final Callback callback;

        public AdjustViewBoundsRunnable(final String url, final ImageView imageView, final RequestCreator creator, final Callback callback) {
            this.imageViewRef = new WeakReference<>(imageView);
            this.creator = creator;
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            final ImageView imageView = imageViewRef.get();
            if (imageView == null) {
                return;
            }
            // A newer load() on the same view has replaced the tag, so this older request is
            // dropped and cannot overwrite the newer image.
            if (!url.equals(imageView.getTag())) {
                // it is new request. do nothing
                return;
            }
            // Reposts only while both sides are 0. A view 300 wide and 0 high already goes on to a
            // branch, for example resize(300, 0) when its height is wrap_content. A 0 passed to
            // Picasso's resize keeps the aspect ratio for that side.
            if (imageView.getHeight() <= 0 && imageView.getWidth() <= 0) {
                // wait until image view is drawn for the first time
                imageView.post(this);
            } else if (imageView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // height = wrap_content; keep width
                creator.resize(imageView.getWidth(), 0).into(imageView, callback);
            } else if (imageView.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // width = wrap_content; keep height
                creator.resize(0, imageView.getHeight()).into(imageView, callback);
            } else {
                // exact values or match_parent; width && height
                creator.resize(imageView.getWidth(), imageView.getHeight()).into(imageView, callback);
            }
        }
    }

    /**
     * Decodes a whole image synchronously for the subsampling view. Picasso's get() blocks and
     * throws if called on the main thread, and NO_CACHE skips reading and writing Picasso's memory
     * cache.
     */
    private static class PicassoDecoder implements ImageDecoder {
        private final Object tag;
        private final Picasso picasso;

        PicassoDecoder(final Object tag, final Picasso picasso) {
            this.tag = tag;
            this.picasso = picasso;
        }

        @Override
        public Bitmap decode(final Context context, final Uri uri) throws Exception {
            return picasso.load(uri)
                    .tag(tag)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .get();
        }
    }

    /**
     * init() must run before decodeRegion or recycle, because both use the decoder it creates.
     * After recycle, isReady reports false.
     */
    private static class PicassoRegionDecoder implements ImageRegionDecoder {
        private BitmapRegionDecoder decoder;
        private final Object decoderLock = new Object();
        private final Downloader downloader;

        PicassoRegionDecoder(final Downloader downloader) {
            this.downloader = downloader;
        }

        @Override
        public Point init(final Context context, final Uri uri) throws Exception {
            // An http or https URI is downloaded fully into memory. Any other scheme is read as a
            // file path, so a content URI would fail here.
            InputStream data;
            String scheme = uri.getScheme();

            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpUrl httpUrl = HttpUrl.get(uri.toString());
                Request request = new Request.Builder().url(httpUrl).build();
                Response response = downloader.load(request);
                if (response.isSuccessful()) {
                    byte[] bytes = response.body().bytes();
                    data = new ByteArrayInputStream(bytes);
                } else {
                    // A failed response is turned into Retrofit's HttpException, so callers handle
                    // HTTP errors the same way as other network code.
                    throw new HttpException(retrofit2.Response.error(response.body(), response));
                }
            } else {
                File src = new File(uri.getPath());
                data = new FileInputStream(src);
            }

            // Passing false gives a decoder that does not share the input data. The returned point
            // is the full image size the subsampling view uses to plan its tiles.
            decoder = BitmapRegionDecoder.newInstance(data, false);
            return new Point(decoder.getWidth(), decoder.getHeight());
        }

        @Override
        public Bitmap decodeRegion(final Rect rect, final int sampleSize) {
            // Region decodes are serialised on a private lock, so several tile threads use the one
            // BitmapRegionDecoder one at a time.
            synchronized (decoderLock) {
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4, for example, decodes every fourth pixel per side, so a
                // 1024×1024 region becomes a 256×256 bitmap.
                options.inSampleSize = sampleSize;
                bitmap = decoder.decodeRegion(rect, options);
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
}
