/*
 * Tells RecyclerView's DiffUtil how two snapshots of language rows differ, so only changed rows
 * are rebound. Two rows count as the same row when they hold the same Language instance. They
 * count as unchanged when Gson turns them into equal JSON trees.
 */
package lv.jalreto.card.ui.appsettings.languagechange.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class LanguageChangeDiffUtil extends androidx.recyclerview.widget.DiffUtil.Callback {

    private final List<LanguageChangeListItem> oldItems;
    private final List<LanguageChangeListItem> newItems;
    private final Gson gson;

    public LanguageChangeDiffUtil(
            List<LanguageChangeListItem> oldItems,
            List<LanguageChangeListItem> newItems
    ) {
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
        LanguageChangeListItem oldItem = oldItems.get(oldItemPosition);
        LanguageChangeListItem newItem = newItems.get(newItemPosition);

        // Uses reference equality, so a row is recognised as the same only when both items point
        // to the very same Language instance.
        return oldItem.getLanguage() == newItem.getLanguage();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LanguageChangeListItem oldItem = oldItems.get(oldItemPosition);
        LanguageChangeListItem newItem = newItems.get(newItemPosition);

        // Turning both items into JSON trees compares every field Gson serializes, here the row
        // language and the chosen language. When the chosen language changes, every row differs
        // and is rebound, which refreshes all radio checks.
        JsonElement oldJsonElement = gson.toJsonTree(oldItem);
        JsonElement newJsonElement = gson.toJsonTree(newItem);

        return oldJsonElement.equals(newJsonElement);
    }
}
