/*
 * Smooth scroller for the coupon animation: it moves at 50 ms per inch of screen and always brings
 * the target so its top sits one and a half coupon heights above the end of the box.
 */
package lv.jalreto.card.ui.home;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class CouponAnimationLinearScroller extends LinearSmoothScroller {

    private final RecyclerView recyclerView;

    public CouponAnimationLinearScroller(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 50f / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Snap preference is ignored. For example, boxEnd 1800, viewStart 2400 and an item height
        // of 200 (offset 300) give -900, which moves the view's top to 1500.
        return (boxEnd - viewStart) - getItemOffset();
    }

    public int getItemOffset() {
        // The coupon height dimension is scaled by 1.5 and truncated to whole pixels, so a height
        // of 201 px gives 301.
        return (int) (recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.item_coupon_height) * 1.5f);
    }
}
