/*
 * Scales text like RelativeSizeSpan and adds a baseline shift derived from the unscaled font
 * metrics, the same way for measuring and drawing.
 */
package lv.jalreto.card.common.span;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;

public class RelativeSizeSpanWithBaselineShift extends RelativeSizeSpan {


    /**
     * Sets the text size of the specified text.
     *
     * @param proportion the ratio to apply to the span.
     */
    public RelativeSizeSpanWithBaselineShift(float proportion) {
        super(proportion);
    }

    @Override
    public void updateDrawState(final TextPaint tp) {
        Paint.FontMetrics fm = tp.getFontMetrics();
        // With top -40, bottom 10 and ascent -35 this is (-30) - 5 = -35, and a proportion of 1.5
        // adds -52 after the int cast; metrics are taken before super scales the size.
        final float fontHeightDiff = (fm.top + fm.bottom) - (fm.ascent - fm.top);
        tp.baselineShift = (int) (tp.baselineShift + fontHeightDiff * getSizeChange());

        super.updateDrawState(tp);
    }

    @Override
    public void updateMeasureState(final TextPaint tp) {
        Paint.FontMetrics fm = tp.getFontMetrics();
        final float fontHeightDiff = (fm.top + fm.bottom) - (fm.ascent - fm.top);

        tp.baselineShift = (int) (tp.baselineShift + fontHeightDiff * getSizeChange());

        super.updateMeasureState(tp);
    }
}
