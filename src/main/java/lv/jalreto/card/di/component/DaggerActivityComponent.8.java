package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment_MembersInjector;
import lv.jalreto.card.ui.account.AccountActivity;
import lv.jalreto.card.ui.account.AccountActivity_MembersInjector;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity_MembersInjector;
import lv.jalreto.card.ui.communication.CommunicationActivity;
import lv.jalreto.card.ui.communication.CommunicationActivity_MembersInjector;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment_MembersInjector;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.group.GroupActivity;
import lv.jalreto.card.ui.group.GroupActivity_MembersInjector;
import lv.jalreto.card.ui.group.GroupInviteDialogFragment;
import lv.jalreto.card.ui.group.GroupInviteDialogFragment_MembersInjector;
import lv.jalreto.card.ui.scan.nfc.NfcFragment;
import lv.jalreto.card.ui.scan.nfc.NfcFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment_MembersInjector;

/**
 * This class holds the activity-level component implementation. It exposes nothing else shown
 * here.
 */
public final class DaggerActivityComponent {

  /**
   * This component implements ActivityComponent. Apart from the presenterNN() methods, every
   * dependency it injects is read from appComponent at call time.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The single source for app-wide dependencies. A null value from any of its methods is
     * rejected at the point of injection.
     */
    private final AppComponent appComponent;

    /**
     * Fills every injectable field of the given activity and returns the same instance. The eight
     * BaseActivity fields must come first so that the shared base state is complete before this
     * class's own fields are set.
     */
    private AccountSettingsActivity injectAccountSettingsActivity(
        AccountSettingsActivity instance) {
      // Base-class fields are filled before the subclass's own fields. If any appComponent method
      // returns null, checkNotNullFromComponent throws a NullPointerException, and every field
      // after that point on this instance stays unset.
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The presenter comes from a method of this class rather than from appComponent, and it is
      // passed on without a null check.
      AccountSettingsActivity_MembersInjector.injectPresenter(instance, presenter54());
      AccountSettingsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // Localization was already requested for the base-class field above. Each call is a separate
      // request to appComponent, so whether both fields hold the same object depends on how
      // appComponent provides it.
      AccountSettingsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AccountSettingsActivity_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
      // Preferences is requested a second time, as localization is, for this class's own field.
      AccountSettingsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Same base-then-own order as the other activities. This activity also takes its own
     * environment and locationProvider fields.
     */
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      AppSettingsActivity_MembersInjector.injectPresenter(instance, presenter55());
      AppSettingsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AppSettingsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AppSettingsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      // Environment and locationProvider were already set on the base-class fields above. These
      // calls fill this class's own fields with fresh requests to appComponent.
      AppSettingsActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      AppSettingsActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      return instance;
    }

    /**
     * Besides the presenter, this class has its own localization, appInfo and preferences fields,
     * each filled after the matching base-class field.
     */
    private LanguageChangeActivity injectLanguageChangeActivity(
        LanguageChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      LanguageChangeActivity_MembersInjector.injectPresenter(instance, presenter56());
      LanguageChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // AppInfo is set for the second time on this instance, the first being the base-class field
      // above.
      LanguageChangeActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      LanguageChangeActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Only the presenter and localization are added on top of the eight base-class fields.
     */
    private CountryChangeActivity injectCountryChangeActivity(CountryChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      CountryChangeActivity_MembersInjector.injectPresenter(instance, presenter57());
      CountryChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This method follows the same pattern as the country change activity, adding only the
     * presenter and localization.
     */
    private ThemeChangeActivity injectThemeChangeActivity(ThemeChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      ThemeChangeActivity_MembersInjector.injectPresenter(instance, presenter58());
      ThemeChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This dialog needs only localization, with no base-class injector run. The instance is
     * returned unchanged apart from that field.
     */
    private PermissionErrorDialogFragment injectPermissionErrorDialogFragment(
        PermissionErrorDialogFragment instance) {
      PermissionErrorDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * After the base fields, this class gets a presenter, analytics, localization and preferences.
     * The last two repeat requests already made for the base class.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      AccountActivity_MembersInjector.injectPresenter(instance, presenter59());
      AccountActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AccountActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AccountActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * This method sets only localization.
     */
    private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
      InfoDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * After the base fields, this class adds a presenter, analytics and localization.
     */
    private CommunicationActivity injectCommunicationActivity(CommunicationActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      CommunicationActivity_MembersInjector.injectPresenter(instance, presenter60());
      CommunicationActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      CommunicationActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This method adds the same three fields as the communication activity, with a different
     * presenter method.
     */
    private GroupActivity injectGroupActivity(GroupActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      GroupActivity_MembersInjector.injectPresenter(instance, presenter61());
      GroupActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      GroupActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This method sets localization and preferences, in that order. If preferences() returns null,
     * localization is already set when the exception is thrown.
     */
    private GroupInviteDialogFragment injectGroupInviteDialogFragment(
        GroupInviteDialogFragment instance) {
      GroupInviteDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      GroupInviteDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * This is the only method here that runs a base-class fragment injector. The dialog fragments
     * below fill only their own fields.
     */
    private NfcFragment injectNfcFragment(NfcFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // BaseFragment's localization field is filled on the line above, and this call makes a
      // separate request for NfcFragment's own field.
      NfcFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      NfcFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      NfcFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return instance;
    }

    /**
     * This method sets only localization.
     */
    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      MessageDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This method sets only localization.
     */
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      AlertDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization is set first, then preferences. A null from preferences() leaves localization
     * already set.
     */
    private HowToUseDialogFragment injectHowToUseDialogFragment(HowToUseDialogFragment instance) {
      HowToUseDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      HowToUseDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * This method sets only localization.
     */
    private ShoppingListMoreDialogFragment injectShoppingListMoreDialogFragment(
        ShoppingListMoreDialogFragment instance) {
      ShoppingListMoreDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This bottom sheet gets only localization.
     */
    private GeolocationBottomSheetDialog injectGeolocationBottomSheetDialog(
        GeolocationBottomSheetDialog instance) {
      GeolocationBottomSheetDialog_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * This is the only dialog here that takes analytics, and nothing else is set on it.
     */
    private CouponActivatedDialogFragment injectCouponActivatedDialogFragment(
        CouponActivatedDialogFragment instance) {
      CouponActivatedDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * Preferences is set before localization here, the reverse of the order used by the other
     * dialogs. If preferences() returns null, neither field is set.
     */
    private SelfScanOptionsDialogFragment injectSelfScanOptionsDialogFragment(
        SelfScanOptionsDialogFragment instance) {
      SelfScanOptionsDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanOptionsDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }
  }
}
