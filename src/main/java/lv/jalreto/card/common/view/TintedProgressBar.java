/*
 * Tints the indeterminate spinner of a ContentLoadingProgressBar with a colour from XML, falling
 * back to the theme's colorPrimary and then to the violet colour resource.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import lv.jalreto.card.R;

public class TintedProgressBar extends ContentLoadingProgressBar {

    public TintedProgressBar(final Context ctx) {
        this(ctx, null);
    }

    public TintedProgressBar(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);

        init(ctx, attrs);
    }

    private void init(final Context ctx, final AttributeSet attrs) {
        // Without attributes, for example when built from code, no tint is applied and the
        // drawable keeps its default colour.
        if (attrs != null) {
            final TypedArray typedArray =
                    ctx.obtainStyledAttributes(attrs, R.styleable.TintedProgressBar);

            int color = typedArray.getColor(R.styleable.TintedProgressBar_tintColor,
                    getPrimaryColor());

            typedArray.recycle();

            // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the chosen
            // one.
            getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private int getPrimaryColor() {
        TypedValue typedValue = new TypedValue();

        Context context = getContext();
        boolean hasPrimaryColorAttr =
                context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue,
                        true);

        // resolveAttribute follows references, and the resolved resource id is read through
        // ContextCompat; if the theme lacks colorPrimary, the violet resource is used.
        return hasPrimaryColorAttr ? ContextCompat.getColor(context, typedValue.resourceId)
                : ContextCompat.getColor(context, R.color.violet);
    }
}
