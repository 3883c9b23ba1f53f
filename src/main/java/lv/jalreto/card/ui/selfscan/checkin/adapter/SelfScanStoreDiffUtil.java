/*
 * Tells RecyclerView's DiffUtil how two mixed item lists differ, so a list change can be
 * dispatched as per-row updates. Rows are matched by reference for marker enum items and by id for
 * stores. Contents are then compared by serializing both items to Gson JSON trees.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public class SelfScanStoreDiffUtil extends DiffUtil.Callback {

    private final List<Object> oldItems;
    private final List<Object> newItems;
    private final Gson gson;

    public SelfScanStoreDiffUtil(final List<Object> oldItems, final List<Object> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.gson = new Gson();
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
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final Object oldItem = oldItems.get(oldItemPosition);
        final Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof SelfScanStoreItem && newItem instanceof SelfScanStoreItem) {
            // Enum constants are singletons, so reference equality matches FOOTER only with
            // FOOTER.
            return oldItem == newItem;
        }
        return (oldItem instanceof SelfScanStore && newItem instanceof SelfScanStore) &&
                ((SelfScanStore) oldItem).getId() == ((SelfScanStore) newItem).getId();
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final Object oldItem = oldItems.get(oldItemPosition);
        final Object newItem = newItems.get(newItemPosition);
        // Compares field values structurally: two stores with equal ids but a changed distance
        // string give unequal trees, and the row is rebound.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
