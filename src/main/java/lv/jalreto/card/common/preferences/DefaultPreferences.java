/*
 * Stores the app's settings, flags, counters and timestamps in one private SharedPreferences file,
 * each written through small put helpers that apply the change asynchronously. Values that must
 * stay secret pass through putEncrypted and getEncrypted. These create the Encryptor lazily on
 * first use and turn encryption failures into skipped writes and null reads. Timed prompts
 * (version dialog, in-app review, country switch, push dialog, stores reload) compare the
 * environment's current time with a stored timestamp in isIntervalOver, so a prompt whose time was
 * never stored is due at once. handleBrokenKeystore removes every key in ENCRYPTED_KEYS in one
 * synchronous commit and then clears the sign-in state in AuthStateHandler. Enums are saved by
 * their name or preference key and read back by scanning their values, falling back to a default
 * or null.
 */
package lv.jalreto.card.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.common.security.EncryptorException;
import lv.jalreto.card.common.util.Pair;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.DefaultEncryptor;
import lv.jalreto.card.ui.more.theme.Theme;
import lv.jalreto.card.ui.selfscan.SelfScanInfo;

import net.openid.appauth.AuthState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Preferences in the app's SharedPreferences file. The sign-in state, the client id, the trip id
 * and the card tokens are stored through the Encryptor; when the keystore breaks they are dropped,
 * since they can't be read back any more, and later ones are stored as they are.
 */
public class DefaultPreferences implements Preferences {

    /**
     * Set only by handleBrokenKeystore and not part of ENCRYPTED_KEYS, so it outlives the removal
     * it triggers; clear() does remove it.
     */
    private static final String KEY_KEYSTORE_BROKEN = "keystore_broken";
    private static final String KEY_AUTH_STATE = "auth_state";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_CACHED_TRIP_ID = "cached_trip_id";
    private static final String KEY_LOYALTY_CARD_TOKEN = "loyalty_card_token";
    private static final String KEY_CHECK_IN_LOYALTY_CARD_TOKEN = "check_in_loyalty_card_token";
    /**
     * Every key written through putEncrypted has to be listed here, or handleBrokenKeystore leaves
     * its ciphertext behind when the keystore breaks.
     */
    private static final String[] ENCRYPTED_KEYS = {KEY_AUTH_STATE, KEY_CLIENT_ID, KEY_CACHED_TRIP_ID,
            KEY_LOYALTY_CARD_TOKEN, KEY_CHECK_IN_LOYALTY_CARD_TOKEN};

