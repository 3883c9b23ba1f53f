/*
 * Lists the four orders the offers screen can apply, and each pairs two string resources: a title
 * offered as a choice in the sort dialog and a shorter label shown on the sort control once
 * chosen. The activity saves a constant by its name and parses it back. Renaming a constant
 * therefore drops a saved choice back to the PRICE_LOW_TO_HIGH default.
 */
package lv.jalreto.card.ui.markdown.offers;

import androidx.annotation.StringRes;

import lv.jalreto.card.R;

@SuppressWarnings("unused")
public enum MarkdownOfferSort {
    /**
     * Declaration order is the item order in the sort dialog, because the dialog indexes values()
     * with the tapped position.
     */
    PRICE_LOW_TO_HIGH(R.string.markdown_offers_sort_price_low_to_high, R.string.markdown_offers_sort_by_price_low_to_high),
    PRICE_HIGH_TO_LOW(R.string.markdown_offers_sort_price_high_to_low, R.string.markdown_offers_sort_by_price_high_to_low),
    DISCOUNT_LOW_TO_HIGH(R.string.markdown_offers_sort_discount_low_to_high, R.string.markdown_offers_sort_by_discount_low_to_high),
    DISCOUNT_HIGH_TO_LOW(R.string.markdown_offers_sort_discount_high_to_low, R.string.markdown_offers_sort_by_discount_high_to_low);

    @StringRes
    private final int titleResId;
    @StringRes
    private final int sortResId;

    MarkdownOfferSort(@StringRes int titleResId, @StringRes int sortResId) {
        this.titleResId = titleResId;
        this.sortResId = sortResId;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    @StringRes
    public int getSortResId() {
        return sortResId;
    }
}
