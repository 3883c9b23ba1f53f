/*
 * Maps each promotionType JSON string to four Android color resource IDs, in this order: price
 * text, price background, discount text and discount background. A slot holding 0, which is never
 * a valid resource ID, means that badge style has no such color. IMAGE has no colors at all, and
 * PRICE_CARD, PERCENT_CARD and PRICE have only the two price colors.
 */
package lv.jalreto.card.data.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.R;

public enum DealBadgeType {

    /**
     * This style and PRICE_PERCENT and MARKDOWN are the only constants that set all four colors,
     * so only they can style a discount part.
     */
    @Expose
    @SerializedName("price-percent-card")
    PRICE_PERCENT_CARD(
            R.color.deal_badge_price_percent_card_price,
            R.color.deal_badge_price_percent_card_price_background,
            R.color.deal_badge_price_percent_card_discount,
            R.color.deal_badge_price_percent_card_discount_background),

    @Expose
    @SerializedName("price-percent")
    PRICE_PERCENT(
            R.color.deal_badge_price_percent_price,
            R.color.deal_badge_price_percent_price_background,
            R.color.deal_badge_price_percent_discount,
            R.color.deal_badge_price_percent_discount_background),

    /**
     * The last two arguments are 0 because this style has no discount colors.
     */
    @Expose
    @SerializedName("price-card")
    PRICE_CARD(
            R.color.deal_badge_price_card_price,
            R.color.deal_badge_price_card_price_background,
            0,
            0),

    @Expose
    @SerializedName("percent-card")
    PERCENT_CARD(
            R.color.deal_badge_percent_card_price,
            R.color.deal_badge_percent_card_price_background,
            0,
            0),

    @Expose
    @SerializedName("price")
    PRICE(
            R.color.deal_badge_price_price,
            R.color.deal_badge_price_price_background,
            0,
            0),

    /**
     * All four IDs are 0, so code that draws this badge must not resolve any of these colors.
     */
    @Expose
    @SerializedName("image")
    IMAGE(
            0,
            0,
            0,
            0),

    @Expose
    @SerializedName("markdown")
    MARKDOWN(
            R.color.deal_badge_markdown_price,
            R.color.deal_badge_markdown_price_background,
            R.color.deal_badge_markdown_discount,
            R.color.deal_badge_markdown_discount_background),
    /**
     * The semicolon ends the constant list before the fields and constructor.
     */
    ;

    private final int priceColorResId;
    private final int priceBackgroundColorResId;
    private final int discountColorResId;
    private final int discountBackgroundColorResId;

    /**
     * Argument order must match the getters, or price and discount colors swap without any compile
     * error.
     */
    DealBadgeType(int priceColorResId,
                  int priceBackgroundColorResId,
                  int discountColorResId,
                  int discountBackgroundColorResId) {
        this.priceColorResId = priceColorResId;
        this.priceBackgroundColorResId = priceBackgroundColorResId;
        this.discountColorResId = discountColorResId;
        this.discountBackgroundColorResId = discountBackgroundColorResId;
    }

    public int getPriceColorResId() {
        return priceColorResId;
    }

    public int getPriceBackgroundColorResId() {
        return priceBackgroundColorResId;
    }

    /**
     * Returns 0 for every constant that has no discount color, so check for 0 before resolving the
     * resource.
     */
    public int getDiscountColorResId() {
        return discountColorResId;
    }

    public int getDiscountBackgroundColorResId() {
        return discountBackgroundColorResId;
    }
}
