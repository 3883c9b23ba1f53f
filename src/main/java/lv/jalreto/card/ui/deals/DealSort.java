/*
 * Lists the sort orders offered for deals. Each constant pairs a title string resource, returned
 * through the Option interface, with the value sent as the sort parameter in deals requests.
 */
package lv.jalreto.card.ui.deals;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.dialog.options.Option;

public enum DealSort implements Option {
    POPULAR_FIRST(R.string.deals_sort_popular_first, "popularFirst"),
    PRICE_ASC(R.string.deals_sort_price_low_to_high, "priceAsc"),
    PRICE_DESC(R.string.deals_sort_price_high_to_low, "priceDesc"),
    DISCOUNT_ASC(R.string.deals_sort_discount_low_to_high, "discountAsc"),
    DISCOUNT_DESC(R.string.deals_sort_discount_high_to_low, "discountDesc");

    /**
     * Default order, POPULAR_FIRST, whose query value is "popularFirst".
     */
    public static final DealSort DEFAULT_DEAL_SORT = DealSort.POPULAR_FIRST;

    private final int titleStringResId;
    private final String dealsRequestQueryValue;

    DealSort(
            int titleStringResId,
            String dealsRequestQueryValue
    ) {
        // The query value is passed to Preconditions.checkNotNull before it is stored; the int
        // title resource id gets no check.
        Preconditions.checkNotNull(dealsRequestQueryValue);
        this.titleStringResId = titleStringResId;
        this.dealsRequestQueryValue = dealsRequestQueryValue;
    }

    @Override
    public int getTitleStringResId() {
        return titleStringResId;
    }

    public String getDealsRequestQueryValue() {
        return dealsRequestQueryValue;
    }
}
