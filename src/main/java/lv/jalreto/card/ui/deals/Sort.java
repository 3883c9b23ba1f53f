/*
 * Sort orders for deals, by price or by discount in either direction. Each order carries the
 * string resource shown as its title.
 */
package lv.jalreto.card.ui.deals;

import androidx.annotation.StringRes;

import lv.jalreto.card.R;

public enum Sort {

    PRICE_ASC(R.string.deals_sort_price_low_to_high),
    PRICE_DESC(R.string.deals_sort_price_high_to_low),
    DISCOUNT_ASC(R.string.deals_sort_discount_low_to_high),
    DISCOUNT_DESC(R.string.deals_sort_discount_high_to_low);

    @StringRes
    private final int titleStringResId;

    Sort(@StringRes int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }
}
