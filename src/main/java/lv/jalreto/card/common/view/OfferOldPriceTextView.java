/*
 * Draws a horizontal line through the middle of its text to mark it as a superseded price; the
 * paint is built once in init and used by onDraw.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;

public class OfferOldPriceTextView extends AppCompatTextView {

    private Paint paint;

    public OfferOldPriceTextView(Context context) {
        this(context, null);
    }

    public OfferOldPriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferOldPriceTextView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        paint = new Paint();
        
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.deals_offer_old_price));
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the text so the line covers it; it spans the full width at half the height,
        // so a 40px-tall view strikes at y = 20 with a 1dp anti-aliased stroke.
        float y = getHeight() / 2.0f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
