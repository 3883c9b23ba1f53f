/*
 * Draws material dividers only at store rows, relying on the page adapter using layout ids as view
 * types. A missing adapter or a NO_POSITION index gives no divider, so getItemViewType is never
 * called with an invalid position.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class AppPromotionPageItemDecoration extends MaterialDividerItemDecoration {
    public AppPromotionPageItemDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(
            final int position, @Nullable final RecyclerView.Adapter<?> adapter) {
        return adapter != null &&
                position != RecyclerView.NO_POSITION &&
                adapter.getItemViewType(position) == R.layout.item_store;
    }
}
