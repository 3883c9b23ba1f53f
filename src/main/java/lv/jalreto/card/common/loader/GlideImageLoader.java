/*
 * Implements the app's ImageLoader on top of Glide. The constructor initialises Glide with a
 * default builder and routes its URL loading through the injected OkHttpClient, and the decoders'
 * GlideUrl loads run on the same Glide instance. ImageView loads first pass canLoadImage, then
 * choose a request type from the LoadType through toRequestBuilder and toRequestOptions.
 * STOPPED_GIF loads are delivered to a StoppedGifImageViewTarget instead of straight into the
 * view. The decoder getters turn a header map into Glide headers once and give them to
 * GlideImageDecoder or GlideImageRegionDecoder.
 */
package lv.jalreto.card.common.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.InputStream;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.svg.SvgSoftwareLayerSetter;
import lv.jalreto.card.di.qualifier.AppContext;

import okhttp3.OkHttpClient;

public class GlideImageLoader implements ImageLoader {

    @Inject
    GlideImageLoader(@AppContext Context ctx, OkHttpClient okHttpClient) {
        // Glide.init sets up the global Glide instance before the registry is changed, and
        // Glide.get then returns that instance, so the OkHttp loader applies to the loads that
        // follow.
        Glide.init(ctx, new GlideBuilder());
        // Route Glide's URL loads through the injected OkHttpClient
        Glide.get(ctx).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void load(@NonNull String url, @NonNull ImageView imageView, @NonNull LoadType loadType) {
        // Loads into a view whose Activity is destroyed are skipped, because Glide.with rejects a
        // destroyed Activity.
        if (!canLoadImage(imageView)) {
            return;
        }
        // STOPPED_GIF skips toRequestBuilder, so it never takes the GIF or SVG decoding paths. It
        // still gets any transformation chosen by toRequestOptions.
        if (loadType == LoadType.STOPPED_GIF) {
            RequestManager glide = Glide.with(imageView.getContext());
            RequestOptions options = toRequestOptions(imageView, loadType);
            RequestBuilder<Drawable> request = options != null ? glide.asDrawable().apply(options) : glide.asDrawable();
            request.load(url).into(new StoppedGifImageViewTarget(imageView));
        } else {
            // Other load types use the builder from toRequestBuilder. Binding with into(imageView)
            // also cancels any earlier request on that view.
            toRequestBuilder(imageView, loadType).load(url).into(imageView);
        }
    }

    @Override
    public void load(@DrawableRes int imageRes, @NonNull ImageView imageView, @NonNull LoadType loadType) {
        // Same flow as the URL overload, with a drawable resource id as the model.
        if (!canLoadImage(imageView)) {
            return;
        }
        if (loadType == LoadType.STOPPED_GIF) {
            RequestManager glide = Glide.with(imageView.getContext());
            RequestOptions options = toRequestOptions(imageView, loadType);
            RequestBuilder<Drawable> request = options != null ? glide.asDrawable().apply(options) : glide.asDrawable();
            request.load(imageRes).into(new StoppedGifImageViewTarget(imageView));
        } else {
            toRequestBuilder(imageView, loadType).load(imageRes).into(imageView);
        }
    }

    @Override
    public void load(@NonNull Context ctx, @NonNull String url, int width, int height, @NonNull Callback<Bitmap> callback) {
        // Loads a bitmap at width by height without a view. The callback fires only on success; on
        // failure or when the load is cleared, nothing is reported.
        Glide.with(ctx)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onImageReady(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void loadWithPalette(@NonNull String url, @NonNull ImageView imageView, @ColorInt int defaultColor) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    // Returning false leaves Glide's default handling in place, so the target is
                    // still updated on failure as well as on success.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @NonNull Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@Nullable Bitmap bitmap, @NonNull Object model, @NonNull Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        if (bitmap == null) {
                            return false;
                        }
                        // Palette is generated asynchronously, and then the view's background is
                        // set to the dominant colour, or to defaultColor when there is no dominant
                        // swatch.
                        Palette.from(bitmap).generate(palette -> {
                            if (palette == null) {
                                return;
                            }
                            imageView.setBackgroundColor(palette.getDominantColor(defaultColor));
                        });
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void clear(@NonNull ImageView imageView) {
        // Clearing is skipped for a destroyed Activity, for the same reason as loading.
        if (!canLoadImage(imageView)) {
            return;
        }
        Glide.with(imageView.getContext()).clear(imageView);
    }

    @NonNull
    @Override
    public ImageDecoder getImageDecoder(@NonNull Map<String, String> requestHeaders) {
        // The headers are copied when the decoder is created, so later changes to the map do not
        // reach the decoder.
        Headers headers = getHeaders(requestHeaders);
        return new GlideImageDecoder(headers);
    }

    @NonNull
    @Override
    public ImageRegionDecoder getImageRegionDecoder(@NonNull Map<String, String> requestHeaders) {
        Headers headers = getHeaders(requestHeaders);
        return new GlideImageRegionDecoder(headers);
    }

    private Headers getHeaders(Map<String, String> requestHeaders) {
        // Each map entry becomes one header, and an empty map gives empty headers.
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            headersBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return headersBuilder.build();
    }

    private boolean canLoadImage(ImageView imageView) {
        Context context = imageView.getContext();
        // Contexts that are not an Activity, such as the application context, always pass this
        // check.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    @NonNull
    private RequestBuilder<?> toRequestBuilder(ImageView imageView, LoadType loadType) {
        RequestManager glide = Glide.with(imageView.getContext());
        // GIFs are centre-cropped and kept out of the memory cache, and SVGs decode to a
        // PictureDrawable with SvgSoftwareLayerSetter as the listener. Neither path calls
        // toRequestOptions, so adjustViewBounds has no effect on them.
        if (loadType == LoadType.GIF) {
            return glide.asGif().apply(RequestOptions.centerCropTransform()).skipMemoryCache(true);
        }
        if (loadType == LoadType.SVG) {
            return glide.as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter());
        }
        RequestOptions options = toRequestOptions(imageView, loadType);
        return options != null ? glide.asDrawable().apply(options) : glide.asDrawable();
    }

    @Nullable
    private RequestOptions toRequestOptions(ImageView imageView, LoadType loadType) {
        // The adjustViewBounds flag takes priority over the load type: such a view gets
        // AdjustViewBoundsTransformation even when CENTER_CROP or CENTER_INSIDE was requested.
        if (imageView.getAdjustViewBounds()) {
            return RequestOptions.bitmapTransform(new AdjustViewBoundsTransformation(imageView));
        }
        if (loadType == LoadType.CENTER_INSIDE) {
            return RequestOptions.centerInsideTransform();
        }
        if (loadType == LoadType.CENTER_CROP) {
            return RequestOptions.centerCropTransform();
        }
        // Null means no transformation, and callers then use a plain asDrawable builder.
        return null;
    }
}
