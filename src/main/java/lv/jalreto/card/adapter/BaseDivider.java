/*
 * Item decoration that leaves room under each row for which a subclass's draw() returns true, and
 * paints a divider there. getItemOffsets and onDraw ask draw() the same question for each child,
 * so the reserved gap and the painted band match only while the subclass answers the same way in
 * both calls. The divider's intrinsic height sets both the gap and the height of the painted band.
 */
package lv.jalreto.card.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable below each row that draw() accepts. With an inset, the divider starts
 * insetPx from the left and the inset is filled with insetColor.
 */
public abstract class BaseDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Width in pixels of the left band filled with insetColor in place of the divider; 0 draws no
     * band and lets the divider span the full width.
     */
    private final int insetPx;
    private final Paint insetPaint = new Paint();

    public BaseDivider(final Drawable divider) {
        this(divider, 0, 0);
    }

    public BaseDivider(final Drawable divider, final int insetPx, final int insetColor) {
        this.divider = divider;
        this.insetPx = insetPx;
        insetPaint.setColor(insetColor);
    }

    protected abstract boolean draw(View child, RecyclerView parent, RecyclerView.State state);

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
            final RecyclerView.State state) {
        if (draw(view, parent, state)) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (!draw(child, parent, state)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts after the child's bottom margin, e.g. a child bottom of 200, a
            // margin of 8 and a divider height of 2 give a band from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            if (insetPx > 0) {
                // The inset band and the divider share the same top and bottom, so together they
                // cover the row from the left padding to the right padding.
                canvas.drawRect(left, top, left + insetPx, bottom, insetPaint);
            }
            divider.setBounds(left + insetPx, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
