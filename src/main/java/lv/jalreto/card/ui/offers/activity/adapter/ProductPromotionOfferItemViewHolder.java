/*
 * Binds the product-promotion detail page: the constructor sets up click handlers, the close
 * action and the card corners, and updateAppearance fills in one DealPagerItem. Insets from the
 * hosting Activity pad the navigation bar at the top and the scroll content and alcohol disclaimer
 * at the bottom. Both action buttons store the bound item as their tag, and their click handlers
 * pass that tag to OffersContract.OnActionClickListener. Product and price images come from
 * ImageLoader, and the validity text uses a date pattern chosen by country.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.databinding.ItemOfferPromotionProductBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.ui.offers.activity.DealHelper;
import lv.jalreto.card.ui.offers.activity.OffersContract;

public class ProductPromotionOfferItemViewHolder extends BaseViewHolder {

    private final ItemOfferPromotionProductBinding offerPromotionProductBinding;
    private final ImageLoader imageLoader;
    /**
     * Made once per holder from the country in Preferences; these patterns use dot separators.
     */
    private final DateFormat validityDateFormat;
    private final Localization localization;

    public ProductPromotionOfferItemViewHolder(@NonNull View itemView,
                                               @NonNull ImageLoader imageLoader,
                                               @NonNull Localization localization,
                                               @NonNull Preferences preferences,
                                               @NonNull OffersContract.OnActionClickListener actionClickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;

        // Has to be set before any bind, because updateAppearance passes it to
        // DealHelper.createFullValidity.
        validityDateFormat = createDateFormatter(preferences);

        // Binds once to itemView; every later lookup goes through this binding.
        offerPromotionProductBinding = ItemOfferPromotionProductBinding.bind(itemView);

        // Reads the item from the button tag at click time, so the handler always uses the item
        // set by the most recent updateAppearance.
        offerPromotionProductBinding.itemOfferPromotionProductShoppingListButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    actionClickListener.onAddToShoppingListClick((DealPagerItem) view.getTag());
                }));

        offerPromotionProductBinding.itemOfferPromotionProductEshopButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    actionClickListener.onAddToEshopCartClick((DealPagerItem) view.getTag());
                }));

        // Finishing casts the view context to Activity, which assumes the page is hosted directly
        // by one.
        offerPromotionProductBinding.itemOfferPromotionProductNavigation.navigationCloseImageButton
                .setOnClickListener(new OnSingleClickListener(view -> ((Activity) view.getContext()).finish()));

        // --- Setting just the top corners rounded for the cardview
        MaterialCardView cardView = offerPromotionProductBinding.itemOfferPromotionProductCardView;
        final int cardViewCornerRadius =
                cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Keeps the card's existing shape but gives the top corners a 12dp rounded radius and cuts
        // the bottom corners by 0, so they stay square.
        cardView.setShapeAppearanceModel(
                cardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cardViewCornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cardViewCornerRadius)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .setBottomLeftCorner(CornerFamily.CUT, 0f)
                        .build()
        );
    }

    /**
     * Runs on each bind and resets the visibility, tags, padding and images, so nothing from a
     * recycled deal stays on screen.
     */
    public void updateAppearance(@NonNull DealPagerItem offerAdapterItem) {
        // Fetched once so the navigation top padding and the bottom spacing agree; a null result
        // is treated as zero insets.
        Insets rootWindowInsets = getRootWindowInsets();

        updateNavigationAppearance(rootWindowInsets);

        Deal deal = offerAdapterItem.getDeal();

        Button eshopButton = offerPromotionProductBinding.itemOfferPromotionProductEshopButton;
        eshopButton.setTag(offerAdapterItem);
        // The e-shop button is shown only for an ecom URL that Util.isHttpUrl accepts; otherwise
        // GONE removes it from the layout.
        eshopButton.setVisibility(Util.isHttpUrl(deal.getEcomUrl()) ? View.VISIBLE : View.GONE);

        offerPromotionProductBinding.itemOfferPromotionProductShoppingListButton.setTag(offerAdapterItem);

        offerPromotionProductBinding.itemOfferPromotionProductNameTextView.setText(deal.getName());

        ViewGroup alcoholDisclaimerViewGroup = offerPromotionProductBinding.alcoholDisclaimerViewGroup.getRoot();
        // INVISIBLE keeps the disclaimer's measured height, which the padding step relies on.
        alcoholDisclaimerViewGroup.setVisibility(deal.isAlcohol() ? View.VISIBLE : View.INVISIBLE);

        // Example: a 24px bottom inset plus an 80px visible disclaimer gives 104px of scroll
        // padding; with no alcohol the padding stays at 24px. The height is 0 until the view has
        // been laid out.
        int contentBottomPadding = rootWindowInsets == null ? 0 : rootWindowInsets.bottom;
        if (alcoholDisclaimerViewGroup.getVisibility() == View.VISIBLE) {
            contentBottomPadding += alcoholDisclaimerViewGroup.getHeight();
        }

        ScrollView scrollView = offerPromotionProductBinding.itemOfferPromotionProductScrollView;
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop(),
                scrollView.getPaddingRight(),
                contentBottomPadding
        );

        ViewGroup.LayoutParams layoutParams = alcoholDisclaimerViewGroup.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

            // The margin lifts the disclaimer above the bottom inset, and it is reassigned only
            // when the value differs, so an unchanged bind does not trigger a relayout.
            if (marginLayoutParams.bottomMargin != (rootWindowInsets == null ? 0 : rootWindowInsets.bottom)) {
                marginLayoutParams.bottomMargin = rootWindowInsets == null ? 0 : rootWindowInsets.bottom;
                alcoholDisclaimerViewGroup.setLayoutParams(marginLayoutParams);
            }
        }

        imageLoader.load(deal.getImageUrl(),
                offerPromotionProductBinding.itemOfferPromotionProductImageView,
                ImageLoader.LoadType.CENTER_INSIDE);

        // The price is loaded as a separate image from the deal's price image URL, with the same
        // centre-inside scaling as the product image.
        imageLoader.load(deal.getPriceImageUrl(),
                offerPromotionProductBinding.itemOfferPromotionProductPriceImageView,
                ImageLoader.LoadType.CENTER_INSIDE);

        // Unlike the personalised holder, the validity view here stays visible even when the text
        // is empty.
        CharSequence validity = DealHelper.createFullValidity(itemView.getContext(), deal, localization, validityDateFormat);

        offerPromotionProductBinding.itemOfferPromotionProductValidityTextView.setText(validity);
    }

    /**
     * Gives the shared close-bar include the promotion colour, a white icon and title, and top
     * padding equal to the top inset.
     */
    private void updateNavigationAppearance(@Nullable Insets rootWindowInsets) {
        Context context = itemView.getContext();

        PartialViewNavigationCloseBinding navigationCloseBinding =
                offerPromotionProductBinding.itemOfferPromotionProductNavigation;

        View containerView = navigationCloseBinding.getRoot();
        containerView.setPadding(
                containerView.getPaddingLeft(),
                rootWindowInsets == null ? 0 : rootWindowInsets.top,
                containerView.getPaddingRight(),
                containerView.getPaddingBottom()
        );
        containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.offer_promotion_product));

        int textColor = ContextCompat.getColor(itemView.getContext(), R.color.white);

        ImageViewCompat.setImageTintList(
                navigationCloseBinding.navigationCloseImageButton,
                ColorStateList.valueOf(textColor));

        TextView navigationTitle = navigationCloseBinding.navigationTitleTextView;
        navigationTitle.setTextColor(textColor);
        navigationTitle.setText(
                localization.getString(context, R.string.promotion_details_title)
        );
    }

    /**
     * For LT the year comes first; every other country gets day.month.year. Both use the default
     * locale.
     */
    private DateFormat createDateFormatter(@NonNull Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        }

        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    /**
     * Returns null unless the binding's context is an Activity, which makes callers fall back to
     * zero insets.
     */
    @Nullable
    private Insets getRootWindowInsets() {
        Context context = offerPromotionProductBinding.getRoot().getContext();
        if (!(context instanceof Activity)) {
            return null;
        }

        return ViewUtil.getRootWindowInsets((Activity) context);
    }

}
