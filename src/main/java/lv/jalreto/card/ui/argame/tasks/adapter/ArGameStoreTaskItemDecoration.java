/*
 * Draws list dividers only for store-task rows.
 */
package lv.jalreto.card.ui.argame.tasks.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class ArGameStoreTaskItemDecoration extends MaterialDividerItemDecoration {

    public ArGameStoreTaskItemDecoration(@NonNull Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(int position, RecyclerView.Adapter<?> adapter) {
        // Relies on the adapter using layout ids as view types; for rows [anywhere, store, store,
        // reminder] only positions 1 and 2 get a divider, and a missing adapter or NO_POSITION
        // gives none.
        return adapter != null && position != RecyclerView.NO_POSITION
                && adapter.getItemViewType(position) == R.layout.item_ar_game_task_store;
    }
}
