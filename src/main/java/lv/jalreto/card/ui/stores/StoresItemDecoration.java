/*
 * Draws Material dividers in the stores list only for plain store rows.
 */
package lv.jalreto.card.ui.stores;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class StoresItemDecoration extends MaterialDividerItemDecoration {

    public StoresItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(int position, @Nullable RecyclerView.Adapter<?> adapter) {
        // Rows are told apart by view type, which for store rows equals the item_store layout id.
        // Other row types get no divider, and neither does a missing adapter or a position no
        // longer in the adapter.
        return adapter != null && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == R.layout.item_store;
    }
}
