/*
 * Restyles links in a TextView by swapping each URLSpan in the view's own spannable text for a
 * WebSpan over the same range plus a semibold CustomTypefaceSpan. The spans are edited in place on
 * the view's text, and that text, not the incoming source, is what gets returned for display.
 */
package lv.jalreto.card.common.span;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import lv.jalreto.card.R;

public class LinkTransformationMethod implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            // Plain, non-spannable text cannot carry spans, so the source passes through
            // untouched.
            if (textView.getText() == null || !(textView.getText() instanceof Spannable)) return source;
            final Spannable text = (Spannable) textView.getText();
            source = text;
            final URLSpan spans[] = text.getSpans(0, textView.length(), URLSpan.class);
            for (int i = spans.length-1; i >= 0; i--) {
                final URLSpan span = spans[i];
                // Start and end are read before removeSpan, after which the span no longer has a
                // position in the text.
                final int spanStart = text.getSpanStart(span);
                final int spanEnd = text.getSpanEnd(span);
                final String linkUrl = span.getURL();
                text.removeSpan(span);
                text.setSpan(new WebSpan(linkUrl), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(textView.getContext(), R.font.neris_semi_bold)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence source, boolean focused, int i, Rect rect) {
    }
}
