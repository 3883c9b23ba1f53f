/*
 * Draws Material dividers only between two consecutive store rows, so no line appears next to the
 * footer or after the last row.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class SelfScanStoreDividerItemDecoration extends MaterialDividerItemDecoration {

    public SelfScanStoreDividerItemDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(final int position, final RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            return false;
        }
        final int nextPos = position + 1;
        // With 3 items, position 2 gives nextPos 3, which equals the count, so the last row never
        // gets a divider.
        if (nextPos >= adapter.getItemCount()) {
            return false;
        }
        final int viewType = adapter.getItemViewType(position);
        final int nextViewType = adapter.getItemViewType(nextPos);
        // View types here are layout resource ids, as returned by the adapter.
        return  viewType == R.layout.item_self_scan_store &&
                nextViewType == R.layout.item_self_scan_store;
    }
}
