/*
 * Decides which rows of the task list get a divider: only rows whose adapter view type equals the
 * store-task layout id get one, and the Material divider base class does the drawing.
 */
package lv.jalreto.card.ui.argame.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class ArGameTaskItemDecoration extends MaterialDividerItemDecoration {

    public ArGameTaskItemDecoration(@NonNull Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(int position, @Nullable RecyclerView.Adapter<?> adapter) {
        // A missing adapter or an unbound position gives no divider.
        return adapter != null
                && position != RecyclerView.NO_POSITION
                && adapter.getItemViewType(position) == R.layout.item_ar_game_task_store;
    }
}
