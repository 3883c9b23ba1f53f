/*
 * Tells DiffUtil how the country list changed between two snapshots. A row is the same item when
 * it holds the identical Country object. Its contents are the same when one shared Gson instance
 * turns both items into equal JSON trees. Because each item also carries the chosen country,
 * picking another country changes the contents of every row.
 */
package lv.jalreto.card.ui.appsettings.countrychange.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

/**
 * Diff callback for the country list. Items are matched by country, and contents are compared by
 * their Gson JSON trees.
 */
public class CountryChangeDiffUtil extends DiffUtil.Callback {

    private final List<CountryChangeListItem> oldItems;
    private final List<CountryChangeListItem> newItems;
    /**
     * Created once per callback and reused for every content comparison.
     */
    private final Gson gson;

    public CountryChangeDiffUtil(final List<CountryChangeListItem> oldItems, final List<CountryChangeListItem> newItems) {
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
        // Compared with ==, so two equal but distinct Country objects count as different items.
        return oldItems.get(oldItemPosition).getCountry() == newItems.get(newItemPosition).getCountry();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Gson reads the item's fields, so any field added to CountryChangeListItem also takes
        // part in this comparison.
        return gson.toJsonTree(oldItems.get(oldItemPosition)).equals(gson.toJsonTree(newItems.get(newItemPosition)));
    }
}
