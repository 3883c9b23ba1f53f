/*
 * Persists home-screen badge state in a private SharedPreferences store of its own. The last seen
 * coupons and offers are kept as JSON arrays of ids, and the last campaign as a JSON object of its
 * two dates. The isNew methods parse that text back and compare it with fresh data, while the
 * setLast methods overwrite it. The show-flag setters gate their first write on whether the app
 * was updated after install, so on an updated install that first write stores false. All writes
 * use apply(), so reads in the same process see them at once while the disk write happens in the
 * background.
 */
package lv.jalreto.card.ui.homescreenpreferences.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.di.qualifier.AppContext;

import timber.log.Timber;

public class HomeScreenPreferencesImpl implements HomeScreenPreferences {

    private static final int VERSION = 13;
    private final SharedPreferences prefs;
    private final Context ctx;
    private final Features features;
    private final Preferences preferences;
    private final ClientSource clientDataSource;

    @Inject
    public HomeScreenPreferencesImpl(@AppContext Context ctx, Features features, Preferences preferences, ClientSource clientDataSource) {
        // Android hands back the same SharedPreferences instance for the same name within the
        // process, so every method here reads and writes one shared store.
        this.prefs = ctx.getSharedPreferences("home_screen_preferences.xml", Context.MODE_PRIVATE);
        this.ctx = ctx;
        this.features = features;
        this.preferences = preferences;
        this.clientDataSource = clientDataSource;
    }

    @Override
    public boolean isNewCoupons(List<Coupon> coupons) {
        // A null list never counts as new; with no saved snapshot, any non-empty list does.
        if (coupons == null) {
            return false;
        }
        String lastSeenCoupons = prefs.getString(HomeScreenPreferences.KEY_LAST_SEEN_COUPONS, null);
        if (lastSeenCoupons == null) {
            return !coupons.isEmpty();
        } else {
            try {
                JsonElement parsedCouponsElement = new JsonParser().parse(lastSeenCoupons);
                if (parsedCouponsElement.isJsonArray()) {
                    JsonArray parsedCoupons = parsedCouponsElement.getAsJsonArray();
                    // Example with saved ["a","b"]: current [a] differs in size and returns true.
                    // Current [b,a] passes the size check and every saved id is found, so it
                    // returns false, since order is ignored. Current [a,c] fails on "b" and
                    // returns true.
                    if (parsedCoupons.size() != coupons.size()) {
                        return true;
                    }
                    for (int i = 0; i < parsedCoupons.size(); i++) {
                        JsonElement couponElement = parsedCoupons.get(i);
                        // Array entries that are not primitives are skipped rather than treated as
                        // missing.
                        if (couponElement.isJsonPrimitive() && !couponExists(couponElement.getAsString(), coupons)) {
                            return true;
                        }
                    }
                }
            } catch (JsonParseException e) {
                Timber.e(e);
            }
        }
        return false;
    }

