/*
 * Compares two prize lists for DiffUtil: rows match by prize id, and a matched row counts as
 * unchanged only when both prizes serialise to equal Gson trees.
 */
package lv.jalreto.card.ui.argame.prizes.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.data.model.ar.ArPrize;

public class ArPrizesDiffUtil extends DiffUtil.Callback {
    private final List<ArPrize> oldItems;
    private final List<ArPrize> newItems;
    private final Gson gson;

    public ArPrizesDiffUtil(List<ArPrize> oldItems, List<ArPrize> newItems) {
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
        ArPrize oldArPrize = oldItems.get(oldItemPosition);
        ArPrize newArPrize = newItems.get(newItemPosition);
        // Identity rests on the id, so a prize that keeps its id while its fields change becomes
        // an update rather than a remove followed by an insert.
        return oldArPrize.getId().equals(newArPrize.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ArPrize oldArPrize = oldItems.get(oldItemPosition);
        ArPrize newArPrize = newItems.get(newItemPosition);

        // Comparing JSON trees covers every field Gson serialises without relying on
        // ArPrize.equals; two prizes that differ only in description give unequal trees, so that
        // row rebinds.
        JsonElement jsonElement = gson.toJsonTree(oldArPrize);
        JsonElement newJsonElement = gson.toJsonTree(newArPrize);
        return jsonElement.equals(newJsonElement);
    }
}
