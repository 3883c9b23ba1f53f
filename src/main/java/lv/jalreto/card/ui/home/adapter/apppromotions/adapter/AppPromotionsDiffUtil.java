/*
 * DiffUtil callback that compares two lists of promotions. Two items count as the same entry when
 * their ids are equal. Their contents count as unchanged only when the Gson JSON trees of both
 * promotions are equal, so each field Gson serializes takes part in the check.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.apppromotion.AppPromotion;

public class AppPromotionsDiffUtil extends DiffUtil.Callback {

    private final List<AppPromotion> oldItems;
    private final List<AppPromotion> newItems;

    private final Gson gson;

    public AppPromotionsDiffUtil(List<AppPromotion> oldItems, List<AppPromotion> newItems) {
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
        AppPromotion oldItem = oldItems.get(oldItemPosition);
        AppPromotion newItem = newItems.get(newItemPosition);
        // Identity rests on the id alone, so an item whose id stays the same but whose fields
        // change gets a change event rather than a remove and insert.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AppPromotion oldItem = oldItems.get(oldItemPosition);
        AppPromotion newItem = newItems.get(newItemPosition);
        // Serializes both promotions on each call to compare them field by field. Fields Gson does
        // not serialize are not compared.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
