/*
 * Pairs one page of deals with its pagination data, and both are passed through
 * Preconditions.checkNotNull before they are stored.
 */
package lv.jalreto.card.data.model.deal;

import java.util.List;

import lv.jalreto.card.app.Preconditions;

public class Deals {

    private final List<Deal> deals;
    private final DealPagination dealPagination;

    public Deals(List<Deal> deals, DealPagination dealPagination) {
        Preconditions.checkNotNull(deals);
        Preconditions.checkNotNull(dealPagination);
        // The list is stored as given, not copied, so changes the caller makes later show through
        // getDeals.
        this.deals = deals;
        this.dealPagination = dealPagination;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public DealPagination getDealPagination() {
        return dealPagination;
    }
}
