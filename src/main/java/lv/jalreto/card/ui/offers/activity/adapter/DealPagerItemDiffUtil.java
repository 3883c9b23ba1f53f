package lv.jalreto.card.ui.offers.activity.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.data.model.deal.Deal;

/**
 * DiffUtil.Callback implementation, which tries to update list items only when changes are made
 * to avoid blinking views on each update.
 */
/*
 There may be issues with this approach. Cause of this we could lost an opportunity to
 use changePayloads.
 More lightweight solution could be a mixing of these 2 DiffUtil comparator methods.
*/
public class DealPagerItemDiffUtil extends DiffUtil.Callback {

    /**
     * Kept by reference; the callback expects neither list to change while the diff runs.
     */
    private final List<DealPagerItem> oldItems;
    private final List<DealPagerItem> newItems;
    private final Gson gson;

    public DealPagerItemDiffUtil(final List<DealPagerItem> oldItems,
                                 final List<DealPagerItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // One Gson instance per diff is reused for every content comparison.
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
    public boolean areItemsTheSame(final int oldItemPosition,
                                   final int newItemPosition) {
        final DealPagerItem oldItem = oldItems.get(oldItemPosition);
        final DealPagerItem newItem = newItems.get(newItemPosition);

        final Deal oldDeal = oldItem.getDeal();
        final Deal newDeal = newItem.getDeal();

        // update deal both if different id or different type ..
        return oldDeal.getType() == newDeal.getType() && oldDeal.getId().equals(newDeal.getId());
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition,
                                      final int newItemPosition) {
        final DealPagerItem oldContent = oldItems.get(oldItemPosition);
        final DealPagerItem newContent = newItems.get(newItemPosition);

        // Content equality compares the whole serialized item, deal and store together, so any
        // field change counts as changed, and unchanged items skip rebinding.
        final JsonElement oldJson = gson.toJsonTree(oldContent);
        final JsonElement newJson = gson.toJsonTree(newContent);

        return oldJson.equals(newJson);
    }
}
