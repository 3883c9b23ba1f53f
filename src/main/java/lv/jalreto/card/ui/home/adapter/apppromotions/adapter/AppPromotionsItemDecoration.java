/*
 * Adds spacing around promotion cards, with two layouts chosen by the allPromotions flag. In the
 * full-list mode, every card gets start and end space, the first card gets space on top and the
 * last card gets space below. In the home mode, which the no-argument constructor selects, no card
 * gets space on top of the first card or below the last one.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class AppPromotionsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * True for the full-promotions list, false for the home row.
     */
    private final boolean allPromotions;

    public AppPromotionsItemDecoration() {
        this(false);
    }

    public AppPromotionsItemDecoration(boolean allPromotions) {
        super();

        this.allPromotions = allPromotions;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view being removed or not yet bound has no adapter position, so it gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        boolean isFirst = position == 0;
        // Example with 3 cards: position 2 is last because 2 + 1 == 3. Position 0 is first, and a
        // single card is both first and last.
        boolean isLast = position + 1 == adapter.getItemCount();

        Resources resources = parent.getResources();
        // Full list: 14dp-resource start and end, that offset on top of the first card and below
        // the last, and the between-space above every other card.
        if (allPromotions) {
            final int offset = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
            final int between = resources.getDimensionPixelSize(R.dimen.list_item_between_space);
            outRect.set(offset, isFirst ? offset : between, offset, isLast ? offset : 0);
        } else {
            final int startOffset = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
            final int endOffset = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
            final int between = resources.getDimensionPixelSize(R.dimen.list_item_between_space);
            // Home row: the between-space goes above every card except the first, and no card gets
            // space below it.
            outRect.set(startOffset, isFirst ? 0 : between, endOffset, 0);
        }
    }
}
