/*
 * Binds one promotion card: background and text colors, auto-sized description and discount text,
 * and the icon image. The bound promotion is stored in the view's tag. A click listener installed
 * once per view reads that tag, logs an analytics event and forwards the promotion to the click
 * listener. The event logged depends on whether the card sits in the promotions activity or on the
 * home screen.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions.adapter;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;

import java.util.HashMap;
import java.util.Map;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.databinding.ItemHomeAppPromotionBinding;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.home.HomeContract;

public class AppPromotionViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;

    private final ItemHomeAppPromotionBinding itemHomeAppPromotionBinding;

    public AppPromotionViewHolder(View itemView, Analytics analytics, ImageLoader imageLoader, HomeContract.OnAppPromotionClickListener appPromotionClickListener) {
        super(itemView);

        this.imageLoader = imageLoader;

        this.itemHomeAppPromotionBinding = ItemHomeAppPromotionBinding.bind(itemView);

        // Installed once per view holder and not per bind. The current promotion is read from the
        // tag, which updateAppearance sets.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            AppPromotion appPromotion = (AppPromotion) view.getTag();

            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(appPromotion.getId()));
            // The same card layout is used in two places, so the hosting context decides which
            // analytics event is logged.
            if (view.getContext() instanceof AppPromotionsActivity) {
                analytics.logEvent(Analytics.Event.APP_PROMOTION_OPEN, params);
            } else {
                analytics.logEvent(Analytics.Event.HOME_APP_PROMOTIONS_ITEM, params);
            }
            appPromotionClickListener.onAppPromotionClick(appPromotion);
        }));
    }

    public void updateAppearance(AppPromotion appPromotion) {
        // Must happen on every bind so that a recycled view reports the promotion it shows now,
        // not the one it showed before.
        itemView.setTag(appPromotion);

        // An absent or invalid background color falls back to black, and the text color falls back
        // to white.
        int backgroundColor = getColor(appPromotion.getBackgroundColor(), Color.BLACK);
        if (itemView instanceof CardView) {
            ((CardView) itemView).setCardBackgroundColor(backgroundColor);
        } else {
            itemView.setBackgroundColor(backgroundColor);
        }

        DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();

        final int textColor = getColor(appPromotion.getTextColor(), Color.WHITE);

        TextView descriptionTextView = itemHomeAppPromotionBinding.homeAppPromotionDescriptionTextView;
        descriptionTextView.setTextColor(textColor);

        // Sizes are converted to pixels and cut to int. For example, 13 dp at density 2.0 gives 26
        // px.
        final int descriptionTextSizeMax = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, displayMetrics);
        final int descriptionTextSizeMin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        // The floor of 1 keeps the step positive on low-density screens. At density 0.75, 1 dp
        // gives 0.75, which casts to 0 and then becomes 1.
        final int descriptionTextSizeGranularity = Math.max((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics), 1);

        adjustTextSize(descriptionTextView, appPromotion.getText(), descriptionTextSizeMin, descriptionTextSizeMax, descriptionTextSizeGranularity);

        TextView disountTextView = itemHomeAppPromotionBinding.couponDiscountTextView;
        disountTextView.setTextColor(textColor);

        final int discountTextSizeMax = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, displayMetrics);
        final int discountTextSizeMin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        final int discountTextSizeGranularity = Math.max((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics), 1);

        adjustTextSize(disountTextView, appPromotion.getOfferValue(), discountTextSizeMin, discountTextSizeMax, discountTextSizeGranularity);

        AppCompatImageView iconImageView = itemHomeAppPromotionBinding.homeAppPromotionIconImageView;
        imageLoader.load(appPromotion.getImageFileUrl(),  iconImageView, ImageLoader.LoadType.CENTER_INSIDE);
    }

    /**
     * Parses the color only when it is 7 or 9 characters long, such as "#RRGGBB" or "#AARRGGBB".
     * "#FF0000" parses, while a 3-letter name like "red" falls back even though parseColor accepts
     * names. Text of the right length that still fails to parse, such as "#GGGGGG", throws
     * IllegalArgumentException and also falls back.
     */
    private int getColor(String color, int fallbackColor) {
        try {
            if (color != null && (color.length() == 7 || color.length() == 9)) {
                return Color.parseColor(color);
            }
        } catch (IllegalArgumentException e) {
            // Unparsable color, use the fallback
        }
        return fallbackColor;
    }

    private void adjustTextSize(TextView textView, CharSequence text, int minTextSizeValue, int maxTextSizeValue, int granularityValue) {
        // While uniform auto-sizing is on, TextView ignores setTextSize. It is turned off first so
        // the text starts from the maximum size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSizeValue);
        textView.setText(text);
        // Auto-sizing is turned back on in a posted task that runs after the new text is queued.
        // This lets it shrink from the maximum toward the minimum, in granularity steps, to fit
        // the view.
        textView.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minTextSizeValue, maxTextSizeValue,
                granularityValue,
                TypedValue.COMPLEX_UNIT_PX
        ));
    }
}
