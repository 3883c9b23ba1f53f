/*
 * Works like the terms variant but without recoloring: each URLSpan in a spannable TextView text
 * is swapped in place for a GameUrlSpan over the same range, so taps go through GameUrlSpan's
 * click handling.
 */
package lv.jalreto.card.ui.games;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class GameUrlLinkTransformationMethod implements TransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        if (!(view instanceof TextView)) {
            return source;
        }
        final TextView textView = (TextView) view;
        if (textView.getText() == null || !(textView.getText() instanceof Spannable)) {
            return source;
        }
        final Spannable spannable = (Spannable) textView.getText();
        // GameUrlSpan is itself a URLSpan, so spans from an earlier pass match here again and are
        // replaced by fresh ones; repeating the transformation still leaves one span per link.
        final URLSpan[] spans = spannable.getSpans(0, textView.length(), URLSpan.class);
        for (int i = spans.length - 1; i >= 0; --i) {
            final URLSpan span = spans[i];
            final int start = spannable.getSpanStart(span);
            final int end = spannable.getSpanEnd(span);
            final String url = span.getURL();
            spannable.removeSpan(span);
            spannable.setSpan(new GameUrlSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void onFocusChanged(final View view,
                               final CharSequence sourceText,
                               final boolean focused,
                               final int direction,
                               final Rect previouslyFocusedRect) {
        //empty
    }
}
