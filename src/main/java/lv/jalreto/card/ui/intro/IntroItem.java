/*
 * Lists the intro pages in display order. Each page bundles title and description string
 * resources, an image resource and the analytics event it reports. Pages are identified by enum
 * name, which IntroItemFragment stores and later resolves with valueOf.
 */
package lv.jalreto.card.ui.intro;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;

/**
 * The order of the constants is the order that values() returns.
 */
public enum IntroItem {

    OFFERS(
            R.string.tutorial_offers_title,
            R.string.tutorial_offers_description,
            R.drawable.img_intro_offers,
            Analytics.Event.INTRO_SCREEN_OFFERS
    ),
    /**
     * Its image is treated as an animation: IntroItemFragment loads it as a GIF rather than
     * setting it directly.
     */
    NFC(
            R.string.tutorial_nfc_title,
            R.string.tutorial_nfc_description,
            R.drawable.img_intro_nfc,
            Analytics.Event.INTRO_SCREEN_NFC
    ),
    SCAN(
            R.string.tutorial_scan_title,
            R.string.tutorial_scan_description,
            R.drawable.img_intro_scan,
            Analytics.Event.INTRO_SCREEN_KIOSK
    ),
    SHOPPING_LIST(
            R.string.tutorial_shopping_list_title,
            R.string.tutorial_shopping_list_description,
            R.drawable.img_intro_shopping_list,
            Analytics.Event.INTRO_SCREEN_SHOPPING_LIST
    ),
    RECIPES(
            R.string.tutorial_recipes_title,
            R.string.tutorial_recipes_description,
            R.drawable.img_intro_recipes,
            Analytics.Event.INTRO_SCREEN_RECIPES
    ),
    COUPONS(
            R.string.tutorial_coupons_title,
            R.string.tutorial_coupons_description,
            R.drawable.img_intro_coupons,
            Analytics.Event.INTRO_SCREEN_COUPONS
    );

    private final int titleStringResId;
    private final int descriptionStringResId;
    private final int drawableResId;
    private final Analytics.Event analyticsEvent;

    IntroItem(
            @StringRes final int titleStringResId,
            @StringRes final int descriptionStringResId,
            @DrawableRes final int drawableResId,
            @NonNull Analytics.Event analyticsEvent
    ) {
        // Runs once per constant when the enum class initializes, guarding that each page carries
        // an analytics event.
        Preconditions.checkNotNull(analyticsEvent);
        this.titleStringResId = titleStringResId;
        this.descriptionStringResId = descriptionStringResId;
        this.drawableResId = drawableResId;
        this.analyticsEvent = analyticsEvent;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }

    @StringRes
    public int getDescriptionStringResId() {
        return descriptionStringResId;
    }

    @DrawableRes
    public int getDrawableResId() {
        return drawableResId;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }
}
