/*
 * Fills one markdown offer row and sends its clicks to the presenter. updateAppearance runs on
 * every bind: it stores the offer as the tag of both the row and the add button, loads the image,
 * formats the price and builds the expiry line with a bold day count. onClick reads the offer back
 * from the tag of the clicked view, so a recycled holder reports the offer it currently shows.
 */
package lv.jalreto.card.ui.markdown.offers.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import java.text.DecimalFormat;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.databinding.ItemMarkdownOfferBinding;
import lv.jalreto.card.ui.markdown.MarkdownOfferHelper;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersContract;

public class MarkdownOfferViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final ItemMarkdownOfferBinding markdownOfferBinding;
    private final MarkdownOffersContract.Presenter presenter;
    private final Localization localization;
    private final ImageLoader imageLoader;
    private final Environment environment;
    private final DecimalFormat decimalFormat;

    public MarkdownOfferViewHolder(View itemView,
                                   MarkdownOffersContract.Presenter presenter,
                                   Localization localization,
                                   ImageLoader imageLoader,
                                   Environment environment) {

        super(itemView);
        markdownOfferBinding = ItemMarkdownOfferBinding.bind(itemView);
        this.presenter = presenter;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.environment = environment;

        // Uses the default locale with exactly two fraction digits, so 3.5 prints as 3.50 and
        // 3.456 as 3.46. The same format is used for the split current price and for the old
        // price.
        decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
    }

    public void updateAppearance(MarkdownOffer markdownOffer) {
        itemView.setTag(markdownOffer);
        // Listeners are set again on each bind and each wraps this holder, so onClick tells the
        // row and the button apart by comparing the clicked view.
        itemView.setOnClickListener(new OnSingleClickListener(this));

        ImageButton itemMarkdownOfferAddImageButton = markdownOfferBinding.itemMarkdownOfferAddImageButton;
        itemMarkdownOfferAddImageButton.setOnClickListener(new OnSingleClickListener(this));
        itemMarkdownOfferAddImageButton.setTag(markdownOffer);

        imageLoader.load(markdownOffer.getImageUrl(), markdownOfferBinding.itemMarkdownOfferImageView, ImageLoader.LoadType.CENTER_INSIDE);
        markdownOfferBinding.itemMarkdownOfferNameTextView.setText(markdownOffer.getName());

        // Splitting at the last decimal separator gives two parts, for example "1,234.50" becomes
        // "1,234" and "50".
        String[] priceParts = TextUtil.splitPrice(decimalFormat, markdownOffer.getPrice());
        String euros = priceParts[0];
        String cents = priceParts[1];
        markdownOfferBinding.itemMarkdownOfferPriceEuroTextView.setText(String.valueOf(euros));
        markdownOfferBinding.itemMarkdownOfferPriceCentsTextView.setText(String.valueOf(cents));
        // Joins the currency and the units with a slash, so "EUR" and "kg" give "EUR/kg".
        markdownOfferBinding.itemMarkdownOfferPriceUnitTextView.setText(String.format("%s/%s", markdownOffer.getCurrency(), markdownOffer.getUnits()));
        markdownOfferBinding.itemMarkdownOfferDiscountTextView.setText("-" + markdownOffer.getDiscount() + "%");
        // The old price uses the same two-digit format but is not split, and it is followed by a
        // space and the currency.
        markdownOfferBinding.itemMarkdownOfferPriceOldTextView.setText(String.format("%s %s", decimalFormat.format(markdownOffer.getOldPrice()), markdownOffer.getCurrency()));

        //Expires
        String expirationLabel = localization.getString(itemView.getContext(), R.string.markdown_offer_expiration).toString();
        long expirationDays = MarkdownOfferHelper.getExpirationDays(markdownOffer, environment);
        // Picks the singular string when the day count ends in 1, so 1, 11 and 21 use the day
        // string, while 2, 5 and 12 use the days string.
        int expirationStringRes = expirationDays % 10 == 1 ? R.string.markdown_offer_expiration_day : R.string.markdown_offer_expiration_days;
        CharSequence expirationUnit = localization.getString(itemView.getContext(), expirationStringRes);
        // The count is formatted with the default locale, and this exact value string is searched
        // for below to place the bold span.
        String expirationValue = String.format(Locale.getDefault(), "%d %s", expirationDays, expirationUnit);
        String expirationText = String.format("%s %s", expirationLabel, expirationValue);

        SpannableStringBuilder builder = new SpannableStringBuilder(expirationText);

        // The bold span runs from the first match of the value text in the full line to the end of
        // that match. If no match is found, the line is shown without styling.
        int indexOf = builder.toString().indexOf(expirationValue);
        if (indexOf > -1) {
            int end = expirationValue.length() + indexOf;
            Typeface font = ResourcesCompat.getFont(itemView.getContext(), R.font.neris_semi_bold);
            builder.setSpan(new CustomTypefaceSpan(font), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        markdownOfferBinding.itemMarkdownOfferExpiresTextView.setText(builder);
    }

    @Override
    public void onClick(View v) {
        // Identity checks choose the action: the row goes to onMarkdownOfferClick and the add
        // button goes to onAddToShoppingListClick. Clicks on any other view do nothing.
        if (itemView == v) {
            MarkdownOffer tag = (MarkdownOffer) v.getTag();
            presenter.onMarkdownOfferClick(tag);
        } else if (markdownOfferBinding.itemMarkdownOfferAddImageButton == v) {
            MarkdownOffer tag = (MarkdownOffer) v.getTag();
            presenter.onAddToShoppingListClick(tag);
        }
    }
}
