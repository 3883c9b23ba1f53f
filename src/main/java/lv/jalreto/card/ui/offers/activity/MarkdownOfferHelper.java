/*
 * Holder with no members; its private constructor rejects any instantiation.
 */
package lv.jalreto.card.ui.offers.activity;

public final class MarkdownOfferHelper {

    private MarkdownOfferHelper() {
        throw new AssertionError();
    }

}
