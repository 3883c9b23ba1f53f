/*
 * A text view that lets layout attributes place vector drawables at the start, top, end and bottom
 * compound positions, and keeps its line spacing multiplier corrected through ViewUtil. The
 * constructors end in init, which loads those drawables and stores the view's initial multiplier.
 * That stored value is reapplied in three places: during measurement, synchronously, and after
 * size or text changes, deferred by posting this object to the view's queue.
 */
package lv.jalreto.card.common.view.vector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.ViewUtil;

public class VectorAppCompatTextView extends AppCompatTextView implements Runnable {

    /**
     * Captured by init from getLineSpacingMultiplier; with a null AttributeSet init returns early
     * and the value remains 0f.
     */
    private float lineSpacingMultiplier;

    public VectorAppCompatTextView(final Context context) {
        this(context, null);
    }

    public VectorAppCompatTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VectorAppCompatTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A true result from the helper triggers a second super.onMeasure with the same specs, so
        // the measured size follows the helper's call.
        if (ViewUtil.fixLineSpacingMultiplier(this, lineSpacingMultiplier)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fixLineSpacing();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fixLineSpacing();
    }

    private void init(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.VectorAppCompatTextView, defStyleAttr, 0);
        int left = array.getResourceId(R.styleable.VectorAppCompatTextView_vectorDrawableStart, 0);
        int top = array.getResourceId(R.styleable.VectorAppCompatTextView_vectorDrawableTop, 0);
        int right = array.getResourceId(R.styleable.VectorAppCompatTextView_vectorDrawableEnd, 0);
        int bottom = array.getResourceId(R.styleable.VectorAppCompatTextView_vectorDrawableBottom, 0);
        array.recycle();
        // A resource id of 0 means the attribute was not given, so the drawable already at that
        // index (0 start, 1 top, 2 end, 3 bottom) is kept. For example, setting only the top
        // attribute replaces index 1 and passes the other three through unchanged.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                left == 0 ? drawables[0] : AppCompatResources.getDrawable(getContext(), left),
                top == 0 ? drawables[1] : AppCompatResources.getDrawable(getContext(), top),
                right == 0 ? drawables[2] : AppCompatResources.getDrawable(getContext(), right),
                bottom == 0 ? drawables[3] : AppCompatResources.getDrawable(getContext(), bottom)
        );
        lineSpacingMultiplier = getLineSpacingMultiplier();
    }

    private void fixLineSpacing() {
        // Cancelling the previous post before posting again keeps at most one pending run; several
        // changes in one frame cause one helper call.
        removeCallbacks(this);
        post(this);
    }

    @Override
    public void run() {
        ViewUtil.fixLineSpacingMultiplier(this, lineSpacingMultiplier);
    }

}
