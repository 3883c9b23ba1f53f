/*
 * Compares an old and a new list of transaction rows for DiffUtil. Rows count as the same item
 * whenever their layout ids match, so identity is decided by row kind, not by record. Contents are
 * then compared by serializing both rows with Gson into JSON trees and checking the trees for
 * equality.
 */
package lv.jalreto.card.ui.transactions.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class TransactionsListItemDiffUtil extends DiffUtil.Callback {
    private final List<TransactionsListItem> oldItems;
    private final List<TransactionsListItem> newItems;
    private final Gson gson;

    public TransactionsListItemDiffUtil(List<TransactionsListItem> oldItems, List<TransactionsListItem> newItems) {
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
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TransactionsListItem oldItem = oldItems.get(oldItemPosition);
        TransactionsListItem newItem = newItems.get(newItemPosition);

        int oldItemLayoutResId = oldItem.getLayoutResId();
        int newItemLayoutResId = newItem.getLayoutResId();
        return oldItemLayoutResId == newItemLayoutResId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TransactionsListItem oldItem = oldItems.get(oldItemPosition);
        TransactionsListItem newItem = newItems.get(newItemPosition);

        // Gson serializes the fields of the runtime class, so rows with no fields, such as the
        // more and digital-receipts rows, always compare as equal content.
        JsonElement json1 = gson.toJsonTree(oldItem);
        JsonElement json2 = gson.toJsonTree(newItem);
        return json1.equals(json2);
    }
}
