/*
 * Bitmap helpers for image files: decoding at a reduced size, rotating pixels to match EXIF
 * orientation, writing a bitmap to a file and rendering any drawable into a bitmap.
 * decodeSampledBitmapFromFile and resetOrientation each read the file path they are given, and
 * compress writes any bitmap out. The methods share no state.
 */
package lv.jalreto.card.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtil {

    private BitmapUtil() {
        throw new AssertionError();
    }

    /**
     * Writes the bitmap to the file, replacing what it held.
     */
    public static void compress(final Bitmap bitmap, final File file, final Bitmap.CompressFormat format,
            final int quality) throws IOException {
        try (OutputStream output = new FileOutputStream(file)) {
            // Try-with-resources closes the stream even when compress throws or returns false.
            bitmap.compress(format, quality, output);
        }
    }

    /**
     * Decodes the file at the largest power-of-two sample size that still leaves the image at least
     * the requested size; null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(final File file, final int reqWidth, final int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        int inSampleSize = 1;
        // The sample size doubles while the next halving still meets both requested sizes. E.g. a
        // 4000x3000 image with a request of 1000x1000: 2 gives 2000x1500, which meets both, and 4
        // would give 1000x750, which is under the height, so the size stays 2.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Rotates the pixels as the file's EXIF orientation says, so the image stands upright without
     * it.
     */
    public static Bitmap resetOrientation(final Bitmap bitmap, final File file) throws IOException {
        // A file without the orientation tag reads as normal, so its bitmap comes back unchanged.
        final int orientation = new ExifInterface(file.getPath()).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        final int degrees;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            degrees = 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            degrees = 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            degrees = 270;
        } else {
            // Normal orientation, like any other value apart from the three rotations above,
            // returns the same bitmap object with no new allocation.
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Makes a new bitmap, with width and height swapped for 90 and 270 degrees; the true flag
        // turns on filtering while the pixels are transformed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws the drawable at its intrinsic size.
     */
    public static Bitmap createBitmap(final Drawable drawable) {
        // A bitmap drawable already holds pixels, so its own bitmap is returned rather than a new
        // one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour drawables, report -1, so each side
        // is clamped to at least 1 pixel.
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
