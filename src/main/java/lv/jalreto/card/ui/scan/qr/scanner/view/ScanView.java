/*
 * Draws a scanner overlay: the area outside a centred frame is filled with the overlay colour,
 * each frame corner gets an L-shaped mark made of two bars, and an optional title is centred in
 * the band above the frame. onDraw recomputes all geometry on every pass from the view size and
 * the current settings, reusing one Paint and one Rect. Each setter stores its value and calls
 * redraw, which invalidates directly on the main thread and posts the invalidation from any other
 * thread.
 */
package lv.jalreto.card.ui.scan.qr.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import lv.jalreto.card.R;

public class ScanView extends View {

    private int frameColor;
    private int frameSize;
    private int frameThickness;
    private int overlayColor;
    private String title;
    private float titleTextSize;
    private Typeface titleTypeface;
    private int scanAreaWidth;
    private int scanAreaHeight;
    private int topPadding;
    private Rect rect;
    private Paint paint;

    private Paint barcodeRectPaint;
    private Paint barcodeValuePaint;
    private float widthScaleFactor;
    private float heightScaleFactor;

    public ScanView(final Context context) {
        this(context, null);
    }

    public ScanView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        // A positive scan-area size takes precedence but is capped at the view size; otherwise the
        // height loses topPadding on both sides and the width loses default_padding on both sides.
        // For example, a 1080x1920 view with an 800x600 scan area gives frameX 140, right 940, top
        // 660 and bottom 1260.
        final int frameHeight = scanAreaHeight > 0 ? Math.min(scanAreaHeight, height) : (height - topPadding * 2);
        final int frameWidth = scanAreaWidth > 0 ? Math.min(scanAreaWidth, width) : width - getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
        final int frameX = (width - frameWidth) / 2;
        // Each half is rounded down on its own, so an odd height loses a pixel: 601 still gives
        // top 660 and bottom 1260.
        final int frameTop = (height / 2) - (frameHeight / 2);
        final int frameBottom = (height / 2) + (frameHeight / 2);
        final int frameRight = width - frameX;
        rect.set(frameX, frameTop, frameRight, frameBottom);

        // A zero or negative frame size gives an empty rect and nothing is drawn, for instance
        // when topPadding is more than half the height.
        if (rect.isEmpty()) {
            return;
        }

        paint.setColor(overlayColor);

        // The clip excludes the frame, so filling the whole view paints only around it; restore
        // removes the clip before the corner bars are drawn inside the frame.
        canvas.save();
        rect.set(frameX, frameTop, frameRight, frameBottom);
        canvas.clipRect(rect, Region.Op.DIFFERENCE);
        rect.set(0, 0, width, height);
        canvas.drawRect(rect, paint);
        canvas.restore();

        paint.setColor(frameColor);
        // Each corner gets a horizontal bar frameSize long and frameThickness tall plus a vertical
        // bar the other way round; with frameSize 60 and thickness 8, the top-left pair is
        // (140,660,200,668) and (140,660,148,720).
        rect.set(frameX, frameTop, (frameX + frameSize), (frameTop + frameThickness));
        canvas.drawRect(rect, paint);

        rect.set(frameX, frameTop, (frameX + frameThickness), (frameTop + frameSize));
        canvas.drawRect(rect, paint);


        rect.set((frameRight - frameSize), frameTop, frameRight, (frameTop + frameThickness));
        canvas.drawRect(rect, paint);

        rect.set((frameRight - frameThickness), frameTop, frameRight, (frameTop + frameSize));
        canvas.drawRect(rect, paint);


        rect.set((frameRight - frameSize), (frameBottom - frameThickness), frameRight, frameBottom);
        canvas.drawRect(rect, paint);

        rect.set((frameRight - frameThickness), (frameBottom - frameSize), frameRight, frameBottom);
        canvas.drawRect(rect, paint);


        rect.set(frameX, (frameBottom - frameThickness), (frameX + frameSize), frameBottom);
        canvas.drawRect(rect, paint);

        rect.set(frameX, (frameBottom - frameSize), (frameX + frameThickness), frameBottom);
        canvas.drawRect(rect, paint);

        // The title is drawn only when it is non-empty, its size is positive and a typeface was
        // loaded.
        if (TextUtils.isEmpty(title) || titleTextSize <= 0 || titleTypeface == null) {
            return;
        }

        //Draw title
        paint.setTypeface(titleTypeface);
        paint.setColor(Color.WHITE);
        paint.setTextSize(titleTextSize);
        // LEFT alignment is needed because titleX is computed as the text's left edge.
        paint.setTextAlign(Paint.Align.LEFT);

        //Measure title bounds.
        paint.getTextBounds(title, 0, title.length(), rect);

        //Get title start point.
        final int titleX = (width / 2) - (rect.width() / 2);
        // Centres the text vertically between the view top and frameTop: with frameTop 660 and a
        // text height of 40, the baseline lands at 350.
        final int titleY = (frameTop / 2) + (rect.height() / 2);

        canvas.drawText(title, titleX, titleY, paint);
    }

    /**
     * Called from every constructor; prepares the shared paint, the rect and the title font before
     * any onDraw.
     */
    private void init(@NonNull final Context context) {
        barcodeRectPaint = new Paint();
        barcodeRectPaint.setAntiAlias(true);
        barcodeRectPaint.setColor(Color.WHITE);
        barcodeRectPaint.setStyle(Paint.Style.STROKE);
        barcodeRectPaint.setStrokeWidth(4f);

        barcodeValuePaint = new Paint();
        barcodeValuePaint.setAntiAlias(true);
        barcodeValuePaint.setColor(Color.WHITE);
        barcodeValuePaint.setTextSize(54f);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        rect = new Rect();

        titleTypeface = ResourcesCompat.getFont(context, R.font.neris_semi_bold);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setFrameColor(@ColorInt final int frameColor) {
        this.frameColor = frameColor;
        redraw();
    }

    public void setFrameSize(final int frameSize) {
        this.frameSize = frameSize;
        redraw();
    }

    public void setFrameThickness(final int frameThickness) {
        this.frameThickness = frameThickness;
        redraw();
    }

    public void setOverlayColor(@ColorInt final int overlayColor) {
        this.overlayColor = overlayColor;
        redraw();
    }

    public void setTitle(final String title) {
        this.title = title;
        redraw();
    }

    public void setTitleTextSize(final float titleTextSize) {
        this.titleTextSize = titleTextSize;
        redraw();
    }

    public void setScanAreaWidth(final int scanAreaWidth) {
        this.scanAreaWidth = scanAreaWidth;
        redraw();
    }

    public void setScanAreaHeight(final int scanAreaHeight) {
        this.scanAreaHeight = scanAreaHeight;
        redraw();
    }

    public void setTopPadding(final int topPadding) {
        this.topPadding = topPadding;
        redraw();
    }

    private void redraw() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
