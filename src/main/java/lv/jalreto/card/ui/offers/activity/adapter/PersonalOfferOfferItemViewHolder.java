/*
 * Binds the personalised-offer detail page: the constructor wires click handlers and the card
 * shape once, and updateAppearance fills the views for one DealPagerItem. Window insets are read
 * from the hosting Activity and passed to both the navigation bar (top padding) and the content
 * area (bottom padding and disclaimer margin). The e-shop and shopping-list buttons carry the
 * current item as their view tag, and their click handlers read that tag back and forward it to
 * OffersContract.OnActionClickListener. The validity date pattern depends on the country from
 * Preferences.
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
import androidx.appcompat.widget.AppCompatImageView;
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
import lv.jalreto.card.databinding.ItemOfferPersonalOfferBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.ui.offers.activity.DealHelper;
import lv.jalreto.card.ui.offers.activity.OffersContract;

public class PersonalOfferOfferItemViewHolder extends BaseViewHolder {

    /**
     * View binding for itemView, created once in the constructor and reused every time the holder
     * is rebound.
     */
    private final ItemOfferPersonalOfferBinding offerPersonalOfferBinding;
    private final ImageLoader imageLoader;
    /**
     * Built once per holder, so a change to the country in Preferences does not reach holders that
     * already exist.
     */
    private final DateFormat validityDateFormat;
    private final Localization localization;

    public PersonalOfferOfferItemViewHolder(@NonNull View itemView,
                                            @NonNull ImageLoader imageLoader,
                                            @NonNull Preferences preferences,
                                            @NonNull Localization localization,
                                            @NonNull OffersContract.OnActionClickListener actionClickListener) {
        super(itemView);

        this.imageLoader = imageLoader;
        this.localization = localization;

        // The formatter is chosen here, before any binding, because updateAppearance passes it to
        // DealHelper.createFullValidity.
        validityDateFormat = createDateFormatter(preferences);

        offerPersonalOfferBinding = ItemOfferPersonalOfferBinding.bind(itemView);

        // The handler does not capture an item; it casts whatever updateAppearance last stored as
        // the button tag, so a rebound holder forwards the newly bound item.
        offerPersonalOfferBinding.itemOfferPersonalOfferEshopButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    actionClickListener.onAddToEshopCartClick((DealPagerItem) view.getTag());
                }));

        offerPersonalOfferBinding.itemOfferPersonalOfferShoppingListButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    actionClickListener.onAddToShoppingListClick((DealPagerItem) view.getTag());

                }));

        // Closing casts the button's context to Activity and finishes it, so this relies on the
        // view being inflated with an Activity context.
        offerPersonalOfferBinding.itemOfferPersonalOfferNavigation.navigationCloseImageButton
                .setOnClickListener(new OnSingleClickListener(view -> ((Activity) view.getContext()).finish()));

        // --- Setting just the top corners rounded for the cardview
        MaterialCardView cardView = offerPersonalOfferBinding.itemOfferPersonalOfferCardView;
        final int cardViewCornerRadius =
                cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Rebuilds the existing shape model instead of replacing it: the top corners get the 12dp
        // radius and the bottom corners get a zero-size cut, which leaves them square.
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
     * Called on each bind; every view it touches is set in both directions, so no state from the
     * previously bound deal is left over.
     */
    public void updateAppearance(@NonNull DealPagerItem offerAdapterItem) {
        // Read once and shared, so the top padding of the navigation bar and the bottom padding
        // and margin below come from the same insets; null counts as 0.
        Insets windowInsets = getRootWindowInsets();
        updateNavigationAppearance(windowInsets);

        Deal deal = offerAdapterItem.getDeal();

        offerPersonalOfferBinding.itemOfferPersonalOfferShoppingListButton.setTag(offerAdapterItem);

        Button eshopButton = offerPersonalOfferBinding.itemOfferPersonalOfferEshopButton;
        eshopButton.setTag(offerAdapterItem);
        // GONE takes the button out of the layout, so the e-shop action only takes up space when
        // the deal's ecom URL passes Util.isHttpUrl.
        eshopButton.setVisibility(Util.isHttpUrl(deal.getEcomUrl()) ? View.VISIBLE : View.GONE);

        AppCompatImageView imageView = offerPersonalOfferBinding.itemOfferPersonalOfferImageView;
        imageLoader.load(deal.getImageUrl(), imageView, ImageLoader.LoadType.CENTER_INSIDE);

        ViewGroup alcoholDisclaimerViewGroup = offerPersonalOfferBinding.alcoholDisclaimerViewGroup.getRoot();
        // INVISIBLE instead of GONE keeps the disclaimer measured, so its height is still known
        // when the scroll padding below reads it.
        alcoholDisclaimerViewGroup.setVisibility(deal.isAlcohol() ? View.VISIBLE : View.INVISIBLE);

        // Example: a bottom inset of 48px and a 60px disclaimer give 108px of padding, so the last
        // content clears both; getHeight is 0 before the first layout pass.
        int contentBottomPadding = windowInsets == null ? 0 : windowInsets.bottom;
        if (alcoholDisclaimerViewGroup.getVisibility() == View.VISIBLE) {
            contentBottomPadding += alcoholDisclaimerViewGroup.getHeight();
        }

        ScrollView scrollView = offerPersonalOfferBinding.itemOfferPersonalOfferScrollView;
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop(),
                scrollView.getPaddingRight(),
                contentBottomPadding
        );

        ViewGroup.LayoutParams layoutParams = alcoholDisclaimerViewGroup.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

            // setLayoutParams is called only when the margin actually changes, which avoids asking
            // for a new layout on every bind.
            if (marginLayoutParams.bottomMargin != (windowInsets == null ? 0 : windowInsets.bottom)) {
                marginLayoutParams.bottomMargin = windowInsets == null ? 0 : windowInsets.bottom;
                alcoholDisclaimerViewGroup.setLayoutParams(marginLayoutParams);
            }
        }

        // This layout never shows the fixed-price image for personalised offers.
        offerPersonalOfferBinding.itemOfferPersonalFixedPriceImageView.setVisibility(View.GONE);

        Context context = itemView.getContext();

        TextView validTruTextView = offerPersonalOfferBinding.itemPersonalOfferValidTruTextView;
        validTruTextView.setText(DealHelper.createFullValidity(context, deal, localization, validityDateFormat));
        // An empty validity string hides the text, and the next statement gives its section
        // heading the same visibility so a heading is never shown without its text.
        validTruTextView.setVisibility(validTruTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        offerPersonalOfferBinding
                .itemPersonalOfferValidTruSectionTextView
                .setVisibility(validTruTextView.getVisibility());
    }

    /**
     * Styles the shared close-bar include with the personalised colour and title; the top inset
     * pads it below the status bar.
     */
    private void updateNavigationAppearance(@Nullable Insets rootWindowInsets) {
        Context context = itemView.getContext();

        PartialViewNavigationCloseBinding navigationCloseBinding =
                offerPersonalOfferBinding.itemOfferPersonalOfferNavigation;

        View containerView = navigationCloseBinding.getRoot();
        containerView.setPadding(
                containerView.getPaddingLeft(),
                rootWindowInsets == null ? 0 : rootWindowInsets.top,
                containerView.getPaddingRight(),
                containerView.getPaddingBottom()
        );
        containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.offer_personalized));

        // White is used both for the close icon tint and for the title text.
        int textColor = ContextCompat.getColor(itemView.getContext(), R.color.white);

        ImageViewCompat.setImageTintList(
                navigationCloseBinding.navigationCloseImageButton,
                ColorStateList.valueOf(textColor));

        TextView navigationTitle = navigationCloseBinding.navigationTitleTextView;
        navigationTitle.setTextColor(textColor);
        navigationTitle.setText(localization.getString(context, R.string.personalized_details_title));
    }

    /**
     * Returns null when the binding's context is not an Activity, and callers then treat every
     * inset as 0.
     */
    @Nullable
    private Insets getRootWindowInsets() {
        Context context = offerPersonalOfferBinding.getRoot().getContext();
        if (!(context instanceof Activity)) {
            return null;
        }

        return ViewUtil.getRootWindowInsets((Activity) context);
    }

    /**
     * For LT the year comes first with slash separators; every other country gets day/month/year.
     * The default locale is used for both.
     */
    private SimpleDateFormat createDateFormatter(@NonNull Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        }

        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    }

}
