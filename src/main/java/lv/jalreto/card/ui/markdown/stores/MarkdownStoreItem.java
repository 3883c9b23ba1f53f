/*
 * Immutable row for the markdown store list. It pairs one store with its markdown offers and the
 * distance to the user; the presenter's search builds these rows and the activity's list adapter
 * shows them.
 */
package lv.jalreto.card.ui.markdown.stores;

import lv.jalreto.card.data.model.MarkdownOffers;
import lv.jalreto.card.data.model.store.Store;

public final class MarkdownStoreItem {

    private final Store store;
    private final MarkdownOffers markdownOffers;
    /**
     * Distance in meters from the user's location, or NaN when that location or the store's
     * coordinates are unknown.
     */
    private final double distance;

    public MarkdownStoreItem(Store store,
                             MarkdownOffers markdownOffers,
                             double distance) {
        this.store = store;
        this.markdownOffers = markdownOffers;
        this.distance = distance;
    }

    public Store getStore() {
        return store;
    }

    public MarkdownOffers getMarkdownOffers() {
        return markdownOffers;
    }

    public double getDistance() {
        return distance;
    }
}
