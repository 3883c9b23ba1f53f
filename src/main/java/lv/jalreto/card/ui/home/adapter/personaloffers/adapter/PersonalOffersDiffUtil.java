/*
 * Compares two lists of deals for RecyclerView's DiffUtil. Sizes come straight from the lists, and
 * identity is the deal id plus its type. Content equality compares the Gson JSON trees of both
 * deals. DiffUtil calls these methods with positions into the old and new list, so both lists must
 * stay unchanged while a diff is computed.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.deal.Deal;

public class PersonalOffersDiffUtil extends DiffUtil.Callback {

    private final List<Deal> oldItems;
    private final List<Deal> newItems;

    private final Gson gson;

    public PersonalOffersDiffUtil(List<Deal> oldItems, List<Deal> newItems) {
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
        Deal oldDeal = oldItems.get(oldItemPosition);
        Deal newDeal = newItems.get(newItemPosition);
        // A deal with the same id but a different type counts as a different item, so DiffUtil
        // reports a removal and an insertion rather than a change.
        return oldDeal.getId().equals(newDeal.getId()) && oldDeal.getType() == newDeal.getType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Deal oldDeal = oldItems.get(oldItemPosition);
        Deal newDeal = newItems.get(newItemPosition);
        // Both deals are serialized to JSON trees, so a difference in any field Gson writes makes
        // the contents unequal and the row is rebound.
        return gson.toJsonTree(oldDeal).equals(gson.toJsonTree(newDeal));
    }
}
