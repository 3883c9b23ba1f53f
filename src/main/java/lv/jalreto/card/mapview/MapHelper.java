package lv.jalreto.card.mapview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.BitmapUtil;

/**
 * Static helpers for map markers and navigation; never instantiated.
 */
public final class MapHelper {

    /**
     * Anchor at the bottom center, so the tip of a pin marker sits on the coordinate.
     */
    public static final float[] STORE_MARKER_ANCHOR = {0.5f, 1f};

    private MapHelper() {
        throw new AssertionError();
    }

    public static BitmapDescriptor getBitmapDescriptor(final Context ctx, final @DrawableRes int id) {
        Drawable drawable = AppCompatResources.getDrawable(ctx, id);
        // Falls back to the default red pin when the drawable cannot be loaded.
        if (drawable == null) {
            return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
        }
        Bitmap bitmap = BitmapUtil.createBitmap(drawable);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor getClusterBitmapDescriptor(final Context ctx, final int clusterSize) {
        //Get resources
        Resources resources = ctx.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        //Create outer circle
        int outerCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, metrics);
        ShapeDrawable outerCircle = new ShapeDrawable(new OvalShape());
        Paint outerCirclePaint = outerCircle.getPaint();
        outerCirclePaint.setColor(ContextCompat.getColor(ctx, R.color.white));
        outerCircle.setBounds(0, 0, outerCircleSize, outerCircleSize);

        //Create inner circle centered within the outer circle
        int innerCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, metrics);
        // Offset that centers the inner circle; 48 dp and 38 dp leave 5 dp on each side.
        int x = (outerCircleSize - innerCircleSize) / 2;
        ShapeDrawable innerCircle = new ShapeDrawable(new OvalShape());
        Paint innerCirclePaint = innerCircle.getPaint();
        innerCirclePaint.setColor(ContextCompat.getColor(ctx, R.color.red));
        innerCircle.setBounds(x, x, x + innerCircleSize, x + innerCircleSize);

        //Create bitmap to hold all this combined
        Bitmap bitmap = Bitmap.createBitmap(outerCircleSize, outerCircleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //Place inner circle over outer circle, and render both on canvas
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{outerCircle, innerCircle});
        layerDrawable.draw(canvas);

        //Now we got the circles set up, lets create the label for displaying cluster size
        //It will be painted over canvas so we don't have to create new bitmap
        //Now lets create our painter
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, resources.getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(ctx, R.color.white));
        Typeface typeface = ResourcesCompat.getFont(ctx, R.font.neris_semi_bold);
        paint.setTypeface(typeface);

        //Create rectangle to help center text on canvas
        Rect textRect = new Rect();

        //Force set text size to be able to fit in text inner circle
        String text = String.valueOf(clusterSize);

        // Terminates for any count; the text size drops by 1 px each pass until the text is
        // narrower than the inner circle.
        while (true) {
            //Get bounding box of current text
            paint.getTextBounds(text, 0, text.length(), textRect);

            //If textRect width is less then innerCircleSize, then we have correct font size
            //and we can exit loop
            if (textRect.width() < innerCircleSize)
                break;

            //Otherwise set font size to be 1 pixel smaller then current
            paint.setTextSize(paint.getTextSize() - 1f);
        }

        //Draw text on canvas, position text into the middle of bitmap
        canvas.drawText(text, ((float) outerCircleSize / 2) - ((float) textRect.width() / 2) - textRect.left, ((float) outerCircleSize / 2) + ((float) textRect.height() / 2) - textRect.bottom, paint);

        //Return bitmapDescriptor from result bitmap
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static Intent createNavigationIntent(final double latitude, final double longitude) {
        // Coordinates go in as Java doubles, separated by a comma, in the form the navigation URI
        // expects.
        String uri = "google.navigation:q=" + latitude + "," + longitude;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricted to one package, so starting the intent fails if that app is not installed.
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }
}
