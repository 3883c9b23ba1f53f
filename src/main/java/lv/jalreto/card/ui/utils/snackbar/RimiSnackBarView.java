/*
 * Snackbar content view that fades itself in and out through Material's ContentViewCallback, using
 * the delay and duration the snackbar supplies while the bar runs its own slide.
 */
package lv.jalreto.card.ui.utils.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Content of RimiSnackBar; it fades in and out as the bar slides.
 */
public class RimiSnackBarView extends LinearLayout implements ContentViewCallback {

    public RimiSnackBarView(final Context context) {
        this(context, null);
    }

    public RimiSnackBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateContentIn(final int delay, final int duration) {
        // Alpha is reset first so each fade starts from fully transparent, even if an earlier
        // animation was cut short.
        setAlpha(0f);
        animate().alpha(1f).setStartDelay(delay).setDuration(duration).start();
    }

    @Override
    public void animateContentOut(final int delay, final int duration) {
        // The fade-out starts from fully opaque for the same reason.
        setAlpha(1f);
        animate().alpha(0f).setStartDelay(delay).setDuration(duration).start();
    }
}
