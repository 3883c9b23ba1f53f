/*
 * Rewrites the link spans already in a TextView's own text so each link becomes a GameTermsSpan
 * drawn in the view's current text color. Only a TextView whose text is Spannable is changed; for
 * any other view or text the source comes back untouched.
 */
package lv.jalreto.card.ui.games;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class GameTermsLinkTransformationMethod implements TransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        if (!(view instanceof TextView)) {
            return source;
        }
        final TextView textView = (TextView) view;
        // When the text is spannable, the incoming source is ignored: the spans are edited on the
        // view's text object itself, and that object is returned.
        if (textView.getText() == null || !(textView.getText() instanceof Spannable)) {
            return source;
        }
        final Spannable spannable = (Spannable) textView.getText();
        final URLSpan[] spans = spannable.getSpans(0, textView.length(), URLSpan.class);
        for (int i = spans.length - 1; i >= 0; --i) {
            final URLSpan span = spans[i];
            final int start = spannable.getSpanStart(span);
            final int end = spannable.getSpanEnd(span);
            final String url = span.getURL();
            spannable.removeSpan(span);
            // The replacement covers the same start and end and is exclusive on both sides, so
            // typing at either edge does not extend the link; the color span keeps the link the
            // same color as the surrounding text.
            spannable.setSpan(new GameTermsSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(textView.getCurrentTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void onFocusChanged(final View view,
                               final CharSequence sourceText,
                               final boolean focused,
                               final int direction,
                               final Rect previouslyFocusedRect) {
        // empty
    }
}
