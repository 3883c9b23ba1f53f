/*
 * Tells DiffUtil how the markdown store list changed between two lists held by reference.
 * areItemsTheSame pairs rows by store code. For paired rows, areContentsTheSame compares distance,
 * name and address. Positions index straight into both lists, so neither may change while the diff
 * is computed.
 */
package lv.jalreto.card.ui.markdown.stores.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import lv.jalreto.card.ui.markdown.stores.MarkdownStoreItem;

/**
 * Diff callback for the markdown stores list. Rows are matched by store code; a row changes when
 * its name, address or distance changes.
 */
public class MarkdownStoreDiffUtil extends DiffUtil.Callback {

    private final List<MarkdownStoreItem> oldItems;
    private final List<MarkdownStoreItem> newItems;

    public MarkdownStoreDiffUtil(List<MarkdownStoreItem> oldItems, List<MarkdownStoreItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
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
        String oldCode = oldItems.get(oldItemPosition).getStore().getCode();
        // A null old code never matches, not even a null new code. A store without a code is
        // therefore always seen as removed and reinserted, never as kept or updated.
        return oldCode != null && oldCode.equals(newItems.get(newItemPosition).getStore().getCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MarkdownStoreItem oldItem = oldItems.get(oldItemPosition);
        MarkdownStoreItem newItem = newItems.get(newItemPosition);
        // Double.compare treats NaN as equal to NaN, unlike ==, so two rows with an unknown (NaN)
        // distance still count as unchanged. It also tells 0.0 apart from -0.0.
        return Double.compare(oldItem.getDistance(), newItem.getDistance()) == 0
                && equals(oldItem.getStore().getName(), newItem.getStore().getName())
                && equals(oldItem.getStore().getAddress(), newItem.getStore().getAddress());
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null string.
     */
    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