    private static final String KEY_VERSION_DIALOG_SHOW_TIME = "version_dialog_show_time";
    private static final String KEY_RECOMMENDATIONS_PREPOPULATED = "recommendations_prepopulated";
    private static final String KEY_RECOMMENDATIONS_MIGRATED = "recommendations_migrated";
    private static final String KEY_RECOMMENDATIONS_NORMALIZED_NAME_ADDED = "recommendations_normalized_name_added";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_LAST_IN_APP_REVIEW_TIME = "last_in_app_review_time";
    private static final String KEY_LAST_DEALS_INTERACTION_TIME = "last_deals_interaction_time";
    private static final String KEY_PRIVACY_POLICY_UPDATE_TIME = "privacy_policy_update_time";
    private static final String KEY_TERMS_AND_CONDITIONS_UPDATE_TIME = "terms_and_conditions_update_time";
    private static final String KEY_QR_URL_WHITELIST = "qr_url_whitelist";
    private static final String KEY_THEME = "theme";
    private static final String KEY_PROMPT_ALL_SHOPPING_LISTS = "prompt_all_shopping_lists";
    private static final String KEY_TEMPORARY_COUNTRY = "temporary_country";
    private static final String KEY_TEMPORARY_LANGUAGE = "temporary_language";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY_SWITCH_DIALOG_SHOW_TIME = "country_switch_dialog_show_time";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SELECTED_DEALS_STORE_CODE = "selected_deals_store_code";
    private static final String KEY_LOCATION_PERMISSION_ASKED_COUNT = "location_permission_asked_count";
    private static final String KEY_LOCATION_ENABLED = "location_enabled";
    private static final String KEY_SELF_SCAN_VIBRATION_ENABLED = "self_scan_vibration_enabled";
    private static final String KEY_PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled";
    private static final String KEY_LOCAL_NOTIFICATIONS_ENABLED = "local_notifications_enabled";
    private static final String KEY_PUSH_NOTIFICATION_DIALOG_SHOW_TIME = "push_notification_dialog_show_time";
    private static final String KEY_LOYALTY_CARD_NUMBER = "loyalty_card_number";
    private static final String KEY_STORE_CODE_SHOPPING_TRIP = "store_code_shopping_trip";
    private static final String KEY_LAST_UPDATE_TIME_LOCALIZATION = "last_update_time_localization";
    private static final String KEY_LAST_UPDATE_TIME_STORES = "last_update_time_stores";
    private static final String KEY_SHOPPING_LISTS_SCHEDULED_FOR_UPLOAD = "shopping_lists_scheduled_for_upload";
    private static final String KEY_LAST_SELF_SCAN_CARD_ID = "last_self_scan_card_id";
    private static final String KEY_LAST_SELF_SCAN_SHOPPING_LIST_ID = "last_self_scan_shopping_list_id";
    private static final String KEY_LAST_SHOPPING_LIST_ID = "last_shopping_list_id";
    private static final String KEY_LAST_SCAN_TAB_INDEX = "last_scan_tab_index";
    private static final String KEY_ASK_LOCATION_BANNER_DISMISSED = "ask_location_banner_dismissed";
    private static final String KEY_NOTIFICATION_ID = "notification_id";
    private static final String KEY_NOTIFICATIONS = "notifications";
    private static final String KEY_HOW_TO_USE_SHOWN = "how_to_use_shown";
    private static final String KEY_INTRO_SHOWN = "intro_shown";
    private static final String KEY_ORDERS_HOW_TO_USE_SHOWN = "orders_how_to_use_shown";
    private static final String KEY_ON_BOARDING_SELF_SCAN_SHOWN = "on_boarding_self_scan_shown";
    /**
     * Prefixes are joined with an enum constant's name or a permission string to give one boolean
     * key per item, e.g. KEY_PREFIX_BADGE_SHOWN followed by a BadgeLocation name.
     */
    private static final String KEY_PREFIX_ONBOARDING_VIEW_SHOWN = "onboarding_view_shown_";
    private static final String KEY_PREFIX_BADGE_SHOWN = "badge_shown_";
    private static final String KEY_PREFIX_PERMISSION_ASKED = "permission_asked_";

    /**
     * Intervals are in milliseconds and are compared in isIntervalOver with the time elapsed since
     * the stored timestamp; one day is 86,400,000 ms.
     */
    private static final long VERSION_DIALOG_INTERVAL = TimeUnit.DAYS.toMillis(1);
    /**
     * canShowInAppReview needs at least this many counted launches, as counted by
     * incrementAppLaunchCount.
     */
    private static final int IN_APP_REVIEW_MIN_LAUNCHES = 5;
    private static final long IN_APP_REVIEW_INTERVAL = TimeUnit.DAYS.toMillis(30);
    private static final long COUNTRY_SWITCH_DIALOG_INTERVAL = TimeUnit.DAYS.toMillis(1);
    private static final long PUSH_NOTIFICATION_DIALOG_INTERVAL = TimeUnit.DAYS.toMillis(30);
    private static final long STORES_UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(1);
    /**
     * The system stops showing the location prompt once it has been denied twice.
     */
    private static final int LOCATION_PERMISSION_PROMPTS = 2;

    private final SharedPreferences sharedPreferences;
    /**
     * Lazy, so the Encryptor is not built until the first encrypted read or write.
     */
    private final Lazy<Encryptor> encryptor;
    private final AppInfo appInfo;
    private final Environment environment;
    /**
     * Resolved only inside handleBrokenKeystore.
     */
    private final Lazy<AuthStateHandler> lazyAuthStateHandler;

    /**
     * Kept in memory only: -1 until an authorization happens in this run.
     */
    private long temporaryLastAuthorizationTime = -1L;

    @Inject
    public DefaultPreferences(@AppContext Context ctx, @DefaultEncryptor Lazy<Encryptor> encryptor,
            AppInfo appInfo, Environment environment, Lazy<AuthStateHandler> lazyAuthStateHandler) {
        // Named after the package plus "_preferences", the same file name the framework uses for
        // an app's default shared preferences.
        this.sharedPreferences = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.encryptor = encryptor;
        this.appInfo = appInfo;
        this.environment = environment;
        this.lazyAuthStateHandler = lazyAuthStateHandler;
    }

    @Override
    public void migrate() {
        // Nothing is stored in an older form by this version.
    }

