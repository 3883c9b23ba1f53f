/*
 * Wraps one required Deal and an optional Store as a pager item whose view type is always the deal
 * card layout, so the adapter builds an OfferDealViewHolder for it.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;

public class DealPagerItemImpl implements DealPagerItem {

    @NonNull
    private final Deal deal;
    @Nullable
    private final Store store;

    public DealPagerItemImpl(@NonNull final Deal deal,
                             @Nullable final Store store) {
        // A null deal is rejected here, since the diff callback and view holder read getDeal() on
        // each item.
        Preconditions.checkNotNull(deal);

        this.deal = deal;
        this.store = store;
    }

    @Override
    public Deal getDeal() {
        return deal;
    }

    @Override
    public Store getStore() {
        return store;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offer_deal;
    }
}
