/*
 * Compares two snapshots of theme rows for RecyclerView's DiffUtil. Two rows count as the same
 * item when they hold the same Theme object. Their contents count as unchanged only when both
 * serialise to equal Gson JSON trees. A new chosen theme therefore changes the contents of each
 * row whose stored chosen theme differs, while every row keeps its position.
 */
package lv.jalreto.card.ui.appsettings.themechange.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class ThemeChangeDiffUtil extends DiffUtil.Callback {
    private final List<ThemeChangeListItem> oldItems;
    private final List<ThemeChangeListItem> newItems;
    private final Gson gson;

    public ThemeChangeDiffUtil(final List<ThemeChangeListItem> oldItems, final List<ThemeChangeListItem> newItems) {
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
        final ThemeChangeListItem oldItem = oldItems.get(oldItemPosition);
        final ThemeChangeListItem newItem = newItems.get(newItemPosition);

        // Identity rests on the theme alone, compared by reference, so a change of selection shows
        // up as changed contents rather than as a removal and insert.
        return oldItem.getTheme() == newItem.getTheme();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final ThemeChangeListItem oldItem = oldItems.get(oldItemPosition);
        final ThemeChangeListItem newItem = newItems.get(newItemPosition);

        // Serialising both rows compares every field, including chosenTheme, without
        // ThemeChangeListItem having to override equals.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
