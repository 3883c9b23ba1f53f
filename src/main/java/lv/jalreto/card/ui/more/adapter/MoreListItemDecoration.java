/*
 * Adds spacing around More list rows based on the view type, which the adapter sets to each row's
 * layout id. Grid cells get a full margin at the outer edges and half a margin between neighbours,
 * and only the first grid row gets a top margin. The help row gets a fixed 32dp gap above it, and
 * other rows get side margins only. Bottom space is added under the final row, and grid spacing is
 * applied only when the list uses a GridLayoutManager.
 */
package lv.jalreto.card.ui.more.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class MoreListItemDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(@NonNull final Rect outRect,
							   @NonNull final View view,
							   @NonNull final RecyclerView parent,
							   @NonNull final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		final int position = parent.getChildAdapterPosition(view);
		// A view that is being removed or is not yet bound has no adapter position, so it gets no
		// offsets.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}

		final RecyclerView.Adapter<?> adapter = parent.getAdapter();
		if (adapter == null) {
			return;
		}

		final Resources resources = parent.getResources();
		final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		final int count = adapter.getItemCount();

		// The count includes the help row, so with the presenter's list only that trailing row is
		// last here.
		final boolean isLast = position + 1 == count;
		final int bottom = resources.getDimensionPixelSize(R.dimen.bottom_space);
		final int bottomSpacing = isLast ? bottom : 0;
		final int margin = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
		final int viewType = adapter.getItemViewType(position);

		switch (viewType) {
			case R.layout.item_more_grid: {
				final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
				if (!(layoutManager instanceof GridLayoutManager)) {
					return;
				}

				final GridLayoutManager manager = (GridLayoutManager) layoutManager;
				final int lastGridIndex = getLastGridItemPosition(adapter);

				final int spanCount = manager.getSpanCount();
				final GridLayoutManager.SpanSizeLookup sizeLookup = manager.getSpanSizeLookup();

				final int spanSize = sizeLookup.getSpanSize(position);
				final int spanIndex = sizeLookup.getSpanIndex(position, spanCount);
				final int spanGroup = sizeLookup.getSpanGroupIndex(position, spanCount);
				final int lastSpanGroup = sizeLookup.getSpanGroupIndex(lastGridIndex, spanCount);

				// Both conditions must hold, so when a help row follows the grid, no grid cell
				// gets bottom space.
				final boolean isLastGridItem = spanGroup == lastSpanGroup && lastGridIndex + 1 == adapter.getItemCount();
				// A cell ends its group when it sits in the last column or spans the full width.
				final boolean isEndOfGroup = spanIndex + 1 == spanCount || spanSize == spanCount;
				final boolean isFirstGroup = spanGroup == 0;

				// With a margin of 14 px, a first-column cell gets 14 on the left and 7 on the
				// right, and its neighbour gets 7 on the left, so every gap between cells adds up
				// to one margin of 14.
				final int left = spanIndex == 0 ? margin : margin / 2;
				final int top = isFirstGroup ? margin : 0;
				final int right = isEndOfGroup ? margin : margin / 2;

				outRect.set(left, top, right, isLastGridItem ? bottom : 0);
				break;
			}
			case R.layout.item_more_help: {
				// 32dp is converted to pixels with the screen density, giving 64 px at a density
				// of 2.
				final int helpHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
				outRect.set(margin, helpHeight, margin, bottomSpacing);
				break;
			}
			default: {
				outRect.set(margin, 0, margin, bottomSpacing);
				break;
			}
		}
	}

	private int getLastGridItemPosition(@NonNull final RecyclerView.Adapter<?> adapter) {
		final int count = adapter.getItemCount();

		// Scans backwards and returns the first grid row it meets. It returns NO_POSITION when
		// there is none, which cannot happen here because it is only called while laying out a
		// grid row.
		for (int i = count - 1; i >= 0; i--) {
			final int viewType = adapter.getItemViewType(i);
			if (viewType == R.layout.item_more_grid) {
				return i;
			}
		}
		return RecyclerView.NO_POSITION;
	}
}