    @Override
    public void clear() {
        // Removes every stored key, encrypted values and the keystore-broken flag included;
        // temporaryLastAuthorizationTime lives in memory and is not reset.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public void setTemporaryLastAuthorizationTime(long time) {
        temporaryLastAuthorizationTime = time;
    }

    @Override
    public long getTemporaryLastAuthorizationTime() {
        return temporaryLastAuthorizationTime;
    }

    @Override
    public void saveAuthorizationTime() {
        // Writes nothing to disk: the time lives in the in-memory field and reads -1 again in a
        // new process.
        setTemporaryLastAuthorizationTime(environment.currentTimeMillis());
    }

    @Override
    public void setVersionDialogShown() {
        putLong(KEY_VERSION_DIALOG_SHOW_TIME, environment.currentTimeMillis());
    }

    /**
     * Only for a version above the installed one. A mandatory version is always shown; an optional
     * one again a day after the user put it off.
     */
    @Override
    public boolean canShowVersionDialog(final Version version) {
        // A null version, or one not above the installed versionName, never shows; e.g. "8.21"
        // against an installed "8.21" compares as 0 and returns false.
        if (version == null || compareVersions(version.getVersion(), appInfo.versionName()) <= 0) {
            return false;
        }
        // For an optional version, the dialog is due once VERSION_DIALOG_INTERVAL has passed since
        // setVersionDialogShown; if that was never called, the stored time reads 0 and the dialog
        // is due at once.
        return version.isMandatory() || isIntervalOver(KEY_VERSION_DIALOG_SHOW_TIME, VERSION_DIALOG_INTERVAL);
    }

    @Override
    public void setRecommendationsPrepopulated() {
        putBoolean(KEY_RECOMMENDATIONS_PREPOPULATED, true);
    }

    @Override
    public boolean isRecommendationsPrepopulated() {
        return sharedPreferences.getBoolean(KEY_RECOMMENDATIONS_PREPOPULATED, false);
    }

