/*
 * Tells RecyclerView's DiffUtil how to match and compare two snapshots of attention blocks so only
 * changed rows are redrawn. Rows count as the same item when their widgets share an id, and as
 * unchanged when Gson turns both blocks into equal JSON trees, so every field Gson serialises
 * takes part in the comparison.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class AttentionBlockDiffUtil extends DiffUtil.Callback {
    private final List<AttentionBlock> oldItems;
    private final List<AttentionBlock> newItems;
    private final Gson gson;

    public AttentionBlockDiffUtil(List<AttentionBlock> oldItems,
                                  List<AttentionBlock> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        gson = new Gson();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AttentionBlock oldBlock = oldItems.get(oldItemPosition);
        AttentionBlock newBlock = newItems.get(newItemPosition);
        // Identity rests only on the widget id, so a block whose other fields change keeps its row
        // and is passed on to areContentsTheSame instead of being removed and re-inserted.
        return oldBlock.getWidget().getId() == newBlock.getWidget().getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AttentionBlock oldBlock = oldItems.get(oldItemPosition);
        AttentionBlock newBlock = newItems.get(newItemPosition);
        // Compares field-by-field without needing equals on each block type, because JsonElement
        // equality is structural; a difference in any field Gson serialises, nested objects
        // included, marks the row as changed.
        return gson.toJsonTree(oldBlock).equals(gson.toJsonTree(newBlock));
    }
}
