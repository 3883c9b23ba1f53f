package lv.jalreto.card.ui.offers.activity.adapter;

import androidx.annotation.LayoutRes;

import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;

/**
 * DealPagerItem is used for creating different ViewHolders and Views in DealsPagerRecyclerViewAdapter
 */

public interface DealPagerItem {

    /**
     * Each item is backed by exactly one deal; the diff callback reads its id and type without a
     * null check.
     */
    Deal getDeal();

    /**
     * @return Only may be implemented in subclasses of DealPagerItem to point
     * to which pager ViewHolder to be used
     */
    @LayoutRes
    int getLayoutResId();

    Store getStore();
}
