/*
 * Glide bitmap transformation used when the target ImageView has adjustViewBounds turned on. In
 * that case it rescales any bitmap that is at least as large as the requested size in both
 * dimensions, keeping the aspect ratio. The flag is read once at construction, and equals,
 * hashCode and updateDiskCacheKey depend only on that flag and the ID. As a result, two instances
 * with the same flag are treated as the same transformation for caching. Smaller bitmaps, and
 * views without the flag, get their resource back unchanged.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class AdjustViewBoundsTransformation implements Transformation<Bitmap> {

    private static final int VERSION = 1;

    /**
     * ID is part of both the disk cache key and the hash, so changing VERSION changes the key and
     * results cached under the old key are not reused.
     */
    private static final String ID = "rimi.imageloader.AdjustViewBoundTransformation." + VERSION;

    private final boolean adjustViewBounds;

    public AdjustViewBoundsTransformation(ImageView imageView) {
        // The flag is read only here; later changes to the view's adjustViewBounds do not affect
        // this instance.
        this.adjustViewBounds = imageView.getAdjustViewBounds();
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Util.isValidDimensions accepts positive sizes or Target.SIZE_ORIGINAL. Anything else is
        // rejected before the bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth +
                    " or height: " + outHeight +
                    " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        if (adjustViewBounds) {
            Bitmap bitmap = resource.get();
            int currentWidth = bitmap.getWidth();
            int currentHeight = bitmap.getHeight();
            // Only bitmaps at least as large as the target in both dimensions are resized, so this
            // transformation never scales an image up.
            if (currentWidth >= outWidth && currentHeight >= outHeight) {
                Bitmap resizedBitmap = resize(bitmap, outWidth, outHeight);
                // The identity check covers createScaledBitmap handing back its input. Only a new
                // bitmap is wrapped in a pooled BitmapResource; otherwise the original resource is
                // returned.
                if (resizedBitmap != bitmap) {
                    return BitmapResource.obtain(resizedBitmap, Glide.get(context).getBitmapPool());
                }
            }
        }
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appends 1 or 0 for the flag, so the two settings produce different disk cache keys.
        String value = ID + (adjustViewBounds ? 1 : 0);
        messageDigest.update(value.getBytes(Key.CHARSET));
    }

    @NonNull
    @Override
    public String toString() {
        return "AdjustViewBoundTransformation(adjustViewBounds=" + adjustViewBounds + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AdjustViewBoundsTransformation) &&
                ((AdjustViewBoundsTransformation) obj).adjustViewBounds == adjustViewBounds;
    }

    @Override
    public int hashCode() {
        // Matches equals: instances with the same flag have the same hash.
        return ID.hashCode() + (adjustViewBounds ? 1 : 0);
    }

    private Bitmap resize(Bitmap bmp, int maxW, int maxH) {
        // A wide target (width over height greater than 1) fixes the height and derives the width;
        // a square or tall target fixes the width. For example, a 2000x1000 bitmap (ratio 2.0)
        // into 600x400 gives height 400 and width (int)(400*2.0)=800. The same bitmap into 400x600
        // gives width 400 and height (int)(400/2.0)=200.
        float aspectRatio = (float) bmp.getWidth() / bmp.getHeight();
        int targetWidth;
        int targetHeight;
        if ((float) maxW / maxH > 1.0f) {
            targetHeight = maxH;
            targetWidth = (int) (targetHeight * aspectRatio);
        } else {
            targetWidth = maxW;
            targetHeight = (int) (targetWidth / aspectRatio);
        }
        return Bitmap.createScaledBitmap(bmp, targetWidth, targetHeight, true);
    }
}
