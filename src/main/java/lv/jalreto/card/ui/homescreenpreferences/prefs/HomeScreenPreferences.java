/*
 * Declares the storage keys and operations that track what the home screen has already shown.
 * These cover the last seen coupons, offers and campaign, plus the "new" and other label flags
 * built on them. Callers save a snapshot with a setLast method, then later ask whether a fresh
 * list or campaign differs from it.
 */
package lv.jalreto.card.ui.homescreenpreferences.prefs;

import java.util.List;

import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Offer;

public interface HomeScreenPreferences {
    @Deprecated
    String KEY_SHOW_SELF_SCAN_LABEL = "showSelfScanLabel";
    @Deprecated
    String KEY_SHOW_ORDERS_LABEL = "showOrdersLabel";
    @Deprecated
    String KEY_SHOW_FRIDGE_LABEL = "showFridgeLabel";
    String KEY_VERSION = "version";
    String KEY_ENABLED_HOME_SCREEN_CARDS = "enabledHomeScreenCards";
    String KEY_HOME_SCREEN_CARD_ORDER = "homeScreenCardOrder";

    /**
     * The last-seen keys hold JSON text: an array of ids for coupons and offers, and an object
     * with startDate and endDate for the campaign.
     */
    String KEY_LAST_SEEN_OFFERS = "lastSeenOffers";
    String KEY_SHOW_NEW_OFFERS_AVAILABLE = "showNewOffersAvailable";
    /**
     * The show-flag setters write the label-available keys as true and check only whether they are
     * present, to tell a first write from later ones.
     */
    String KEY_NEW_OFFERS_LABEL_AVAILABLE = "newOffersLabelAvailable";
    String KEY_SHOW_NEW_COUPONS_AVAILABLE = "showNewCouponsAvailable";
    String KEY_NEW_COUPONS_LABEL_AVAILABLE = "newCouponsLabelAvailable";
    String KEY_LAST_SEEN_COUPONS = "lastSeenCoupons";
    String KEY_SHOW_PET_CLUB_LABEL = "showPetClubLabel";
    String KEY_SHOW_NEW_REWARD_AVAILABLE = "showNewRewardAvailable";
    String KEY_SHOW_NEW_CAMPAIGN_AVAILABLE = "showNewCampaignAvailable";
    String KEY_NEW_CAMPAIGN_LABEL_AVAILABLE = "newCampaignLabelAvailable";
    String KEY_LAST_CAMPAIGN = "lastCampaign";

    boolean isNewCoupons(List<Coupon> coupons);

    void setLastCoupons(List<Coupon> coupons);

    boolean isNewOffers(List<Offer> offers);

    void setLastOffers(List<Offer> offers);

    void setShowNewOffersAvailable(boolean offers);

    boolean showNewOffersAvailable();

    boolean showNewCouponsAvailable();

    void setShowNewCouponsAvailable(boolean couponsAvailable);

    void disablePetShowLabel();

    boolean showPetClubLabel();

    void disableRewardLabel();

    void setShowRewardLabel(boolean isLabelEnabled);

    boolean showNewRewardLabel();

    /**
     * Generic flag by key: a read defaults to true until disableLabel stores false for that key.
     */
    boolean showLabel(String key);

    void disableLabel(String key);

    boolean isNewCampaign(Campaign campaign);

    void setLastCampaign(Campaign campaign);

    boolean showNewCampaignAvailable();

    void setShowNewCampaignAvailable(boolean show);
}
