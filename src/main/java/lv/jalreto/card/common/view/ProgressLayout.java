/*
 * FrameLayout that owns an indeterminate spinner centred over its children. The spinner stays
 * hidden until showProgress and is hidden again by hideProgress. It is added in the constructor,
 * and the progressColor attribute can tint it.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import lv.jalreto.card.R;

/**
 * Frame whose content can be covered by a centred progress spinner, tinted with progressColor.
 */
public class ProgressLayout extends FrameLayout {

    private final ProgressBar progressBar;

    public ProgressLayout(final Context context) {
        this(context, null);
    }

    public ProgressLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        // A view built in code has no attributes, so the spinner keeps its default tint.
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
            // The tint is set only when the attribute is present, so the 0 passed to getColor
            // below is just a fallback that is never used.
            if (typedArray.hasValue(R.styleable.ProgressLayout_progressColor)) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(
                        typedArray.getColor(R.styleable.ProgressLayout_progressColor, 0)));
            }
            // Recycling hands the typed array back for reuse, so it must not be read after this
            // line.
            typedArray.recycle();
        }
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showProgress() {
        // The content is inflated after the spinner was added, so it is brought above it.
        progressBar.bringToFront();
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }
}
