/*
 * Kinds of offer item; PersonalOfferItem reports PERSONAL_OFFER.
 */
package lv.jalreto.card.ui.offers.activity;

public enum Type {
    PERSONAL_OFFER,
    MARKDOWN_OFFER
}
