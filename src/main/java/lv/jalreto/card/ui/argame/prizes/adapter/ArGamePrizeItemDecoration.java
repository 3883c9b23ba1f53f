/*
 * Spaces the prize rows in a list: every item gets the start_end_14dp dimension on both sides, and
 * a 24dp gap is split above and below so that two neighbours together add up to the full gap.
 */
package lv.jalreto.card.ui.argame.prizes.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;

public class ArGamePrizeItemDecoration extends RecyclerView.ItemDecoration {
    private final int topBottom;
    private final int startEnd;

    public ArGamePrizeItemDecoration(@NonNull Context context) {
        super();
        Preconditions.checkNotNull(context);

        Resources resources = context.getResources();
        startEnd = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
        // Converts 24dp to pixels using the display density; at density 2.0 this gives 48 px.
        topBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, resources.getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter there is no item count to find the last position, so the offsets stay
        // as the super call left them.
        if (adapter == null) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offsets
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int itemCount = adapter.getItemCount();
        boolean isFirstItem = itemPosition == 0;
        boolean isLastItem = itemPosition + 1 == itemCount;
        // Inner edges get half the gap. With topBottom at 48, an item gets 48 above if it is first
        // and 24 otherwise, and 48 below if it is last and 24 otherwise; a single item gets 48 on
        // both sides. An odd value such as 49 halves down to 24.
        int halfTopBottom = topBottom / 2;
        int topOffset = isFirstItem ? topBottom : halfTopBottom;
        int bottomOffset = isLastItem ? topBottom : halfTopBottom;

        outRect.set(startEnd, topOffset, startEnd, bottomOffset);
    }
}
