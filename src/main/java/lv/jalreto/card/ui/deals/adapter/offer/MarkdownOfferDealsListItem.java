/*
 * Shows one markdown offer in an offer row and supplies its sort key. updateAppearance loads the
 * image, then sets the name, title, markdown colours, split price, currency, discount badge, old
 * price and description on the binding. Both prices use the caller's formatter.
 */
package lv.jalreto.card.ui.deals.adapter.offer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.databinding.ItemDealsOfferBinding;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.DefaultDealsSortOrder;
import lv.jalreto.card.ui.deals.OfferDealsListItem;
import lv.jalreto.card.ui.deals.adapter.WarningAwareDealsListItem;

public class MarkdownOfferDealsListItem
        extends OfferDealsListItem<MarkdownOffer>
        implements WarningAwareDealsListItem {

    private final MarkdownOffer markdownOffer;

    public MarkdownOfferDealsListItem(MarkdownOffer markdownOffer) {
        this.markdownOffer = markdownOffer;
    }

    @Override
    public int getSortValue(DealSort sortValue) {
        if (sortValue == null) {
            return DefaultDealsSortOrder.MARKDOWN_OFFERS.ordinal();
        }
        switch (sortValue) {
            case PRICE_ASC:
            case PRICE_DESC:
                return (int) (markdownOffer.getPrice() * 100.0);
            case DISCOUNT_ASC:
            case DISCOUNT_DESC:
                return markdownOffer.getDiscount();
            default:
                return DefaultDealsSortOrder.MARKDOWN_OFFERS.ordinal();
        }
    }

    @Override
    public void updateAppearance(
            ItemDealsOfferBinding root,
            ImageLoader imageLoader,
            Localization localization,
            DecimalFormat decimalFormat
    ) {
        imageLoader.load(
                markdownOffer.getImageUrl(),
                root.itemDealsOfferOfferImageView,
                ImageLoader.LoadType.CENTER_INSIDE
        );

        Context context = root.getRoot().getContext();

        root.itemDealsOfferNameTextView.setText(markdownOffer.getName());
        // The title is the same localized markdown card title for every item and is not taken from
        // the offer.
        root.itemDealsOfferTypeTextView.setText(localization.getString(context, R.string.markdown_offer_card_title));

        root.itemDealsOfferRootCardView.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.deals_offer_markdown_card_bg)
        );

        int priceTextColor = ContextCompat.getColor(context, R.color.deals_offer_markdown_price_text);

        TextView priceEuroTextView = root.itemDealsOfferPriceEuroTextView;
        TextView priceCentsTextView = root.itemDealsOfferPriceCentsTextView;

        // The holder's formatter always emits the decimal separator followed by two digits, so
        // swapping the separator for a space and splitting yields euros and cents. With a dot
        // separator, 12.5 becomes "12.50", then "12 50", giving "12" and "50".
        String[] parts = decimalFormat
                .format(markdownOffer.getPrice())
                .replace(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator(), ' ')
                .split(" ");
        String priceEuroValue = parts[0];
        String priceCentsValue = parts[1];
        priceEuroTextView.setText(String.valueOf(priceEuroValue));
        priceCentsTextView.setText(String.valueOf(priceCentsValue));
        priceEuroTextView.setTextColor(priceTextColor);
        priceCentsTextView.setTextColor(priceTextColor);

        TextView unitTextView = root.itemDealsOfferPriceUnitTextView;

        unitTextView.setText(markdownOffer.getCurrency());
        unitTextView.setTextColor(priceTextColor);

        int discountTextColor = ContextCompat.getColor(context, R.color.deals_offer_markdown_discount_text);

        TextView discountTextView = root.itemDealsOfferDiscountTextView;

        // A discount of 30 shows as "-30%".
        discountTextView.setText("-" + markdownOffer.getDiscount() + "%");
        discountTextView.setTextColor(discountTextColor);

        // The badge background is tinted rather than replaced, which keeps the drawable while
        // changing its colour.
        discountTextView.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.deals_offer_markdown_discount_bg)
                )
        );

        // The strip under the badge takes the general deals_offer_bg colour rather than a markdown
        // one.
        root.itemDealsOfferDiscountBottomImageView.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.deals_offer_bg)
                )
        );

        // The old price uses the same two-decimal formatter, followed by a space and the currency
        // text.
        root.itemDealsOfferPriceOldTextView.setText(
                String.format(
                        "%s %s",
                        decimalFormat.format(markdownOffer.getOldPrice()),
                        markdownOffer.getCurrency()
                )
        );

        root.itemDealsOfferDescriptionTextView.setText(markdownOffer.getDescription());

        root.itemDealsOfferPriceImageView.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.deals_offer_markdown_price_bg)
                )
        );
    }

    @Override
    public MarkdownOffer getOffer() {
        return markdownOffer;
    }

    /**
     * A fixed value for all markdown items, with no check of the offer's data.
     */
    @Override
    public boolean isAlcohol() {
        return false;
    }
}
