/*
 * Tells DiffUtil how two lists of promotion codes differ. Rows are the same item when their code
 * strings are equal, and matched rows count as unchanged only when their Gson JSON trees are
 * equal.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;

public class AppPromotionCodesDiffUtil extends DiffUtil.Callback {

    private final List<AppPromotionCode> oldItems;
    private final List<AppPromotionCode> newItems;
    /**
     * One Gson instance is created per callback and reused for every comparison.
     */
    private final Gson gson;

    public AppPromotionCodesDiffUtil(final List<AppPromotionCode> oldItems, final List<AppPromotionCode> newItems) {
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
        final AppPromotionCode oldItem = this.oldItems.get(oldItemPosition);
        final AppPromotionCode newItem = this.newItems.get(newItemPosition);
        return oldItem.getCode().equals(newItem.getCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final AppPromotionCode oldItem = this.oldItems.get(oldItemPosition);
        final AppPromotionCode newItem = this.newItems.get(newItemPosition);
        // Comparing serialized trees checks every field Gson writes without needing equals on the
        // model. For example, the same code with a new description is the same item with different
        // contents, so the row is rebound.
        final JsonElement oldItemJson = gson.toJsonTree(oldItem);
        final JsonElement newItemJson = gson.toJsonTree(newItem);
        return oldItemJson.equals(newItemJson);
    }
}