    /**
     * Linear search by id, so each isNewCoupons call can cost up to saved-size times list-size
     * comparisons.
     */
    private boolean couponExists(String coupon, List<Coupon> coupons) {
        for (Coupon couponInList : coupons) {
            if (couponInList.getId().equals(coupon)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLastCoupons(List<Coupon> coupons) {
        // A null or empty list clears the snapshot, so the next isNewCoupons reports true for any
        // non-empty list.
        if (coupons == null || coupons.isEmpty()) {
            prefs.edit().remove(HomeScreenPreferences.KEY_LAST_SEEN_COUPONS).apply();
            return;
        }
        JsonArray jsonCoupons = new JsonArray();
        for (Coupon coupon : coupons) {
            jsonCoupons.add(coupon.getId());
        }
        prefs.edit().putString(HomeScreenPreferences.KEY_LAST_SEEN_COUPONS, jsonCoupons.toString()).apply();
    }

    @Override
    public void setShowNewCouponsAvailable(boolean couponsAvailable) {
        // The marker key shows whether this flag was written before. Example: on an updated
        // install, the first call with true stores false and sets the marker; a second call with
        // true then stores true.
        if (prefs.contains(KEY_NEW_COUPONS_LABEL_AVAILABLE)) {
            prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_COUPONS_AVAILABLE, couponsAvailable).apply();
        } else {
            prefs.edit()
                    .putBoolean(KEY_SHOW_NEW_COUPONS_AVAILABLE, !isInstalledFromUpdate() && couponsAvailable)
                    .putBoolean(KEY_NEW_COUPONS_LABEL_AVAILABLE, true)
                    .apply();
        }
    }

    @Override
    public boolean showNewCouponsAvailable() {
        // Reads false until one of the setters has stored a value.
        return prefs.getBoolean(HomeScreenPreferences.KEY_SHOW_NEW_COUPONS_AVAILABLE, false);
    }

    @Override
    public boolean isNewOffers(List<Offer> offers) {
        // Same size-then-membership comparison as isNewCoupons, applied to the snapshot under
        // KEY_LAST_SEEN_OFFERS, with the same null, empty and parse-failure outcomes.
        if (offers == null) {
            return false;
        }
        String lastSeenCoupons = prefs.getString(HomeScreenPreferences.KEY_LAST_SEEN_OFFERS, null);
        if (lastSeenCoupons == null) {
            return !offers.isEmpty();
        } else {
            try {
                JsonElement parsedCouponsElement = new JsonParser().parse(lastSeenCoupons);
                if (parsedCouponsElement.isJsonArray()) {
                    JsonArray parsedCoupons = parsedCouponsElement.getAsJsonArray();
                    if (parsedCoupons.size() != offers.size()) {
                        return true;
                    }
                    for (int i = 0; i < parsedCoupons.size(); i++) {
                        JsonElement couponElement = parsedCoupons.get(i);
                        if (couponElement.isJsonPrimitive() && !offerExists(couponElement.getAsString(), offers)) {
                            return true;
                        }
                    }
                }
            } catch (JsonParseException e) {
                Timber.e(e);
            }
        }
        return false;
    }

    private boolean offerExists(String offer, List<Offer> offers) {
        for (Offer offerInList : offers) {
            if (offerInList.getId().equals(offer)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLastOffers(List<Offer> offers) {
        // Clearing on null or empty input matches setLastCoupons, so any later non-empty offer
        // list counts as new.
        if (offers == null || offers.isEmpty()) {
            prefs.edit().remove(HomeScreenPreferences.KEY_LAST_SEEN_OFFERS).apply();
            return;
        }
        JsonArray jsonOffers = new JsonArray();
        for (Offer offer : offers) {
            jsonOffers.add(offer.getId());
        }
        prefs.edit().putString(HomeScreenPreferences.KEY_LAST_SEEN_OFFERS, jsonOffers.toString()).apply();
    }

    @Override
    public void setShowNewOffersAvailable(boolean offers) {
        // Same first-write gating as setShowNewCouponsAvailable, using the offers marker key.
        if (prefs.contains(KEY_NEW_OFFERS_LABEL_AVAILABLE)) {
            prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_OFFERS_AVAILABLE, offers).apply();
        } else {
            prefs.edit()
                    .putBoolean(KEY_SHOW_NEW_OFFERS_AVAILABLE, !isInstalledFromUpdate() && offers)
                    .putBoolean(KEY_NEW_OFFERS_LABEL_AVAILABLE, true)
                    .apply();
        }
    }

    @Override
    public boolean showNewOffersAvailable() {
        return prefs.getBoolean(HomeScreenPreferences.KEY_SHOW_NEW_OFFERS_AVAILABLE, false);
    }

    @Override
    public boolean showPetClubLabel() {
        // With no stored value, a fresh install shows the label and an updated install does not;
        // once disablePetShowLabel stores false, the default no longer applies.
        return prefs.getBoolean(HomeScreenPreferences.KEY_SHOW_PET_CLUB_LABEL, !isInstalledFromUpdate());
    }

    @Override
    public void disablePetShowLabel() {
        prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_PET_CLUB_LABEL, false).apply();
    }

    @Override
    public void setShowRewardLabel(boolean showRewardLabel) {
        // Here the flag key itself serves as the marker, so only the very first write is forced to
        // false on an updated install. A prior disableRewardLabel also counts as that first write.
        if (prefs.contains(KEY_SHOW_NEW_REWARD_AVAILABLE)) {
            prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_REWARD_AVAILABLE, showRewardLabel).apply();
        } else {
            prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_REWARD_AVAILABLE, !isInstalledFromUpdate() && showRewardLabel).apply();
        }
    }


    @Override
    public void disableRewardLabel() {
        prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_REWARD_AVAILABLE, false).apply();
    }