    @Override
    public void incrementAppLaunchCount() {
        // Read, add one, write back; the first call stores 1.
        putInt(KEY_APP_LAUNCH_COUNT, sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 0) + 1);
    }

    @Override
    public boolean canShowInAppReview() {
        // Both must hold: at least five launches, and 30 days since updateLastInAppReviewTime,
        // which is also met when no review time was ever stored.
        return sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 0) >= IN_APP_REVIEW_MIN_LAUNCHES
                && isIntervalOver(KEY_LAST_IN_APP_REVIEW_TIME, IN_APP_REVIEW_INTERVAL);
    }

    @Override
    public void updateLastInAppReviewTime() {
        putLong(KEY_LAST_IN_APP_REVIEW_TIME, environment.currentTimeMillis());
    }

    @Override
    public void setLastDealsUserInteractionTime(long time) {
        putLong(KEY_LAST_DEALS_INTERACTION_TIME, time);
    }

    @Override
    public long getLastDealsInteractionTime() {
        return sharedPreferences.getLong(KEY_LAST_DEALS_INTERACTION_TIME, 0);
    }

    @Override
    public long getPrivacyPolicyUpdateTime() {
        return sharedPreferences.getLong(KEY_PRIVACY_POLICY_UPDATE_TIME, 0);
    }

    @Override
    public void setPrivacyPolicyUpdateTime(long updateTime) {
        putLong(KEY_PRIVACY_POLICY_UPDATE_TIME, updateTime);
    }

    @Override
    public long getTermsAndConditionsUpdateTime() {
        return sharedPreferences.getLong(KEY_TERMS_AND_CONDITIONS_UPDATE_TIME, 0);
    }

    @Override
    public void setTermsAndConditionsUpdateTime(long updateTime) {
        putLong(KEY_TERMS_AND_CONDITIONS_UPDATE_TIME, updateTime);
    }

    @Override
    public void saveQrUrlWhitelist(List<String> whitelist) {
        // Saved as the text of a JSON array; a null list puts null, which SharedPreferences treats
        // as removing the key.
        putString(KEY_QR_URL_WHITELIST, whitelist == null ? null : new JSONArray(whitelist).toString());
    }

    @Override
    public List<String> getQrUrlWhitelist() {
        // A new mutable list on every call, empty when nothing is stored.
        final List<String> whitelist = new ArrayList<>();
        final String stored = sharedPreferences.getString(KEY_QR_URL_WHITELIST, null);
        if (stored != null) {
            try {
                final JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    whitelist.add(array.getString(i));
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return whitelist;
    }

    @Override
    public boolean isKeystoreBroken() {
        return sharedPreferences.getBoolean(KEY_KEYSTORE_BROKEN, false);
    }

    /**
     * Marks the keystore broken, drops the values stored through it and signs the user out, so the
     * sign-in state in memory matches what is stored.
     */
    @Override
    public void handleBrokenKeystore() {
        // The flag and all removals share one editor, so they are written together.
        final SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean(KEY_KEYSTORE_BROKEN, true);
        for (String key : ENCRYPTED_KEYS) {
            editor.remove(key);
        }
        // commit rather than apply writes to disk synchronously, so the secrets are gone before
        // the sign-in state is cleared.
        editor.commit();
        lazyAuthStateHandler.get().clearAuthorizationState();
    }

    @Override
    public void saveAuthState(AuthState authState) {
        // A null state removes the key; otherwise the state's JSON form is encrypted and stored.
        putEncrypted(KEY_AUTH_STATE, authState == null ? null : authState.jsonSerializeString());
    }

    /**
     * An empty state when none is stored or it can't be read.
     */
    @Override
    public AuthState getAuthState() {
        final String json = getEncrypted(KEY_AUTH_STATE);
        if (json != null) {
            try {
                // A value that decrypted but no longer parses is logged and treated like a missing
                // one.
                return AuthState.jsonDeserialize(json);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return new AuthState();
    }

    @Override
    public String getClientId() {
        // Null both when no id is stored and when the stored text can't be decrypted.
        return getEncrypted(KEY_CLIENT_ID);
    }

    @Override
    public void setClientId(String clientId) {
        putEncrypted(KEY_CLIENT_ID, clientId);
    }

    @Override
    public void setCachedTripId(String cachedTripId) {
        putEncrypted(KEY_CACHED_TRIP_ID, cachedTripId);
    }

    @Override
    public String getCachedTripId() {
        return getEncrypted(KEY_CACHED_TRIP_ID);
    }

    @Override
    public void setLoyaltyCardToken(String token) {
        putEncrypted(KEY_LOYALTY_CARD_TOKEN, token);
    }

    @Override
    public String getLoyaltyCardToken() {
        return getEncrypted(KEY_LOYALTY_CARD_TOKEN);
    }

    @Override
    public void setCheckInLoyaltyCardToken(String checkInLoyaltyCardToken) {
        putEncrypted(KEY_CHECK_IN_LOYALTY_CARD_TOKEN, checkInLoyaltyCardToken);
    }

    @Override
    public String getCheckInLoyaltyCardToken() {
        return getEncrypted(KEY_CHECK_IN_LOYALTY_CARD_TOKEN);
    }

    @Override
    public void setTheme(final Theme theme) {
        // Stored by constant name, so renaming a Theme constant makes the saved choice fall back
        // to SYSTEM.
        putString(KEY_THEME, theme == null ? null : theme.name());
    }

    /**
     * Follows the system until the user picks a theme.
     */
    @Override
    public Theme getTheme() {
        final String name = sharedPreferences.getString(KEY_THEME, null);
        // A null or unknown name matches no constant, so the loop ends and SYSTEM is returned.
        for (Theme theme : Theme.values()) {
            if (theme.name().equals(name)) {
                return theme;
            }
        }
        return Theme.SYSTEM;
    }

    @Override
    public boolean useAndroidXSecurity() {
        // The app's own Encryptor guards the stored secrets.
        return false;
    }

    @Override
    public boolean promptAllShoppingLists() {
        return sharedPreferences.getBoolean(KEY_PROMPT_ALL_SHOPPING_LISTS, false);
    }

    @Override
    public void setPromptAllShoppingLists(boolean promptAllShoppingLists) {
        putBoolean(KEY_PROMPT_ALL_SHOPPING_LISTS, promptAllShoppingLists);
    }

    @Override
    public boolean isRecommendationsMigrated() {
        return sharedPreferences.getBoolean(KEY_RECOMMENDATIONS_MIGRATED, false);
    }

    @Override
    public void setRecommendationsMigrated() {
        putBoolean(KEY_RECOMMENDATIONS_MIGRATED, true);
    }

    @Override
    public boolean wasRecommendationsNormalizedNameAdded() {
        return sharedPreferences.getBoolean(KEY_RECOMMENDATIONS_NORMALIZED_NAME_ADDED, false);
    }

    @Override
    public void setRecommendationsNormalizedNameAdded() {
        putBoolean(KEY_RECOMMENDATIONS_NORMALIZED_NAME_ADDED, true);
    }

    /**
     * The locale set with setTemporaryLocale, or else the one the device suggests.
     */
    @Override
    public Pair<Country, Language> getTemporaryLocale(Context ctx) {
        // Both keys must map to known constants; if either does not, the whole device candidate is
        // returned, never a mix of stored and suggested values.
        final Country country = toCountry(sharedPreferences.getString(KEY_TEMPORARY_COUNTRY, null));
        final Language language = toLanguage(sharedPreferences.getString(KEY_TEMPORARY_LANGUAGE, null));
        if (country == null || language == null) {
            return Util.createLocaleCandidate(ctx);
        }
        return Pair.create(country, language);
    }

    @Override
    public void setTemporaryLocale(Country country, Language language) {
        // One editor, so country and language change together; a null argument puts null and
        // removes that key.
        sharedPreferences.edit()
                .putString(KEY_TEMPORARY_COUNTRY, country == null ? null : country.getPreferenceKey())
                .putString(KEY_TEMPORARY_LANGUAGE, language == null ? null : language.getPreferenceKey())
                .apply();
    }

    @Override
    public Country getCountry() {
        // Null when no country is stored or the stored key matches no Country constant.
        return toCountry(sharedPreferences.getString(KEY_COUNTRY, null));
    }

    @Override
    public void setCountry(Country country) {
        putString(KEY_COUNTRY, country == null ? null : country.getPreferenceKey());
    }

    @Override
    public void setCountrySwitchDialogShowTime(long time) {
        putLong(KEY_COUNTRY_SWITCH_DIALOG_SHOW_TIME, time);
    }

    @Override
    public boolean showCountrySwitchDialog() {
        // Due when a day has passed since setCountrySwitchDialogShowTime, or when no time was ever
        // set.
        return isIntervalOver(KEY_COUNTRY_SWITCH_DIALOG_SHOW_TIME, COUNTRY_SWITCH_DIALOG_INTERVAL);
    }

    @Override
    public Language getLanguage() {
        return toLanguage(sharedPreferences.getString(KEY_LANGUAGE, null));
    }

    @Override
    public void setLanguage(Language language) {
        putString(KEY_LANGUAGE, language == null ? null : language.getPreferenceKey());
    }

    @Override
    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, null);
    }

    @Override
    public void setEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    @Override
    public String getSelectedDealsStoreCode() {
        return sharedPreferences.getString(KEY_SELECTED_DEALS_STORE_CODE, null);
    }

    @Override
    public void setSelectedDealsStoreCode(String storeCode) {
        putString(KEY_SELECTED_DEALS_STORE_CODE, storeCode);
    }

    @Override
    public boolean shouldDirectToLocationSettings() {
        // Reads the count kept by incrementLocationPermissionAsked; from the second prompt on, the
        // user is sent to the settings.
        return sharedPreferences.getInt(KEY_LOCATION_PERMISSION_ASKED_COUNT, 0) >= LOCATION_PERMISSION_PROMPTS;
    }

    /**
     * Both the terms and the privacy policy have an acceptance time.
     */
    @Override
    public boolean isTermsAndPrivacyAccepted() {
        // 0 is the default of both getters, so a never-set time counts as not accepted.
        return getTermsAndConditionsUpdateTime() != 0 && getPrivacyPolicyUpdateTime() != 0;
    }

    @Override
    public boolean isLocationEnabled() {
        // Location and self-scan vibration default to on; push and local notifications default to
        // off.
        return sharedPreferences.getBoolean(KEY_LOCATION_ENABLED, true);
    }

    @Override
    public void setLocationEnabled(boolean isEnabled) {
        putBoolean(KEY_LOCATION_ENABLED, isEnabled);
    }

    @Override
    public boolean isSelfScanVibrationEnabled() {
        return sharedPreferences.getBoolean(KEY_SELF_SCAN_VIBRATION_ENABLED, true);
    }

    @Override
    public void setSelfScanVibrationEnabled(boolean isEnabled) {
        putBoolean(KEY_SELF_SCAN_VIBRATION_ENABLED, isEnabled);
    }

    @Override
    public boolean isPushNotificationsEnabled() {
        return sharedPreferences.getBoolean(KEY_PUSH_NOTIFICATIONS_ENABLED, false);
    }

    @Override
    public boolean isLocalNotificationsEnabled() {
        return sharedPreferences.getBoolean(KEY_LOCAL_NOTIFICATIONS_ENABLED, false);
    }

    @Override
    public void setPushNotificationsEnabled(boolean isEnabled) {
        putBoolean(KEY_PUSH_NOTIFICATIONS_ENABLED, isEnabled);
    }

    @Override
    public void setLocalNotificationsEnabled(boolean isEnabled) {
        putBoolean(KEY_LOCAL_NOTIFICATIONS_ENABLED, isEnabled);
    }

    /**
     * While push is off, at most once a month.
     */
    @Override
    public boolean showPushNotificationDialog() {
        // When push is on, the dialog is never due, however long ago it was shown.
        return !isPushNotificationsEnabled()
                && isIntervalOver(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_TIME, PUSH_NOTIFICATION_DIALOG_INTERVAL);
    }

    @Override
    public void setLastPushNotificationDialogShowTime() {
        putLong(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_TIME, environment.currentTimeMillis());
    }

    @Override
    public String getLoyaltyCardNumber() {
        return sharedPreferences.getString(KEY_LOYALTY_CARD_NUMBER, null);
    }

    @Override
    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        putString(KEY_LOYALTY_CARD_NUMBER, loyaltyCardNumber);
    }

    /**
     * The store of the ongoing self-scan trip, "" when there is none.
     */
    @Override
    public String getStoreCodeShoppingTrip() {
        // The "" default lets callers test for an empty string rather than null.
        return sharedPreferences.getString(KEY_STORE_CODE_SHOPPING_TRIP, "");
    }

    @Override
    public String getStoreCodeShoppingTripForContinueTrip() {
        // Returns exactly the same stored value as getStoreCodeShoppingTrip.
        return getStoreCodeShoppingTrip();
    }

    @Override
    public long getLastUpdateTimeLocalization() {
        return sharedPreferences.getLong(KEY_LAST_UPDATE_TIME_LOCALIZATION, 0);
    }

    @Override
    public void setLastUpdateTimeLocalization(long lastUpdateTimeLocalization) {
        putLong(KEY_LAST_UPDATE_TIME_LOCALIZATION, lastUpdateTimeLocalization);
    }

    /**
     * Stores are loaded again a day after the last load.
     */
    @Override
    public boolean isStoresUpdateTime() {
        // The load time comes from setLastUpdateTimeStores; with none stored, the time reads 0 and
        // a reload is due.
        return isIntervalOver(KEY_LAST_UPDATE_TIME_STORES, STORES_UPDATE_INTERVAL);
    }

    @Override
    public void setLastUpdateTimeStores(long lastUpdateTimeStores) {
        putLong(KEY_LAST_UPDATE_TIME_STORES, lastUpdateTimeStores);
    }

    @Override
    public boolean isShoppingListsScheduledForUpload() {
        return sharedPreferences.getBoolean(KEY_SHOPPING_LISTS_SCHEDULED_FOR_UPLOAD, false);
    }

    @Override
    public void setShoppingListsScheduledForUpload() {
        // Only ever set to true here; just clear() resets it.
        putBoolean(KEY_SHOPPING_LISTS_SCHEDULED_FOR_UPLOAD, true);
    }

    @Override
    public void setStoreCodeShoppingTrip(String storeCode) {
        putString(KEY_STORE_CODE_SHOPPING_TRIP, storeCode);
    }

    /**
     * Null until a self-scan trip has been stored.
     */
    @Override
    public SelfScanInfo getLastSelfScanInfo() {
        final String cardId = sharedPreferences.getString(KEY_LAST_SELF_SCAN_CARD_ID, null);
        final String shoppingListId = sharedPreferences.getString(KEY_LAST_SELF_SCAN_SHOPPING_LIST_ID, null);
        // Both ids must be present; if only one is stored, no info is returned.
        if (cardId == null || shoppingListId == null) {
            return null;
        }
        return new SelfScanInfo(cardId, shoppingListId);
    }

    @Override
    public void setLastSelfScanInfo(SelfScanInfo selfScanInfo) {
        // Both ids change in one edit; a null info puts null for both and so removes them.
        sharedPreferences.edit()
                .putString(KEY_LAST_SELF_SCAN_CARD_ID, selfScanInfo == null ? null : selfScanInfo.getCardId())
                .putString(KEY_LAST_SELF_SCAN_SHOPPING_LIST_ID, selfScanInfo == null ? null : selfScanInfo.getShoppingListId())
                .apply();
    }

    @Override
    public String getLastShoppingListId() {
        return sharedPreferences.getString(KEY_LAST_SHOPPING_LIST_ID, null);
    }

    @Override
    public void setLastShoppingListId(String shoppingListId) {
        putString(KEY_LAST_SHOPPING_LIST_ID, shoppingListId);
    }

    @Override
    public int getLastScanTabIndex() {
        return sharedPreferences.getInt(KEY_LAST_SCAN_TAB_INDEX, 0);
    }

    @Override
    public void setLastScanTabIndex(int index) {
        putInt(KEY_LAST_SCAN_TAB_INDEX, index);
    }

    @Override
    public void incrementLocationPermissionAsked() {
        // Each call adds one, starting from 0, and shouldDirectToLocationSettings compares the
        // result with LOCATION_PERMISSION_PROMPTS.
        putInt(KEY_LOCATION_PERMISSION_ASKED_COUNT, sharedPreferences.getInt(KEY_LOCATION_PERMISSION_ASKED_COUNT, 0) + 1);
    }

    @Override
    public void setAskLocationBannerDismissed() {
        putBoolean(KEY_ASK_LOCATION_BANNER_DISMISSED, true);
    }

    @Override
    public boolean wasAskLocationBannerDismissed() {
        return sharedPreferences.getBoolean(KEY_ASK_LOCATION_BANNER_DISMISSED, false);
    }

    /**
     * Adds the entry {"id", "elapsedTime"} that NotificationCancelerBroadcast reads.
     */
    @Override
    public void addNotification(int id, long elapsedTime) {
        // Reads the whole stored array, appends one entry and writes the whole array back.
        final JSONArray notifications = getNotifications();
        try {
            notifications.put(new JSONObject().put("id", id).put("elapsedTime", elapsedTime));
        } catch (JSONException e) {
            // If building the entry fails, the failure is logged and the array is written back
            // without it.
            Timber.e(e);
        }
        setNotifications(notifications);
    }

    /**
     * A new id on every call.
     */
    @Override
    public int getNotificationId() {
        // The first call returns 1. apply updates the in-memory values at once, so a following
        // call reads this id and returns 2.
        final int id = sharedPreferences.getInt(KEY_NOTIFICATION_ID, 0) + 1;
        putInt(KEY_NOTIFICATION_ID, id);
        return id;
    }

    @Override
    public JSONArray getNotifications() {
        final String stored = sharedPreferences.getString(KEY_NOTIFICATIONS, null);
        if (stored != null) {
            try {
                // Stored text that does not parse is logged, and an empty array is returned in its
                // place.
                return new JSONArray(stored);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return new JSONArray();
    }

    @Override
    public void setNotifications(JSONArray notifications) {
        // A null array removes the key, so the next getNotifications returns an empty array.
        putString(KEY_NOTIFICATIONS, notifications == null ? null : notifications.toString());
    }

    @Override
    public void setHowToUseShown(boolean wasHowToUseShown) {
        putBoolean(KEY_HOW_TO_USE_SHOWN, wasHowToUseShown);
    }

    @Override
    public boolean wasHowToUseShown() {
        return sharedPreferences.getBoolean(KEY_HOW_TO_USE_SHOWN, false);
    }

    @Override
    public boolean wasIntroShown() {
        return sharedPreferences.getBoolean(KEY_INTRO_SHOWN, false);
    }

    @Override
    public void setIntroShown(boolean wasIntroShown) {
        putBoolean(KEY_INTRO_SHOWN, wasIntroShown);
    }

    @Override
    public void setOnboardingViewShown(OnboardingView onboardingView) {
        // One key per OnboardingView name; it is set only to true here.
        putBoolean(KEY_PREFIX_ONBOARDING_VIEW_SHOWN + onboardingView.name(), true);
    }

    @Override
    public boolean wasOnboardingViewShown(OnboardingView onboardingView) {
        return sharedPreferences.getBoolean(KEY_PREFIX_ONBOARDING_VIEW_SHOWN + onboardingView.name(), false);
    }

    /**
     * An enabled badge shows until it is marked as shown.
     */
    @Override
    public boolean showBadge(BadgeLocation badgeLocation) {
        // A badge whose location is not enabled is never shown, whatever its stored flag says.
        return badgeLocation.isEnabled()
                && !sharedPreferences.getBoolean(KEY_PREFIX_BADGE_SHOWN + badgeLocation.name(), false);
    }

    @Override
    public void setBadgeAsShown(BadgeLocation badgeLocation) {
        putBoolean(KEY_PREFIX_BADGE_SHOWN + badgeLocation.name(), true);
    }

    @Override
    public void setOrdersHowToUseShown() {
        putBoolean(KEY_ORDERS_HOW_TO_USE_SHOWN, true);
    }

    @Override
    public boolean wasOrdersHowToUseShown() {
        return sharedPreferences.getBoolean(KEY_ORDERS_HOW_TO_USE_SHOWN, false);
    }

    @Override
    public void setPermissionsAsked(String... permissions) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String permission : permissions) {
            // All permissions are marked in one editor and written by a single apply.
            editor.putBoolean(KEY_PREFIX_PERMISSION_ASKED + permission, true);
        }
        editor.apply();
    }

    /**
     * True when any of the permissions was asked before.
     */
    @Override
    public boolean wasPermissionsAsked(String... permissions) {
        // With no permissions passed, the loop does not run and the result is false.
        for (String permission : permissions) {
            if (sharedPreferences.getBoolean(KEY_PREFIX_PERMISSION_ASKED + permission, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isOnBoardingSelfScanShown() {
        return sharedPreferences.getBoolean(KEY_ON_BOARDING_SELF_SCAN_SHOWN, false);
    }

    @Override
    public void setOnBoardingSelfScanShown(boolean onBoardingSelfScanShown) {
        putBoolean(KEY_ON_BOARDING_SELF_SCAN_SHOWN, onBoardingSelfScanShown);
    }

    /**
     * A value that can't be encrypted is not stored; the failure has already marked the keystore
     * broken, so the next value is stored as it is.
     */
    private void putEncrypted(final String key, final String value) {
        // A null value removes the key, so clearing a secret leaves no old ciphertext stored.
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
            return;
        }
        try {
            // When encryption throws, nothing is written and any earlier value under the key stays
            // in place.
            putString(key, encryptor.get().encrypt(value));
        } catch (EncryptorException e) {
            Timber.e(e);
        }
    }

    private String getEncrypted(final String key) {
        // Null means never stored or removed, e.g. by handleBrokenKeystore.
        final String stored = sharedPreferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return encryptor.get().decrypt(stored);
        } catch (EncryptorException e) {
            // A value that can't be decrypted is logged and read as null; the stored text is left
            // in place.
            Timber.e(e);
            return null;
        }
    }

    private boolean isIntervalOver(final String timeKey, final long interval) {
        // A missing time reads 0, so the elapsed time counts from the epoch and exceeds any
        // interval here. If the clock reads earlier than the stored time, the difference is
        // negative and the result is false.
        return environment.currentTimeMillis() - sharedPreferences.getLong(timeKey, 0) >= interval;
    }

    private void putString(final String key, final String value) {
        // All put helpers use apply: the value is visible to readers at once and written to disk
        // in the background, and no write failure reaches the caller.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void putBoolean(final String key, final boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    private void putInt(final String key, final int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    private void putLong(final String key, final long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns null for a null or unknown key; toLanguage below follows the same rule.
     */
    private static Country toCountry(final String key) {
        for (Country country : Country.values()) {
            if (country.getPreferenceKey().equals(key)) {
                return country;
            }
        }
        return null;
    }

    private static Language toLanguage(final String key) {
        for (Language language : Language.values()) {
            if (language.getPreferenceKey().equals(key)) {
                return language;
            }
        }
        return null;
    }

    /**
     * Compares dotted version names part by part as numbers, e.g. "8.20.1" < "8.21"; a part that is
     * no number counts as 0.
     */
    private static int compareVersions(final String first, final String second) {
        // A null name is treated as having no parts, so each of its parts reads 0; e.g. null
        // compares equal to "0.0".
        final String[] firstParts = first == null ? new String[0] : first.split("\\.");
        final String[] secondParts = second == null ? new String[0] : second.split("\\.");
        // Loops to the longer length, and missing parts count as 0, so "8.20" and "8.20.0" compare
        // equal.
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            final int result = Integer.compare(versionPart(firstParts, i), versionPart(secondParts, i));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static int versionPart(final String[] parts, final int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            // trim lets " 21" read as 21; a part such as "21b", or one too large for an int,
            // throws and counts as 0.
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
