/*
 * Binds one deal to a card in the deals list: the name, image, type label, price or percent, old
 * price, description, deposit and per-country card badge. The constructor sets the card corner
 * shapes and a click listener that reads the bound item from the view tag, which updateAppearance
 * sets on each bind. updateAppearance chooses what to show from the deal's badge type, then calls
 * updatePriceHeight, which reads the resulting visibilities to size the price block. When no badge
 * and no discount is shown, a posted pass enlarges the price value to fill its block. Pending
 * passes are dropped on each new bind and on detach.
 */
package lv.jalreto.card.ui.deals.adapter.offer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.text.DecimalFormat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadgeType;
import lv.jalreto.card.data.model.deal.DealType;
import lv.jalreto.card.databinding.ItemDealsDealBinding;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.offers.activity.DealHelper;

public class DealViewHolder extends BaseViewHolder {

    /**
     * Loads both the product image and, for image badges, the price image.
     */
    private final ImageLoader imageLoader;
    /**
     * Gives the country that picks the card badge drawable.
     */
    private final Preferences preferences;
    private final Localization localization;
    /**
     * Formats with exactly two fraction digits, for example 3.5 as "3.50", and is passed to every
     * price, description and deposit helper this holder uses.
     */
    private final DecimalFormat decimalFormat;
    private final ItemDealsDealBinding dealBinding;
    /**
     * Queues the price scale passes; it is created in the constructor, so it posts to that
     * thread's looper.
     */
    private final Handler handler;

