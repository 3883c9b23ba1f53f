/*
 * Immutable home-list entry for the personal offers section, reporting type PERSONAL_OFFERS and
 * layout item_home_personal_offers and carrying the deals, a new-offers flag and the store.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class PersonalDealsHomeListItem implements HomeListItem {

    private final List<Deal> deals;
    private final boolean hasNewOffers;
    /**
     * May be null, because the creator passes null when the store lookup fails or finds nothing.
     */
    private final Store store;

    public PersonalDealsHomeListItem(List<Deal> deals, boolean hasNewOffers, Store store) {
        this.deals = deals;
        this.hasNewOffers = hasNewOffers;
        this.store = store;
    }

    @Override
    public Type getType() {
        return Type.PERSONAL_OFFERS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_personal_offers;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public boolean hasNewOffers() {
        return hasNewOffers;
    }

    public Store getStore() {
        return store;
    }
}
