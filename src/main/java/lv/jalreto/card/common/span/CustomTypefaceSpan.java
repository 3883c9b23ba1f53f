/*
 * Applies a fixed Typeface to spanned text for both measuring and drawing, faking bold or italic
 * when the paint's previous typeface had a style the new one lacks.
 */
package lv.jalreto.card.common.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(final Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        applyCustomTypeFace(ds, typeface);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        applyCustomTypeFace(paint, typeface);
    }

    private void applyCustomTypeFace(final Paint paint, final Typeface tf) {
        final Typeface old = paint.getTypeface();
        final int oldStyle = old == null ? 0 : old.getStyle();
        // Example: old style BOLD_ITALIC (3) with an italic typeface (2) gives 3 & ~2 = 1, so bold
        // is faked and no skew is added; a null old typeface fakes nothing.
        final int fake = oldStyle & ~tf.getStyle();
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
