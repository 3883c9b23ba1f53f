/*
 * Adds spacing around shopping list rows. The first and last items get an edge margin on their
 * outer side, and every item after the first gets a fixed gap before it. Which sides these go on
 * follows the layout manager's orientation.
 */
package lv.jalreto.card.ui.shoppinglist.all.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import lv.jalreto.card.R;

/**
 * Side space at the list's edges and a gap between items, along the list's orientation.
 */
public class ShoppingListsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Views being removed report NO_POSITION, and without an adapter the last item can't be
        // found. Both cases leave the offsets as they are.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        Resources resources = parent.getResources();
        int edge = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
        int between = resources.getDimensionPixelSize(R.dimen.list_item_between_space);
        boolean first = position == 0;
        boolean last = position + 1 == adapter.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            // Horizontal with three items gives (edge,0,0,0), (between,0,0,0) and
            // (between,0,edge,0). A single item is both first and last, giving (edge,0,edge,0).
            outRect.set(first ? edge : between, 0, last ? edge : 0, 0);
        } else {
            // Any other layout manager, grids included, gets vertical spacing: edge on both sides
            // and the gap above every row after the first.
            outRect.set(edge, first ? edge : between, edge, last ? edge : 0);
        }
    }
}
