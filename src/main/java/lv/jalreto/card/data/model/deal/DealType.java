/*
 * Maps each deal type JSON string to resource IDs for the deal's look: a background color, a title
 * color, a card title string and a details-screen title string. Unlike DealBadgeType, every
 * constant sets all four values to real resources, so no value here is 0.
 */
package lv.jalreto.card.data.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.R;

public enum  DealType {

    /**
     * Gson turns the JSON value "promotion-product" into this constant, while a parcel carries its
     * name() instead.
     */
    @Expose
    @SerializedName("promotion-product")
    PROMOTION_PRODUCT(
            R.color.deal_promotion_product_background,
            R.color.deal_promotion_product_title,
            R.string.promotion_offer_card_title,
            R.string.promotion_details_title
    ),

    @Expose
    @SerializedName("personal-offer")
    PERSONAL_OFFER(
            R.color.deal_personal_offer_background,
            R.color.deal_personal_offer_title,
            R.string.personal_offer_card_title,
            R.string.personal_details_title
    ),

    @Expose
    @SerializedName("markdown-product")
    MARKDOWN_PRODUCT(
            R.color.deal_markdown_product_background,
            R.color.deal_markdown_product_title,
            R.string.markdown_offer_card_title,
            R.string.markdown_details_title
    ),
    ;

    private final int backgroundColorResId;
    private final int titleColorResId;
    private final int titleStringResId;
    private final int detailsTitleStringResId;

    /**
     * The four IDs are stored in the same order as the getters, with colors first and strings
     * second.
     */
    DealType(int backgroundColorResId, int titleColorResId,
             int titleStringResId, int detailsTitleStringResId) {
        this.backgroundColorResId = backgroundColorResId;
        this.titleColorResId = titleColorResId;
        this.titleStringResId = titleStringResId;
        this.detailsTitleStringResId = detailsTitleStringResId;
    }

    public int getBackgroundColorResId() {
        return backgroundColorResId;
    }

    public int getTitleColorResId() {
        return titleColorResId;
    }

    /**
     * The card title and the details title come from separate string resources, so each screen can
     * word it differently.
     */
    public int getTitleStringResId() {
        return titleStringResId;
    }

    public int getDetailsTitleStringResId() {
        return detailsTitleStringResId;
    }
}
