/*
 * Binds one deal to a full-screen detail item, filling the product name, store, image, price
 * block, discount badge, validity or expiry text and last-update line, and colouring a top
 * navigation bar for that deal. The constructor wires the click listeners once and picks
 * country-dependent date patterns. updateAppearance is then called for each deal and fills the
 * views, setting the tags that those listeners later read back as DealPagerItem or Store. Window
 * insets from the hosting Activity pad the navigation bar at the top and the content and alcohol
 * disclaimer at the bottom. The deal's badge type decides colours and which price, discount and
 * card views appear.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadgeType;
import lv.jalreto.card.data.model.deal.DealType;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ItemOfferDealBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.ui.offers.activity.DealHelper;
import lv.jalreto.card.ui.offers.activity.OffersContract;

/**
 * View holder over ItemOfferDealBinding; updateAppearance rewrites nearly every view on each bind,
 * so a holder can be reused for different deals.
 */
public class OfferDealViewHolder extends BaseViewHolder {

    // mandatory -------------------------------------------------------------------------------------------------------
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Environment environment;
    private final Preferences preferences;

    // constants  ------------------------------------------------------------------------------------------------------
    private final DateFormat lastUpdateDateFormat;
    private final DateFormat validityDateFormat;
    /**
     * Built with the default locale and fixed to exactly two fraction digits, so 3 formats as
     * "3.00" or "3,00", and 12.345 is rounded to two places.
     */
    private final DecimalFormat priceDecimalFormat;

    /**
     * Bound to the item view once in the constructor and reused by every later bind.
     */
    private final ItemOfferDealBinding offerDealBinding;

    // listeners -------------------------------------------------------------------------------------------------------
    private final OffersContract.OnActionClickListener actionClickListener;


    /**
     * Wires the listeners and static styling once per holder; per-deal content is applied only by
     * updateAppearance.
     */
    public OfferDealViewHolder(View view, ImageLoader imageLoader, Localization localization, Environment environment,
                               Preferences preferences, OffersContract.OnActionClickListener actionClickListener) {
        super(view);
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.environment = environment;
        // The patterns are chosen from the country stored at construction time, so a holder keeps
        // them for its whole life even if the preference changes.
        this.lastUpdateDateFormat = createDateFormatter(preferences);
        this.validityDateFormat = createValidityDateFormatter(preferences);
        this.preferences = preferences;
        this.actionClickListener = actionClickListener;

        priceDecimalFormat = new DecimalFormat();
        priceDecimalFormat.setMaximumFractionDigits(2);
        priceDecimalFormat.setMinimumFractionDigits(2);

        offerDealBinding = ItemOfferDealBinding.bind(view);
        // The listener casts the clicked view's tag to DealPagerItem, so updateAppearance must
        // have set that tag before the button can be clicked.
        offerDealBinding.itemOfferDealEshopButton.setOnClickListener(new OnSingleClickListener(
                param -> actionClickListener.onAddToEshopCartClick((DealPagerItem) param.getTag())));

        offerDealBinding.itemOfferDealShoppingListButton.setOnClickListener(new OnSingleClickListener(
                param -> actionClickListener.onAddToShoppingListClick((DealPagerItem) param.getTag())));

        // bind to close button
        final ImageButton navigationCloseImageButton = offerDealBinding.itemOfferDealNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setContentDescription(localization.getString(navigationCloseImageButton.getContext(), R.string.acc_all_close));
        // Finishing casts the button's context to Activity, so this layout must be inflated with
        // an Activity context.
        navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(
                param -> ((Activity) param.getContext()).finish()));
        // The tag is the deal's Store set in updateAppearance; when the store is null the group is
        // GONE and cannot be clicked.
        offerDealBinding.itemOfferDealStoreViewGroup.setOnClickListener(new OnSingleClickListener(
                param -> actionClickListener.onStoreClick((Store) param.getTag())));

