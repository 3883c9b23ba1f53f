/*
 * DiffUtil callback for two offer-item lists. Items are the same when both type and id match.
 * Their contents are equal when the Gson JSON trees of both items are equal. Both lists are only
 * read by index.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.ui.offers.activity.OfferItem;

public class OfferItemDiffUtil extends DiffUtil.Callback {

    private final List<OfferItem<?>> oldItems;
    private final List<OfferItem<?>> newItems;
    /**
     * One Gson instance is built per callback and reused for every comparison.
     */
    private final Gson gson;

    public OfferItemDiffUtil(List<OfferItem<?>> oldItems, List<OfferItem<?>> newItems) {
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
        OfferItem<?> oldItem = oldItems.get(oldItemPosition);
        OfferItem<?> newItem = newItems.get(newItemPosition);
        // Type is compared first. Ids must be non-null, because equals is called on the old item's
        // id.
        return oldItem.getType() == newItem.getType()
                && oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OfferItem<?> oldItem = oldItems.get(oldItemPosition);
        OfferItem<?> newItem = newItems.get(newItemPosition);
        // Contents are compared through their JSON trees
        JsonElement oldElement = gson.toJsonTree(oldItem);
        JsonElement newElement = gson.toJsonTree(newItem);
        // Equality covers every field Gson serializes, transient fields excluded, so a change in
        // any of them makes DiffUtil rebind that row.
        return oldElement.equals(newElement);
    }
}
