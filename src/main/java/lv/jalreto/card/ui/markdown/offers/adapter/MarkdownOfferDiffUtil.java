/*
 * Tells DiffUtil how two snapshots of markdown offers differ, so the list can animate only the
 * rows that changed. Items match by id. A matched pair counts as unchanged only if Gson serializes
 * both offers to equal JSON trees, which compares every serialized field without relying on equals
 * in the model.
 */
package lv.jalreto.card.ui.markdown.offers.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.MarkdownOffer;

public class MarkdownOfferDiffUtil extends DiffUtil.Callback {

    private final List<MarkdownOffer> oldItems;
    private final List<MarkdownOffer> newItems;
    private final Gson gson;

    public MarkdownOfferDiffUtil(List<MarkdownOffer> oldItems, List<MarkdownOffer> newItems) {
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
        MarkdownOffer oldOffer = oldItems.get(oldItemPosition);
        MarkdownOffer newOffer = newItems.get(newItemPosition);
        return oldOffer.getId() == newOffer.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MarkdownOffer oldOffer = oldItems.get(oldItemPosition);
        MarkdownOffer newOffer = newItems.get(newItemPosition);
        // A change in any serialized field, such as the price, gives unequal trees, so DiffUtil
        // reports a change and the row is rebound.
        return gson.toJsonTree(oldOffer).equals(gson.toJsonTree(newOffer));
    }
}
