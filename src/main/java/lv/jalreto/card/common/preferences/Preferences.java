/*
 * Sets out the app's persisted settings as one contract. It covers authorization timing and stored
 * AppAuth state, dialog and review throttling, policy update times, and locale choice as a Country
 * and Language pair. It also covers notification toggles and records, onboarding and badge flags,
 * and shopping and self-scan data. The members after the keystore marker comment form the
 * keystore-dependent group. Two nested enums give the keys for the onboarding and badge flag
 * methods, and the setter and getter pairs are meant to be used together on the same key.
 */
package lv.jalreto.card.common.preferences;

import android.content.Context;

import java.util.List;

import lv.jalreto.card.common.util.Pair;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.ui.more.theme.Theme;
import lv.jalreto.card.ui.selfscan.SelfScanInfo;

import net.openid.appauth.AuthState;

import org.json.JSONArray;

@SuppressWarnings("unused")
public interface Preferences {

  void migrate();

  void clear();

  void setTemporaryLastAuthorizationTime(long time);

  long getTemporaryLastAuthorizationTime();

  void saveAuthorizationTime();

  void setVersionDialogShown();

  boolean canShowVersionDialog(final Version version);

  void setRecommendationsPrepopulated();

  boolean isRecommendationsPrepopulated();

  void incrementAppLaunchCount();

  boolean canShowInAppReview();

  void updateLastInAppReviewTime();

  void setLastDealsUserInteractionTime(long time);

  long getLastDealsInteractionTime();

  long getPrivacyPolicyUpdateTime();

  void setPrivacyPolicyUpdateTime(long updateTime);

  long getTermsAndConditionsUpdateTime();

  void setTermsAndConditionsUpdateTime(long updateTime);

  /**
   * The whitelist is a plain list of strings, read back with getQrUrlWhitelist.
   */
  void saveQrUrlWhitelist(List<String> whitelist);

  List<String> getQrUrlWhitelist();

  /**
   * Keystore-dependent preferences.
   **/

  boolean isKeystoreBroken();

  void handleBrokenKeystore();

  /**
   * Stores and returns an AuthState from the AppAuth library, as part of the keystore-dependent
   * group.
   */
  void saveAuthState(AuthState authState);

  AuthState getAuthState();

  String getClientId();

  void setClientId(String clientId);

  void setCachedTripId(String cachedTripId);

  String getCachedTripId();

  void setLoyaltyCardToken(String token);

  String getLoyaltyCardToken();

  void setCheckInLoyaltyCardToken(String checkInLoyaltyCardToken);

  String getCheckInLoyaltyCardToken();

  void setTheme(final Theme theme);

  Theme getTheme();

  boolean useAndroidXSecurity();

  boolean promptAllShoppingLists();

  void setPromptAllShoppingLists(boolean promptAllShoppingLists);

  boolean isRecommendationsMigrated();

  void setRecommendationsMigrated();

  boolean wasRecommendationsNormalizedNameAdded();

  void setRecommendationsNormalizedNameAdded();

  /**
   * Needs a Context and returns a country together with a single language as one Pair.
   */
  Pair<Country, Language> getTemporaryLocale(Context ctx);

  /**
   * Set temporary locale and update it in local storage.
   **/
  void setTemporaryLocale(Country country, Language language);

  Country getCountry();

  /**
   * Update the country in local storage.
   **/
  void setCountry(Country country);

  void setCountrySwitchDialogShowTime(long time);

  boolean showCountrySwitchDialog();

  Language getLanguage();

  /**
   * Update the language in local storage.
   **/
  void setLanguage(Language language);

  String getEmail();

  void setEmail(String email);

  String getSelectedDealsStoreCode();

  void setSelectedDealsStoreCode(String storeCode);

  boolean shouldDirectToLocationSettings();

  boolean isTermsAndPrivacyAccepted();

  boolean isLocationEnabled();

  void setLocationEnabled(boolean isEnabled);

  boolean isSelfScanVibrationEnabled();

  void setSelfScanVibrationEnabled(boolean isEnabled);

  boolean isPushNotificationsEnabled();

  boolean isLocalNotificationsEnabled();

  void setPushNotificationsEnabled(boolean isEnabled);

  void setLocalNotificationsEnabled(boolean isEnabled);

  boolean showPushNotificationDialog();

  void setLastPushNotificationDialogShowTime();


  String getLoyaltyCardNumber();

  void setLoyaltyCardNumber(String loyaltyCardNumber);

  String getStoreCodeShoppingTrip();

  String getStoreCodeShoppingTripForContinueTrip();

  long getLastUpdateTimeLocalization();

  void setLastUpdateTimeLocalization(long lastUpdateTimeLocalization);

  boolean isStoresUpdateTime();

  void setLastUpdateTimeStores(long lastUpdateTimeStores);

  boolean isShoppingListsScheduledForUpload();

  void setShoppingListsScheduledForUpload();

  void setStoreCodeShoppingTrip(String storeCode);

  SelfScanInfo getLastSelfScanInfo();

  void setLastSelfScanInfo(SelfScanInfo selfScanInfo);

  String getLastShoppingListId();

  void setLastShoppingListId(String shoppingListId);

  int getLastScanTabIndex();

  void setLastScanTabIndex(int index);

  void incrementLocationPermissionAsked();

  void setAskLocationBannerDismissed();

  boolean wasAskLocationBannerDismissed();

  /**
   * Keys for wasOnboardingViewShown and setOnboardingViewShown; LOCATION is the only value.
   */
  enum OnboardingView {

    LOCATION

  }

  /**
   * Keys for showBadge and setBadgeAsShown; each place carries a fixed enabled flag given at
   * construction.
   */
  enum BadgeLocation {

    /**
     * Every constant is built with false, so isEnabled returns false for all three.
     */
    DEALS_TAB(false),
    PROMOTION_OFFERS(false),
    SELF_SCAN_DEALS_TAB(false);

    /**
     * Fixed per constant and never changed after construction.
     */
    private final boolean enabled;

    BadgeLocation(boolean enabled) {
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }

  }

  /**
   * Records a notification id with an elapsed time; getNotifications and setNotifications exchange
   * the whole list as an org.json JSONArray.
   */
  void addNotification(int id, long elapsedTime);

  int getNotificationId();

  JSONArray getNotifications();

  void setNotifications(JSONArray notifications);

  void setHowToUseShown(boolean wasHowToUseShown);

  boolean wasHowToUseShown();

  boolean wasIntroShown();

  void setIntroShown(boolean wasIntroShown);

  void setOnboardingViewShown(OnboardingView onboardingView);

  boolean wasOnboardingViewShown(OnboardingView onboardingView);

  boolean showBadge(BadgeLocation badgeLocation);

  void setBadgeAsShown(BadgeLocation badgeLocation);

  void setOrdersHowToUseShown();

  boolean wasOrdersHowToUseShown();

  /**
   * Takes any number of permission names, and wasPermissionsAsked checks the same varargs form.
   */
  void setPermissionsAsked(String... permissions);

  boolean wasPermissionsAsked(String... permissions);

  boolean isOnBoardingSelfScanShown();

  void setOnBoardingSelfScanShown(boolean onBoardingSelfScanShown);
}
