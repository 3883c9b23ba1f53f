/*
 * Wraps one Offer as a list item of kind PERSONAL_OFFER, drawn with the item_offer_personal_offer
 * layout. Its id is the offer's id.
 */
package lv.jalreto.card.ui.offers.activity;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Offer;

public class PersonalOfferItem implements OfferItem<Offer> {
    private final Offer offer;

    public PersonalOfferItem(Offer offer) {
        this.offer = offer;
    }

    @Override
    public String getId() {
        // Goes through getOffer, so a null offer fails here with a NullPointerException.
        return getOffer().getId();
    }

    @Override
    public Type getType() {
        return Type.PERSONAL_OFFER;
    }

    @Override
    public Offer getOffer() {
        return offer;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offer_personal_offer;
    }
}