        // Rounds only the two top corners of the card; the bottom corners are cut with size 0,
        // which leaves them square.
        final MaterialCardView itemOfferDealCardView = offerDealBinding.itemOfferDealCardView;
        final int radius = itemOfferDealCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        itemOfferDealCardView.setShapeAppearanceModel(itemOfferDealCardView.getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.CUT, 0F)
                .setBottomLeftCorner(CornerFamily.CUT, 0F)
                .build());
    }

    /**
     * Fills the page for one deal in a fixed order: navigation bar, action buttons and store,
     * image, disclaimer padding, price and discount badge, card icon, validity or expiry text,
     * then the last-update line.
     */
    public void updateAppearance(DealPagerItem dealPagerItem) {
        final Deal deal = dealPagerItem.getDeal();
        final Context context = itemView.getContext();

        // Read once and shared by the navigation padding and the bottom-padding runnable; null is
        // treated as zero insets.
        final Insets rootWindowInset = getRootWindowInsets();
        updateNavigationAppearance(rootWindowInset, deal);
        // The tags set here are what the constructor's click listeners read back.
        offerDealBinding.itemOfferDealShoppingListButton.setTag(dealPagerItem);
        offerDealBinding.itemOfferDealNameTextView.setText(deal.getName());

        final Button itemOfferDealEshopButton = offerDealBinding.itemOfferDealEshopButton;
        itemOfferDealEshopButton.setTag(dealPagerItem);
        // The e-shop button shows only for deals that are not MARKDOWN_PRODUCT and whose ecom URL
        // passes Util.isHttpUrl; otherwise it is GONE.
        itemOfferDealEshopButton.setVisibility(deal.getType() == DealType.MARKDOWN_PRODUCT || !Util.isHttpUrl(deal.getEcomUrl()) ? View.GONE : View.VISIBLE);

        // store
        final Store store = dealPagerItem.getStore();
        final ViewGroup itemOfferDealStoreViewGroup = offerDealBinding.itemOfferDealStoreViewGroup;
        itemOfferDealStoreViewGroup.setTag(store);
        // Name and address are cleared as well when the store is null, so a reused holder shows no
        // old store text.
        itemOfferDealStoreViewGroup.setVisibility(store == null ? View.GONE : View.VISIBLE);
        final TextView itemOfferDealStoreNameTextView = offerDealBinding.itemOfferDealStoreNameTextView;
        final TextView itemOfferDealStoreAddressTextView = offerDealBinding.itemOfferDealStoreAddressTextView;
        itemOfferDealStoreNameTextView.setText(store == null ? null : store.getName());
        itemOfferDealStoreAddressTextView.setText(store == null ? null : store.getAddress());
        // end store

        final AppCompatImageView itemOfferDealImageView = offerDealBinding.itemOfferDealImageView;
        imageLoader.load(deal.getImageUrl(), itemOfferDealImageView, ImageLoader.LoadType.CENTER_INSIDE);

        final ViewGroup root = offerDealBinding.alcoholDisclaimerViewGroup.getRoot();
        // INVISIBLE rather than GONE keeps the disclaimer in the layout, so it is still measured
        // when hidden.
        root.setVisibility(deal.isAlcohol() ? View.VISIBLE : View.INVISIBLE);

        // Sets the container's bottom padding to the bottom inset plus the disclaimer height when
        // it is visible, and sets the disclaimer's bottom margin to the inset. With an inset of 48
        // and a 120 px disclaimer the padding becomes 168 and the margin 48. The margin is written
        // back only when it changed, which avoids a needless layout pass.
        Runnable adjustVisibilityRunnable = () -> {
            int insetBottom = rootWindowInset == null ? 0 : rootWindowInset.bottom;
            int bottom = insetBottom;
            if (root.getVisibility() == View.VISIBLE) {
                bottom += root.getHeight();
            }
            offerDealBinding.itemOfferDealContainerViewGroup.setPadding(
                    offerDealBinding.itemOfferDealContainerViewGroup.getPaddingLeft(),
                    offerDealBinding.itemOfferDealContainerViewGroup.getPaddingTop(),
                    offerDealBinding.itemOfferDealContainerViewGroup.getPaddingRight(),
                    bottom
            );
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams.bottomMargin != insetBottom) {
                    marginLayoutParams.bottomMargin = insetBottom;
                    root.setLayoutParams(marginLayoutParams);
                }
            }
        };
        // A height of 0 means the disclaimer has not been laid out yet, so the adjustment is
        // posted to run after layout when the real height is known.
        if (root.getHeight() == 0) {
            root.post(adjustVisibilityRunnable);
        } else {
            adjustVisibilityRunnable.run();
        }

        final DealBadgeType dealBadge = deal.getBadgeType();

        final int priceColor;
        // A resource id of 0, or no badge at all, means no price colour is defined, and black is
        // used instead.
        int priceColorResId = dealBadge == null ? 0 : dealBadge.getPriceColorResId();
        if (priceColorResId == 0) {
            priceColor = Color.BLACK;
        } else {
            priceColor = ContextCompat.getColor(context, priceColorResId);
        }

        final TextView itemOfferDealPriceEuroTextView = offerDealBinding.itemOfferDealPriceEuroTextView;
        final TextView itemOfferDealPriceCentsTextView = offerDealBinding.itemOfferDealPriceCentsTextView;
        final TextView itemOfferDealPriceUnitTextView = offerDealBinding.itemOfferDealPriceUnitTextView;

        itemOfferDealPriceEuroTextView.setTextColor(priceColor);
        itemOfferDealPriceCentsTextView.setTextColor(priceColor);
        itemOfferDealPriceUnitTextView.setTextColor(priceColor);

        // For PERCENT_CARD the price views show the discount instead of a price: a discount of
        // 25.7 is truncated by the int cast to "-25", the cents view is cleared and the unit reads
        // "%".
        if (dealBadge == DealBadgeType.PERCENT_CARD) {
            itemOfferDealPriceEuroTextView.setText("-" + (int) deal.getDiscount());
            itemOfferDealPriceCentsTextView.setText(null);
            itemOfferDealPriceUnitTextView.setText("%");
        } else {
            // The amount is formatted with exactly two fraction digits and split at the last
            // locale decimal separator, so 12.5 becomes "12,50" (or "12.50"), giving euro "12" and
            // cents "50".
            final String[] separatedPrice = TextUtil.splitPrice(priceDecimalFormat, deal.getPrice());
            final String priceEuro = separatedPrice[0];
            final String priceCents = separatedPrice[1];

            itemOfferDealPriceEuroTextView.setText(String.valueOf(priceEuro));
            itemOfferDealPriceCentsTextView.setText(String.valueOf(priceCents));
            itemOfferDealPriceUnitTextView.setText(deal.getCurrency());
        }

        final int discountColor;
        int discountColorResId = dealBadge == null ? 0 : dealBadge.getDiscountColorResId();
        if (discountColorResId == 0) {
            // The colour int 0 is fully transparent, so the discount text is invisible when the
            // badge defines no discount colour.
            discountColor = 0;
        } else {
            discountColor = ContextCompat.getColor(context, discountColorResId);
        }

        final TextView itemOfferDealDiscountTextView = offerDealBinding.itemOfferDealDiscountTextView;
        // The same truncating int cast applies here, so a discount of 30.9 reads "-30%".
        itemOfferDealDiscountTextView.setText("-" + (int) deal.getDiscount() + "%");
        itemOfferDealDiscountTextView.setTextColor(discountColor);

        final int discountBackgroundColor;
        int discountBgColorResId = dealBadge == null ? 0 : dealBadge.getDiscountBackgroundColorResId();
        if (discountBgColorResId == 0) {
            // Without a background resource the badge falls back to the transparent colour, so the
            // tint hides the background.
            discountBgColorResId = R.color.transparent;
        }
        discountBackgroundColor = ContextCompat.getColor(context, discountBgColorResId);

        itemOfferDealDiscountTextView.setBackgroundTintList(ColorStateList.valueOf(discountBackgroundColor));
        // The discount text appears only for MARKDOWN, PRICE_PERCENT and PRICE_PERCENT_CARD; every
        // other badge, and null, hides it.
        itemOfferDealDiscountTextView.setVisibility((dealBadge == DealBadgeType.MARKDOWN || dealBadge == DealBadgeType.PRICE_PERCENT || dealBadge == DealBadgeType.PRICE_PERCENT_CARD) ? View.VISIBLE : View.GONE);

        final ImageView itemOfferDealDiscountBottomImageView = offerDealBinding.itemOfferDealDiscountBottomImageView;
        // The bottom discount image appears only for MARKDOWN and PRICE_PERCENT, so
        // PRICE_PERCENT_CARD shows the text without it.
        itemOfferDealDiscountBottomImageView.setVisibility((dealBadge == DealBadgeType.MARKDOWN || dealBadge == DealBadgeType.PRICE_PERCENT) ? View.VISIBLE : View.GONE);

        final ViewGroup itemOfferDealDiscountViewGroup = offerDealBinding.itemOfferDealDiscountViewGroup;
        // This must run after both child visibilities above are set, because the group is shown
        // only when ViewUtil finds a visible child.
        itemOfferDealDiscountViewGroup.setVisibility(ViewUtil.isAnyViewVisible(itemOfferDealDiscountViewGroup) ? View.VISIBLE : View.GONE);

        final View itemOfferDealPriceViewGroup = offerDealBinding.itemOfferDealPriceViewGroup;

        final int priceBackgroundColor;
        int priceBgColorResId = dealBadge == null ? 0 : dealBadge.getPriceBackgroundColorResId();
        if (priceBgColorResId == 0) {
            priceBgColorResId = R.color.transparent;
        }
        priceBackgroundColor = ContextCompat.getColor(context, priceBgColorResId);

        itemOfferDealPriceViewGroup.setBackgroundTintList(ColorStateList.valueOf(priceBackgroundColor));
        // IMAGE badges hide the whole price group; the price is then shown as an image further
        // down.
        itemOfferDealPriceViewGroup.setVisibility(dealBadge == DealBadgeType.IMAGE ? View.GONE : View.VISIBLE);

        final TextView itemOfferDealPriceOldTextView = offerDealBinding.itemOfferDealPriceOldTextView;
        itemOfferDealPriceOldTextView.setText(DealHelper.createFullPreviousPrice(deal, priceDecimalFormat));
        // The previous price is hidden for PERCENT_CARD, where the price views already show the
        // percentage.
        itemOfferDealPriceOldTextView.setVisibility(dealBadge == DealBadgeType.PERCENT_CARD ? View.GONE : View.VISIBLE);

        final TextView itemOfferDealDescriptionTextView = offerDealBinding.itemOfferDealDescriptionTextView;
        itemOfferDealDescriptionTextView.setText(DealHelper.createFullDescription(deal, priceDecimalFormat));
        // The description is hidden for IMAGE and PERCENT_CARD badges and shown for all other
        // badges, including null.
        itemOfferDealDescriptionTextView.setVisibility((dealBadge != DealBadgeType.IMAGE && dealBadge != DealBadgeType.PERCENT_CARD) ? View.VISIBLE : View.GONE);

        final String depositAmount = DealHelper.createFullDepositAmount(context, deal, localization, priceDecimalFormat);
        final TextView itemOfferDealDepositTextView = offerDealBinding.itemOfferDealDepositTextView;
        itemOfferDealDepositTextView.setText(depositAmount);
        // Visibility follows the text actually set, so an empty or null deposit string hides the
        // view.
        itemOfferDealDepositTextView.setVisibility(itemOfferDealDepositTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        // Shows the country's card icon only for card badges.
        updateCardAppearance(dealBadge);

        final ImageView itemOfferDealPriceImageView = offerDealBinding.itemOfferDealPriceImageView;

        // Only IMAGE badges load a price image; for any other badge the view is hidden and nothing
        // is loaded.
        if (dealBadge == DealBadgeType.IMAGE) {
            itemOfferDealPriceImageView.setVisibility(View.VISIBLE);
            imageLoader.load(deal.getPriceImageUrl(), itemOfferDealPriceImageView, ImageLoader.LoadType.CENTER_INSIDE);
        } else {
            itemOfferDealPriceImageView.setVisibility(View.GONE);
        }

        final TextView itemOfferDealProductValidityTextView = offerDealBinding.itemOfferDealProductValidityTextView;
        final TextView itemOfferDealExpiresTextView = offerDealBinding.itemOfferDealExpiresTextView;

        final DealType dealType = deal.getType();
        // Markdown products show a day count until expiry instead of a validity range; all other
        // types show the validity text and hide the expiry view.
        if (dealType == DealType.MARKDOWN_PRODUCT) {
            final String title = localization.getString(context, R.string.markdown_offer_expiration).toString();
            long days = DealHelper.getExpirationDays(deal, environment);

            // The singular resource is chosen whenever the last digit of the count is 1, so 1 and
            // 21 use it, while 5 uses the plural.
            int dayStringResId = days % 10 == 1 ? R.string.markdown_offer_expiration_day : R.string.markdown_offer_expiration_days;
            String formattedAmount = String.format(Locale.getDefault(), "%d %s", days, localization.getString(context, dayStringResId));
            itemOfferDealExpiresTextView.setText(String.format("%s %s", title, formattedAmount));
            itemOfferDealExpiresTextView.setVisibility(View.VISIBLE);

            itemOfferDealProductValidityTextView.setVisibility(View.GONE);
        } else {
            itemOfferDealExpiresTextView.setVisibility(View.GONE);

            itemOfferDealProductValidityTextView.setVisibility(View.VISIBLE);
            itemOfferDealProductValidityTextView.setText(DealHelper.createFullValidity(
                    itemView.getContext(), deal, localization, validityDateFormat)
            );
        }

        final TextView itemOfferDealLastUpdateTextView = offerDealBinding.itemOfferDealLastUpdateTextView;
        // updatedAt is taken as seconds since the epoch; the long literal keeps the multiplication
        // to milliseconds in long arithmetic.
        Date date = new Date(deal.getUpdatedAt() * 1000L);
        // Each of the three listed types adds its own store-limit note below the update time; any
        // other type leaves the text as it was.
        switch (dealType) {
            case MARKDOWN_PRODUCT:
                itemOfferDealLastUpdateTextView.setText(String.format("%s\n\n%s", lastUpdateDateFormat.format(date), localization.getString(context, R.string.markdown_details_store_limit_markdown)));
                break;
            case PROMOTION_PRODUCT:
                itemOfferDealLastUpdateTextView.setText(String.format("%s\n\n%s", lastUpdateDateFormat.format(date), localization.getString(context, R.string.markdown_details_store_limit_promotion)));
                break;
            case PERSONAL_OFFER:
                itemOfferDealLastUpdateTextView.setText(String.format("%s\n\n%s", lastUpdateDateFormat.format(date), localization.getString(context, R.string.markdown_details_store_limit_personal)));
                break;
            default:
                break;
        }
    }

    /**
     * Picks the card image from the stored country and shows it only for PRICE_PERCENT_CARD and
     * PRICE_CARD badges.
     */
    private void updateCardAppearance(DealBadgeType dealBadgeType) {
        Country country = preferences.getCountry();
        // With no country stored, the method returns before changing either the image or its
        // visibility.
        if (country == null) {
            return;
        }

        final ImageView itemOfferDealCardImageView = offerDealBinding.itemOfferDealCardImageView;
        switch (country) {
            case LT:
                itemOfferDealCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lt));
                break;
            case EE:
                itemOfferDealCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_ee));
                break;
            case LV:
                itemOfferDealCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lv));
                break;
        }

        // Visibility is set whichever image was chosen; a country outside the three listed cases
        // keeps the previous drawable.
        if (dealBadgeType == DealBadgeType.PRICE_PERCENT_CARD || dealBadgeType == DealBadgeType.PRICE_CARD) {
            itemOfferDealCardImageView.setVisibility(View.VISIBLE);
        } else {
            itemOfferDealCardImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the root view's context is not an Activity; callers then use zero insets.
     */
    @Nullable
    private Insets getRootWindowInsets() {
        Context context = offerDealBinding.getRoot().getContext();
        if (!(context instanceof Activity)) {
            return null;
        }
        return ViewUtil.getRootWindowInsets((Activity) context);
    }

    /**
     * Lithuania gets a year-first pattern and every other country, including none, a day-first
     * one; both add the time after a dash.
     */
    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale.getDefault());
        }

        return new SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault());
    }

    /**
     * Same country rule as the update-time pattern, but dot-separated and without the time.
     */
    private DateFormat createValidityDateFormatter(Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        }

        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    /**
     * Colours the navigation bar and the page root with the deal's label colour, sets the title,
     * and tints the title and close button with the type's title colour.
     */
    private void updateNavigationAppearance(@Nullable Insets rootWindowInsets, Deal deal) {
        Context context = itemView.getContext();

        final PartialViewNavigationCloseBinding navigation = offerDealBinding.itemOfferDealNavigation;
        final View navigationView = navigation.getRoot();

        final int padding = context.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
        // The top padding is the base dimension plus the top inset, so with a 42 px base and a 63
        // px status bar the bar gets 105 px; with no insets only the base is used.
        navigationView.setPadding(navigationView.getPaddingLeft(), (rootWindowInsets == null ? padding : padding + rootWindowInsets.top),
                navigationView.getPaddingRight(), navigationView.getPaddingBottom());

        final TextView navigationTitleTextView = navigation.navigationTitleTextView;
        final DealType dealType = deal.getType();
        final String labelColor = deal.getLabelColor();
        // A label colour from the deal, parsed by Util.parseColor, takes precedence; without one
        // the deal type's background colour resource is used.
        final int backgroundColor = labelColor == null
                ? ContextCompat.getColor(context, dealType.getBackgroundColorResId())
                : Util.parseColor(labelColor);

        navigationView.setBackgroundColor(backgroundColor);
        offerDealBinding.itemOfferDealRootViewGroup.setBackgroundColor(backgroundColor);

        final String labelName = deal.getLabelName();
        // A null or blank label falls back to the type's title resource, and a resource id of 0
        // clears the title.
        if (labelName == null || labelName.isBlank()) {
            int titleStringResId = dealType.getDetailsTitleStringResId();
            navigationTitleTextView.setText(titleStringResId == 0 ? null : localization.getString(context, titleStringResId));
        } else {
            navigationTitleTextView.setText(labelName);
        }
        // The same colour tints the close icon, so it matches the title against the chosen
        // background.
        final int titleColor = ContextCompat.getColor(context, dealType.getTitleColorResId());
        navigationTitleTextView.setTextColor(titleColor);

        ImageViewCompat.setImageTintList(navigation.navigationCloseImageButton, ColorStateList.valueOf(titleColor));
    }

}
