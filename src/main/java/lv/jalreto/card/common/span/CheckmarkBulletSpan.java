/*
 * Draws a drawable as the bullet of a paragraph, vertically centred between the line top and
 * baseline, inside the leading margin that BulletSpan reserves.
 */
package lv.jalreto.card.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

public class CheckmarkBulletSpan extends BulletSpan {

    private final Drawable checkmarkDrawable;

    public CheckmarkBulletSpan(Drawable checkmarkDrawable, int gapWidth) {
        // The margin is the drawable's intrinsic width plus the gap, so a 24-pixel icon with gap
        // 16 reserves 40 pixels on every line.
        super(checkmarkDrawable.getIntrinsicWidth() + gapWidth);
        this.checkmarkDrawable = checkmarkDrawable;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        // Wrapped lines after the first start elsewhere, so they keep the margin but get no
        // checkmark.
        if (((Spanned) text).getSpanStart(this) == start) {
            // Offsets by half the difference between the line's top-to-baseline height and the
            // drawable height. With top 0, baseline 40 and height 24, y is 0 + (40 - 24) / 2 = 8.
            float adjustedY = top + ((baseline - top) - checkmarkDrawable.getIntrinsicHeight()) / 2f;
            // dir is 1 or -1, so the drawable starts one pixel from x in the paragraph direction.
            float adjustedX = x + dir;

            checkmarkDrawable.setBounds(
                    (int) adjustedX,
                    (int) adjustedY,
                    (int) (adjustedX + checkmarkDrawable.getIntrinsicWidth()),
                    (int) (adjustedY + checkmarkDrawable.getIntrinsicHeight())
            );

            checkmarkDrawable.draw(c);
        }
    }
}
