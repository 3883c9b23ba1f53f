/*
 * Wraps one Offer as a single-column deals-list entry of the personal-offer type. It supplies the
 * layout to inflate and a sort key chosen by the active DealSort, and passes the offer's alcohol
 * flag on to warning-aware code.
 */
package lv.jalreto.card.ui.deals.adapter.personaloffer;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.DefaultDealsSortOrder;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.adapter.WarningAwareDealsListItem;

public class PersonalOfferDealsListItem implements DealsListItem, WarningAwareDealsListItem {

    private final Offer offer;

    public PersonalOfferDealsListItem(Offer offer) {
        this.offer = offer;
    }

    @Override
    public DealsListItem.Type getType() {
        return DealsListItem.Type.PERSONAL_OFFER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_personal_offer;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSortValue(DealSort dealSort) {
        // A null sort uses the same key as the default branch: the position of PERSONAL_OFFERS in
        // the default order, so every personal offer gets an equal key.
        if (dealSort == null) {
            return DefaultDealsSortOrder.PERSONAL_OFFERS.ordinal();
        }
        switch (dealSort) {
            case PRICE_ASC:
            // Ascending and descending share one key, so the direction is not decided here.
            case PRICE_DESC:
                // Price is scaled to hundredths and truncated to an int, e.g. a promo price of 1.5
                // gives 150.
                return (int) (offer.getPromoPrice() * 100.0);
            case DISCOUNT_ASC:
            case DISCOUNT_DESC:
                return offer.getPromoPercent();
            default:
                return DefaultDealsSortOrder.PERSONAL_OFFERS.ordinal();
        }
    }

    @Override
    public boolean isAlcohol() {
        return offer.isAlcohol();
    }

    public Offer getOffer() {
        return offer;
    }

}
