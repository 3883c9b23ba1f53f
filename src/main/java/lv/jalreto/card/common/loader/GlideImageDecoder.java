/*
 * Decoder for the subsampling image view that fetches the full bitmap through Glide. Network URLs
 * are wrapped in a GlideUrl that carries the headers given at construction; other URIs are loaded
 * as they are, without headers. Both paths skip the memory cache. decode blocks the calling thread
 * on the future until Glide delivers the bitmap, and a failed load surfaces as the exception
 * thrown by get.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.FutureTarget;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

class GlideImageDecoder implements ImageDecoder {

    private final Headers headers;

    GlideImageDecoder(Headers headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public Bitmap decode(@NonNull Context context, @NonNull Uri uri) throws Exception {
        String uriString = uri.toString();
        // Only http and https URIs get the headers; file or content URIs are loaded directly from
        // the Uri.
        if (URLUtil.isNetworkUrl(uriString)) {
            GlideUrl glideUrl = new GlideUrl(uriString, headers);
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(glideUrl).skipMemoryCache(true).submit();
            return futureTarget.get();
        } else {
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(uri).skipMemoryCache(true).submit();
            return futureTarget.get();
        }
    }
}
