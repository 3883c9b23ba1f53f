/*
 * Adapts Material's divider decoration for the stores list. The all-stores, nearest and favorite
 * header rows get no divider line. The all-stores header also gets a 40dp top gap in place of the
 * normal offsets whenever a nearest or favorite header is somewhere in the list. Every other row
 * keeps Material's default offsets.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class StoresMaterialDividerItemDecoration extends MaterialDividerItemDecoration {

    public StoresMaterialDividerItemDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int itemViewType = adapter.getItemViewType(position);
        // isNearestOrFavoriteStorePresent scans the adapter's positions, so each offset query for
        // the all-stores header can cost a full pass over the list.
        if (itemViewType == R.layout.item_store_all_stores && isNearestOrFavoriteStorePresent(adapter)) {
            final int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getContext().getResources().getDisplayMetrics());
            // Replaces the whole rect with just a top offset, leaving no divider space, since
            // shouldDrawDivider excludes this header.
            outRect.set(0, paddingPx, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    protected boolean shouldDrawDivider(int position, @Nullable final RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            return false;
        }
        final int itemViewType = adapter.getItemViewType(position);
        return itemViewType != R.layout.item_store_all_stores
                && itemViewType != R.layout.item_store_nearest_store
                && itemViewType != R.layout.item_store_favorite_store;
    }

    private boolean isNearestOrFavoriteStorePresent(@Nullable final RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            return false;
        }
        // Stops at the first nearest or favorite header; an empty adapter returns false.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            final int itemViewType = adapter.getItemViewType(position);
            if (itemViewType == R.layout.item_store_nearest_store || itemViewType == R.layout.item_store_favorite_store) {
                return true;
            }
        }
        return false;
    }

}
