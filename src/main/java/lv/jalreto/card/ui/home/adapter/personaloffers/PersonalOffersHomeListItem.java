/*
 * One home-list entry holding a list of offers and a flag for new offers, rendered with the
 * personal-offers layout. The list reference is stored and returned as passed, so later changes by
 * the caller show through.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class PersonalOffersHomeListItem implements HomeListItem {

    private final List<Offer> offers;
    private final boolean hasNewOffers;

    public PersonalOffersHomeListItem(List<Offer> offers, boolean hasNewOffers) {
        this.offers = offers;
        this.hasNewOffers = hasNewOffers;
    }

    @Override
    public Type getType() {
        return Type.PERSONAL_OFFERS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_personal_offers;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public boolean hasNewOffers() {
        return hasNewOffers;
    }

}
