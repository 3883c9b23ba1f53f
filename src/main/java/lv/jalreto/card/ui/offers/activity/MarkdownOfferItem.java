/*
 * Wraps a MarkdownOffer and the Store it belongs to as an OfferItem of type MARKDOWN_OFFER, drawn
 * with the same item_offer_deal layout as deals.
 */
package lv.jalreto.card.ui.offers.activity;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Store;

public class MarkdownOfferItem implements OfferItem<MarkdownOffer> {

    private final MarkdownOffer markdownOffer;
    private final Store store;

    public MarkdownOfferItem(final MarkdownOffer markdownOffer, final Store store) {
        this.markdownOffer = markdownOffer;
        this.store = store;
    }

    @Override
    public String getId() {
        // The numeric id is turned into text, and OffersActivity sends that text as the analytics
        // id.
        return String.valueOf(getOffer().getId());
    }

    @Override
    public Type getType() {
        return Type.MARKDOWN_OFFER;
    }

    @Override
    public MarkdownOffer getOffer() {
        return markdownOffer;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offer_deal;
    }

    public Store getStore() {
        return store;
    }

}