    public DealViewHolder(@NonNull View itemView, ImageLoader imageLoader, Preferences preferences, Localization localization, DealsContract.OnOfferCLickListener personalOfferCLickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.decimalFormat = new DecimalFormat();
        this.handler = new Handler();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        // Binding to the existing item view means every view reference below belongs to this one
        // recycled row.
        this.dealBinding = ItemDealsDealBinding.bind(itemView);
        this.localization = localization;
        MaterialCardView rootCardView = dealBinding.itemDealsDealRootCardView;
        updateCardCorners(rootCardView);
        // The inner card's corners are cut by the root card's content padding so both outlines
        // stay parallel; with a 16 px corner and 4 px padding the inner corners get 12 px.
        updateCardCorners(dealBinding.itemDealsDealInnerCardView, rootCardView.getContentPaddingLeft());
        // The item is read from the tag at click time, not captured here, so a recycled holder
        // reports whatever was bound last; before the first bind the tag is null and null is
        // passed on.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            DealDealsListItem dealsListItem = (DealDealsListItem) view.getTag();
            personalOfferCLickListener.onDealClick(dealsListItem);
        }));
    }

    /**
     * Sets every view on each call, since a recycled holder still carries the state of its
     * previous deal.
     */
    public void updateAppearance(@NonNull DealDealsListItem dealsListItem) {
        itemView.setTag(dealsListItem);
        updateSize(dealsListItem);

        Deal deal = dealsListItem.getDeal();

        imageLoader.load(
                deal.getImageUrl(),
                dealBinding.itemDealsDealOfferImageView,
                ImageLoader.LoadType.CENTER_INSIDE
        );

        Context context = dealBinding.getRoot().getContext();

        dealBinding.itemDealsDealNameTextView.setText(deal.getName());

        TextView typeView = dealBinding.itemDealsDealTypeTextView;
        CardView rootCardView = dealBinding.itemDealsDealRootCardView;

        DealType dealType = deal.getType();
        String textHexColor = deal.getLabelColor();
        // A label color from the deal overrides the background color of its type.
        rootCardView.setCardBackgroundColor(textHexColor == null ? ContextCompat.getColor(context, dealType.getBackgroundColorResId()) : Util.parseColor(textHexColor));

        String title = deal.getLabelName();
        // A blank label name falls back to the type's title, and a title resource id of 0 means
        // the type has no title.
        if (title != null && !title.isBlank()) {
            typeView.setText(title);
        } else {
            int titleResId = dealType.getTitleStringResId();
            typeView.setText(titleResId == 0 ? null : localization.getString(context, titleResId));
        }
        typeView.setTextColor(ContextCompat.getColor(context, dealType.getTitleColorResId()));
        // Whichever branch ran, the type label is hidden when its text ends up blank.
        typeView.setVisibility(typeView.getText().toString().isBlank() ? View.GONE : View.VISIBLE);

        DealBadgeType badgeType = deal.getBadgeType();

        // Price texts stay black unless the badge type names a price color.
        int priceColor = Color.BLACK;
        int colorResId = badgeType == null ? 0 : badgeType.getPriceColorResId();
        if (colorResId != 0) {
            priceColor = ContextCompat.getColor(context, colorResId);
        }

        TextView euroTextView = dealBinding.itemDealsDealPriceEuroTextView;
        TextView centTextView = dealBinding.itemDealsDealPriceCentsTextView;
        TextView unitTextView = dealBinding.itemDealsDealPriceUnitTextView;

        euroTextView.setTextColor(priceColor);
        centTextView.setTextColor(priceColor);
        unitTextView.setTextColor(priceColor);

        // A percent card badge shows the discount in the price slot; the int cast truncates, so a
        // discount of 25.7 reads "-25" with "%" as the unit and no cents.
        if (badgeType == DealBadgeType.PERCENT_CARD) {
            euroTextView.setText("-" + (int) deal.getDiscount());
            centTextView.setText(null);
            unitTextView.setText("%");
        } else {
            // The text is split at the last decimal separator, so the euro and cent parts land in
            // separate views. With two fixed fraction digits, 3.5 formats as "3.50" and gives "3"
            // and "50" where the separator is ".".
            String[] strings = TextUtil.splitPrice(decimalFormat, deal.getPrice());
            String euroText = strings[0];
            String cents = strings[1];
            euroTextView.setText(String.valueOf(euroText));
            centTextView.setText(String.valueOf(cents));
            unitTextView.setText(deal.getCurrency());
        }

        // A color of 0 is fully transparent, so without a discount color the discount text is
        // invisible even where it is shown.
        int discountColor = 0;
        colorResId = badgeType == null ? 0 : badgeType.getDiscountColorResId();
        if (colorResId != 0) {
            discountColor = ContextCompat.getColor(context, colorResId);
        }

        TextView discountTextView = dealBinding.itemDealsDealDiscountTextView;
        // The same truncating cast applies here, so 25.7 shows as "-25%".
        discountTextView.setText("-" + (int) deal.getDiscount() + "%");
        discountTextView.setTextColor(discountColor);

        // A missing background color falls back to the transparent resource, not to the tint the
        // layout started with.
        colorResId = badgeType == null ? 0 : badgeType.getDiscountBackgroundColorResId();
        if (colorResId == 0) {
            colorResId = R.color.transparent;
        }
        discountTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)));
        // The discount text appears only for the markdown, price percent and price percent card
        // badges, and a null badge hides it.
        discountTextView.setVisibility(badgeType != DealBadgeType.MARKDOWN && badgeType != DealBadgeType.PRICE_PERCENT && badgeType != DealBadgeType.PRICE_PERCENT_CARD ? View.GONE : View.VISIBLE);

        // The bottom discount image follows the same rule but leaves out the price percent card
        // badge.
        dealBinding.itemDealsDealDiscountBottomImageView.setVisibility(badgeType != DealBadgeType.MARKDOWN && badgeType != DealBadgeType.PRICE_PERCENT ? View.GONE : View.VISIBLE);

        // The discount group mirrors the discount text, so it is hidden whenever that text is.
        dealBinding.itemDealsDealDiscountViewGroup.setVisibility(discountTextView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        View priceViewGroup = dealBinding.itemDealsDealPriceViewGroup;

        colorResId = badgeType == null ? 0 : badgeType.getPriceBackgroundColorResId();
        if (colorResId == 0) {
            colorResId = R.color.transparent;
        }
        priceViewGroup.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)));
        // Only the image badge hides the price block.
        priceViewGroup.setVisibility(badgeType == DealBadgeType.IMAGE ? View.GONE : View.VISIBLE);

        TextView previousPriceView = dealBinding.itemDealsDealPriceOldTextView;
        previousPriceView.setText(DealHelper.createFullPreviousPrice(deal, decimalFormat));
        previousPriceView.setVisibility(badgeType == DealBadgeType.PERCENT_CARD ? View.GONE : View.VISIBLE);

        TextView descriptionView = dealBinding.itemDealsDealDescriptionTextView;
        descriptionView.setText(DealHelper.createFullDescription(deal, decimalFormat));
        descriptionView.setVisibility(badgeType == DealBadgeType.IMAGE || badgeType == DealBadgeType.PERCENT_CARD? View.GONE : View.VISIBLE);

        String depositText = DealHelper.createFullDepositAmount(context, deal, localization, decimalFormat);
        TextView depositView = dealBinding.itemDealsDealDepositTextView;
        depositView.setText(depositText);
        // An empty deposit string hides the deposit line.
        depositView.setVisibility(depositView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        // Must run before updatePriceHeight, which reads the card image visibility set there.
        updateCardAppearance(badgeType);

        ImageView priceImageView = dealBinding.itemDealsDealPriceImageView;
        if (badgeType == DealBadgeType.IMAGE) {
            priceImageView.setVisibility(View.VISIBLE);
            imageLoader.load(deal.getPriceImageUrl(), priceImageView, ImageLoader.LoadType.CENTER_INSIDE);
        } else {
            priceImageView.setVisibility(View.GONE);
        }
        // Runs last because it sizes the price block from the visibilities chosen above.
        updatePriceHeight();
    }

    /**
     * Picks the price block height and top padding from which of the card image and discount are
     * visible: both gives 42dp with 6dp padding, one gives wrap content with 6dp padding, neither
     * gives wrap content, no padding and a scale pass.
     */
    private void updatePriceHeight() {
        View cardView = dealBinding.itemDealsDealCardImageView;
        View discountView = dealBinding.itemDealsDealDiscountTextView;

        // The fixed 42dp height is used only when both the card image and the discount are visible.
        int priceHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        int topPadding = 0;

        // Price value is scaled only when neither the card image nor the discount is shown
        boolean scalePriceView = true;
        boolean isCardVisible = cardView.getVisibility() == View.VISIBLE;
        boolean isDiscountVisible = discountView.getVisibility() == View.VISIBLE;
        if (isCardVisible && isDiscountVisible) {
            // Dips become pixels through the display density; at density 2.0, 42dp gives 84 px and
            // 6dp gives 12 px.
            priceHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, itemView.getContext().getResources().getDisplayMetrics());
            topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
            scalePriceView = false;
        } else if (cardView.getVisibility() == View.VISIBLE || discountView.getVisibility() == View.VISIBLE) {
            topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
            scalePriceView = false;
        }

        View priceViewGroup = dealBinding.itemDealsDealPriceViewGroup;
        ViewGroup.LayoutParams priceLayoutParams = priceViewGroup.getLayoutParams();
        // Layout params are reassigned only on a change, so binding an unchanged row does not
        // request a new layout.
        if (priceLayoutParams.height != priceHeight) {
            priceLayoutParams.height = priceHeight;
            priceViewGroup.setLayoutParams(priceLayoutParams);
        }
        priceViewGroup.setPadding(priceViewGroup.getPaddingLeft(), topPadding, priceViewGroup.getPaddingRight(), priceViewGroup.getPaddingBottom());

        View priceValueViewGroup = dealBinding.itemDealsDealPriceValueViewGroup;

        // Any pass still queued from an earlier bind is removed, so it cannot rescale the views of
        // the deal bound now.
        handler.removeCallbacksAndMessages(null);
        if (scalePriceView) {
            // Posted because the widths and heights the pass needs exist only after layout.
            handler.post(() -> adjustPriceScale(priceViewGroup, priceValueViewGroup));
        } else {
            // Scale resets to 1 because a recycled row may still be enlarged from an earlier deal.
            priceValueViewGroup.setScaleX(1);
            priceValueViewGroup.setScaleY(1);
        }
    }

    /**
     * Enlarges the price value in 0.01 steps, starting at 1, until its scaled width reaches the
     * block's width or height less 10dp.
     */
    private void adjustPriceScale(@NonNull View priceViewGroup, @NonNull View priceValueViewGroup) {
        // A hidden block or value is reset to scale 1 and ends the pass with no retry.
        if (priceViewGroup.getVisibility() != View.VISIBLE || priceValueViewGroup.getVisibility() != View.VISIBLE) {
            priceValueViewGroup.setScaleX(1);
            priceValueViewGroup.setScaleY(1);
            return;
        }

        int priceViewWidth = priceViewGroup.getWidth();
        int priceViewHeight = priceViewGroup.getHeight();

        int priceValueWidth = priceValueViewGroup.getWidth();
        int priceValueHeight = priceValueViewGroup.getHeight();

        // Retry until both views have been laid out
        if (priceViewWidth == 0 || priceViewHeight == 0 || priceValueHeight == 0 || priceValueWidth == 0
         || priceViewGroup.isLayoutRequested() || priceValueViewGroup.isLayoutRequested() ) {
            // Each retry waits one more looper turn; the chain ends once layout is done or the
            // handler is cleared by a new bind or detach.
            handler.post(() -> adjustPriceScale(priceViewGroup, priceValueViewGroup));
            return;
        }

        float scale = 1;
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, itemView.getContext().getResources().getDisplayMetrics());
        // With a 100 px value in a 200 by 150 px block at density 1, padding is 10, so the loop
        // runs while the scaled width stays under 140 and 190 and ends near 1.4; if the value is
        // already at least as wide as either limit, scale stays 1.
        while (scale * priceValueWidth < priceViewHeight - padding && scale * priceValueWidth < priceViewWidth - padding) {
            scale += 0.01f;
        }
        float scaleToFit = scale - 0.01f;
        priceValueViewGroup.setScaleX(Math.max(scale, scaleToFit));
        priceValueViewGroup.setScaleY(Math.max(scale, scaleToFit));
    }

    /**
     * Home placement gets a wrapping root and a 180dp card; any other placement gets a root
     * matching its parent and a card width of 0.
     */
    private void updateSize(DealDealsListItem dealsListItem) {
        boolean isFeatured = dealsListItem.getPlacement() == DealDealsListItem.Placement.HOME;

        int rootVal = isFeatured ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        View root = dealBinding.itemDealsDealRootViewGroup;
        updateWidthIfNeeded(root, rootVal);

        int featuredVal = 0;
        if (isFeatured) {
            featuredVal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, itemView.getContext().getResources().getDisplayMetrics());
        }
        View featured = dealBinding.itemDealsDealRootCardView;
        updateWidthIfNeeded(featured, featuredVal);
    }

    /**
     * Writes the width only when it differs, sparing an extra layout request when a row keeps its
     * placement.
     */
    private void updateWidthIfNeeded(View view, int val) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != val) {
            layoutParams.width = val;
            view.setLayoutParams(layoutParams);
        }
    }

    private void updateCardAppearance(DealBadgeType badgeType) {
        // With no country set, this returns before touching the card image, so its drawable and
        // visibility stay as the last bind left them.
        Country country = preferences.getCountry();
        if (country == null) {
            return;
        }

        ImageView cardImageView = dealBinding.itemDealsDealCardImageView;

        // Each of the three countries picks its own badge drawable; the switch has no default
        // branch.
        switch (country) {
            case LV -> cardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lv));
            case LT -> cardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lt));
            case EE -> cardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_ee));
        }

        // The card badge shows only for the price card and price percent card badge types.
        if (badgeType == DealBadgeType.PRICE_PERCENT_CARD || badgeType == DealBadgeType.PRICE_CARD) {
            cardImageView.setVisibility(View.VISIBLE);
        } else {
            cardImageView.setVisibility(View.GONE);
        }
    }

    private void updateCardCorners(MaterialCardView cardView) {
        updateCardCorners(cardView, 0);
    }

    /**
     * Both corner dimensions are reduced by the given padding and applied to a copy of the card's
     * current shape, so only the corner sizes change.
     */
    private void updateCardCorners(MaterialCardView cardView, int padding) {
        // The bottom-left corner has its own dimension, separate from the other three corners.
        int bottomLeftCorner = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.deals_offer_bottom_left_corner) - padding;
        int corner = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.deals_offer_corner) - padding;

        cardView.setShapeAppearanceModel(
                cardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, corner)
                        .setTopLeftCorner(CornerFamily.ROUNDED, corner)
                        .setBottomRightCorner(CornerFamily.ROUNDED, corner)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCorner)
                        .build()
        );
    }

    /**
     * Clears queued scale passes so a detached row stops re-posting layout retries.
     */
    public void onViewDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
    }
}
