/*
 * DiffUtil callback comparing two snapshots of game list items for the nested games adapter. Rows
 * count as the same item when they share a layout resource id. Their contents count as equal when
 * Gson turns both into equal JSON trees.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class GameItemDiffUtil extends DiffUtil.Callback {

    private final List<GameListItem> oldItems;
    private final List<GameListItem> newItems;
    /**
     * One Gson per callback, reused for every content comparison in a single diff.
     */
    private final Gson gson;

    public GameItemDiffUtil(List<GameListItem> oldItems, List<GameListItem> newItems) {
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
        GameListItem oldItem = oldItems.get(oldItemPosition);
        GameListItem newItem = newItems.get(newItemPosition);
        // Any two items of one kind match, so two GameGameListItems at any positions pair up while
        // a header against a game card does not, and becomes a removal plus an insertion.
        return oldItem.getLayoutResId() == newItem.getLayoutResId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        GameListItem oldItem = oldItems.get(oldItemPosition);
        GameListItem newItem = newItems.get(newItemPosition);
        // Comparing serialized field trees treats separate instances holding equal data as
        // unchanged, so a reloaded list with identical games triggers no rebind.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
