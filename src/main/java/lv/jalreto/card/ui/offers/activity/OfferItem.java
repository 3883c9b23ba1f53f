/*
 * Common shape for an offer entry wrapping an offer of type T, with its id, type and layout.
 */
package lv.jalreto.card.ui.offers.activity;

public interface OfferItem<T> {

    String getId();

    Type getType();

    T getOffer();

    int getLayoutResId();

}