    @Override
    public boolean showNewRewardLabel() {
        return prefs.getBoolean(HomeScreenPreferences.KEY_SHOW_NEW_REWARD_AVAILABLE, false);
    }

    @Override
    public boolean showLabel(String key) {
        // Any key missing from this store reads as true, so a caller can add a label without
        // registering it first.
        return prefs.getBoolean(key, true);
    }

    @Override
    public void disableLabel(String key) {
        prefs.edit().putBoolean(key, false).apply();
    }

    @Override
    public boolean isNewCampaign(Campaign campaign) {
        if (campaign == null) {
            return false;
        }
        String lastCampaign = prefs.getString(HomeScreenPreferences.KEY_LAST_CAMPAIGN, null);
        // A non-null campaign with no saved snapshot always counts as new.
        if (lastCampaign == null) {
            return true;
        } else {
            try {
                JsonElement parsedCampaignElement = new JsonParser().parse(lastCampaign);
                if (parsedCampaignElement.isJsonObject()) {
                    JsonObject parseCampaign = parsedCampaignElement.getAsJsonObject();
                    // New when either saved date differs from the campaign's value, compared as
                    // text. If the saved object lacks a field or holds a non-primitive, the result
                    // falls through to false.
                    if (parseCampaign.has("startDate") && parseCampaign.has("endDate")) {
                        JsonElement campaignStartDateElement = parseCampaign.get("startDate");
                        JsonElement campaignEndDateElement = parseCampaign.get("endDate");
                        if (campaignStartDateElement.isJsonPrimitive() && campaignEndDateElement.isJsonPrimitive()) {
                            return !campaignStartDateElement.getAsString().equals(campaign.getStartDate()) || !campaignEndDateElement.getAsString().equals(campaign.getEndDate());
                        }
                    }
                }
            } catch (JsonParseException e) {
                Timber.e(e);
            }
        }
        return false;
    }

    @Override
    public void setLastCampaign(Campaign campaign) {
        // Null removes the snapshot, so the next non-null campaign counts as new.
        if (campaign == null) {
            prefs.edit().remove(HomeScreenPreferences.KEY_LAST_CAMPAIGN).apply();
        } else {
            JsonObject jsonCampaign = new JsonObject();
            jsonCampaign.addProperty("startDate", campaign.getStartDate());
            jsonCampaign.addProperty("endDate", campaign.getEndDate());
            prefs.edit().putString(HomeScreenPreferences.KEY_LAST_CAMPAIGN, jsonCampaign.toString()).apply();
        }
    }

    @Override
    public void setShowNewCampaignAvailable(boolean show) {
        // Same first-write gating as the coupon and offer setters, keyed on
        // KEY_NEW_CAMPAIGN_LABEL_AVAILABLE.
        if (prefs.contains(KEY_NEW_CAMPAIGN_LABEL_AVAILABLE)) {
            prefs.edit().putBoolean(HomeScreenPreferences.KEY_SHOW_NEW_CAMPAIGN_AVAILABLE, show).apply();
        } else {
            prefs.edit()
                    .putBoolean(KEY_SHOW_NEW_CAMPAIGN_AVAILABLE, !isInstalledFromUpdate() && show)
                    .putBoolean(KEY_NEW_CAMPAIGN_LABEL_AVAILABLE, true)
                    .apply();
        }
    }

    @Override
    public boolean showNewCampaignAvailable() {
        return prefs.getBoolean(HomeScreenPreferences.KEY_SHOW_NEW_CAMPAIGN_AVAILABLE, false);
    }

    // True when the app has been updated since its first install.
    private boolean isInstalledFromUpdate() {
        // Compares the install and last-update times from PackageManager, which stay equal until
        // the first update. If the package lookup fails, the app is treated as freshly installed
        // and gated labels stay enabled.
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).firstInstallTime !=
                    ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return false;
        }
    }
}
