/*
 * Draws a thin dashed vertical line down the horizontal centre of the view, for use as a
 * separator. The paint is built once in init from the constructor chain and reused on every draw.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;

public class CouponVerticalDashLineView extends View {

    private Paint dashPaint;

    public CouponVerticalDashLineView(Context context) {
        this(context, null);
    }

    public CouponVerticalDashLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponVerticalDashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CouponVerticalDashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw so the line sits above the background; x is half the width, so a
        // 10px-wide view strokes at x = 5 from top to bottom.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), dashPaint);
    }

    private void init(Context context) {
        dashPaint = new Paint();
        dashPaint.setColor(ContextCompat.getColor(context, R.color.coupon_dash));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics()));
        float dashWidth = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics());
        // Intervals of dashWidth on and dashWidth off give equal 4dp dashes and gaps; at a density
        // of 2.0 that is 8px each, and the 1dp stroke is 2px wide.
        PathEffect dashPathEffect = new DashPathEffect(new float[]{dashWidth, dashWidth}, 0f);
        dashPaint.setPathEffect(dashPathEffect);
    }
}
