/*
 * Computes the spacing around each item in the deals grid from its span placement and its layout
 * type. getItemOffsets reads the view types of the item and of the one before it from the adapter.
 * It reads the column and row from the GridLayoutManager's SpanSizeLookup, then picks margins from
 * dimension resources according to the view type. The footer height, which can be changed at
 * runtime, enlarges the bottom margin of the last row. No offsets are set when the layout manager
 * is not a GridLayoutManager, the view has no adapter position, or there is no adapter.
 */
package lv.jalreto.card.ui.deals.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class DealsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Mutable after construction, and the new value is used the next time offsets are computed.
     */
    private int footerHeightWithBottomMargin;

    public DealsItemDecoration(int footerHeightWithBottomMargin) {
        this.footerHeightWithBottomMargin = footerHeightWithBottomMargin;
    }

    public int getFooterHeightWithBottomMargin() {
        return footerHeightWithBottomMargin;
    }

    public void setFooterHeightWithBottomMargin(int footerHeightWithBottomMargin) {
        this.footerHeightWithBottomMargin = footerHeightWithBottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so every early return below leaves the item with
        // no offsets.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // A view without an adapter position, such as one being removed, has no type or span to
        // look up.
        if (position == RecyclerView.NO_POSITION) return;

        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter == null) return;

        // The type of the item before this one, or -1 for the first item.
        int previousItemViewType;
        int previousPosition = position - 1;
        if (previousPosition >= 0) {
            previousItemViewType = adapter.getItemViewType(previousPosition);
        } else {
            previousItemViewType = -1;
        }
        int viewType = adapter.getItemViewType(position);

        Resources res = parent.getResources();

        Rect margin = new Rect();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            int spanCount = gridLayoutManager.getSpanCount();

            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            int spanSize = spanSizeLookup.getSpanSize(position);

            int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);

            // Row index of the last adapter item. The current position exists, so the item count
            // is at least one and this index is never looked up for -1.
            int maxSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(adapter.getItemCount() - 1, spanCount);

            boolean isFirstColumn = spanIndex == 0;
            // A full-width item has spanIndex 0 and spanSize equal to spanCount, so it counts as
            // both the first and the last column.
            boolean isLastColumn = spanIndex + 1 == spanCount || spanSize == spanCount;
            boolean isFirstRow = spanGroupIndex == 0;
            boolean isLastRow = spanGroupIndex == maxSpanGroupIndex;
            int betweenSpace = res.getDimensionPixelSize(R.dimen.list_item_between_space);
            int startEndItemsMargin = res.getDimensionPixelSize(R.dimen.start_end_14dp);

            int topMargin = res.getDimensionPixelSize(R.dimen.start_end_space);
            // Last row: the bottom margin is the larger of footer and top margin. For example, a
            // 120px footer against a 16px top gives 120px, and a footer of 0 gives 16px.
            int bottomMargin = Math.max(footerHeightWithBottomMargin, topMargin);

            if (!isLastRow) {
                // Other rows get half the between space below, and the row underneath supplies its
                // own top margin.
                bottomMargin = betweenSpace / 2;
            }

            // Leaflets get no margin at the grid's outer edges and the full between space between
            // columns. The top is 0 on the first row, betweenSpace directly after a header, and
            // otherwise start_end_space.
            if (viewType == R.layout.item_deals_leaflets) {
                int leftMargin = isFirstColumn ? 0 : betweenSpace;
                int rightMargin = isLastColumn ? 0 : betweenSpace;

                if (isFirstRow) {
                    topMargin = 0;
                } else if (previousItemViewType == R.layout.item_deals_header) {
                    topMargin = betweenSpace;
                }
                outRect.set(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        bottomMargin
                );
            } else if (viewType == R.layout.item_deals_header) {

                // Headers use the 14dp start/end margin at the grid edges and the full between
                // space inside. The top is zero on the first row, and the bottom uses the
                // row-dependent value computed above.
                margin.left = isFirstColumn ? startEndItemsMargin : betweenSpace;
                margin.top = isFirstRow ? 0 : topMargin;
                margin.right = isLastColumn ? startEndItemsMargin : betweenSpace;
                margin.bottom = bottomMargin;

                outRect.set(
                        margin.left,
                        margin.top,
                        margin.right,
                        margin.bottom
                );

            } else if (viewType == R.layout.item_deals_ecom) {

                // Same rule as for headers.
                margin.left = isFirstColumn ? startEndItemsMargin : betweenSpace;
                margin.top = isFirstRow ? 0 : topMargin;
                margin.right = isLastColumn ? startEndItemsMargin : betweenSpace;
                margin.bottom = bottomMargin;

                outRect.set(
                        margin.left,
                        margin.top,
                        margin.right,
                        margin.bottom
                );

            } else {
                // Remaining types, such as deal cells, use half the between space on inner edges,
                // so two neighbouring cells add up to one full gap. Their top is start_end_space
                // on the first row and right after a full-width item, and half the between space
                // otherwise.
                boolean afterFullWidthItem = isAfterFullWidthItem(gridLayoutManager, position);

                outRect.set(
                        isFirstColumn ? startEndItemsMargin : betweenSpace / 2,
                        isFirstRow || afterFullWidthItem ? topMargin : betweenSpace / 2,
                        isLastColumn ? startEndItemsMargin : betweenSpace / 2,
                        bottomMargin
                );
            }
        }
    }

    /**
     * Walks back from position, counting one per item, and stops after spanCount items or on
     * finding a full-span item. With spanCount 2, item 0 a full-width header and items 1 to 4
     * single cells, positions 1 and 2 return true while position 3 checks 2 and 1 and returns
     * false. A full-width item itself returns false.
     */
    private boolean isAfterFullWidthItem(GridLayoutManager gridLayoutManager, int position) {

        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

        int spanCount = gridLayoutManager.getSpanCount();
        int spanSize = spanSizeLookup.getSpanSize(position);

        if (spanCount == spanSize) {
            return false;
        }

        int rowSpanCount = 0;

        for (int i = position - 1; i >= 0; i--) {

            int rowItemSpanSize;

            rowItemSpanSize = spanSizeLookup.getSpanSize(i);

            if (rowItemSpanSize == spanCount) {
                return true;
            }

            rowSpanCount += 1;

            if (rowSpanCount >= spanCount) {
                return false;
            }
        }

        return false;
    }
}
