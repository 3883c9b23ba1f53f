/*
 * Fills every injected field of a SelfScanTermsActivity from thirteen providers held since
 * construction. The fields come from three layers: BaseActivity, PictureChooseActivity and the
 * activity itself. create passes the providers to the private constructor in one fixed order.
 * injectMembers then calls the static inject methods: BaseActivity's eight first, then
 * PictureChooseActivity's two, then the three declared on the activity. The static methods assign
 * fields directly, so they can also be called without an injector instance.
 */
package lv.jalreto.card.ui.selfscan.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Dagger MembersInjector for SelfScanTermsActivity. The BaseActivity and PictureChooseActivity
 * fields are filled first, then this activity's own fields.
 */
public final class SelfScanTermsActivity_MembersInjector implements MembersInjector<SelfScanTermsActivity> {
  /**
   * One provider per injected field, in the order injectMembers uses them. A numbered duplicate
   * serves a field of the same type in a different class layer, not the same field twice.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Feeds PictureChooseActivity's localization field. localizationProvider feeds BaseActivity's
   * field, and localizationProvider3 feeds the activity's own field.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<Localization> localizationProvider3;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<SelfScanTermsContract.Presenter> presenterProvider;

  /**
   * Providers of the same type are told apart only by position. Swapping localizationProvider2 and
   * localizationProvider3 in a call would still compile but fill the wrong fields.
   */
  private SelfScanTermsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2,
      Provider<Localization> localizationProvider3, Provider<Preferences> preferencesProvider2,
      Provider<SelfScanTermsContract.Presenter> presenterProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.localizationProvider2 = localizationProvider2;
    this.environmentProvider2 = environmentProvider2;
    this.localizationProvider3 = localizationProvider3;
    this.preferencesProvider2 = preferencesProvider2;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelfScanTermsActivity instance) {
    // Parent-class fields are set first, then the middle class, then this class. Each line calls
    // get() once, so the three Localization fields are fetched separately.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PictureChooseActivity_MembersInjector.injectLocalization(instance, localizationProvider2.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, environmentProvider2.get());
    // Only these three lines set fields declared on SelfScanTermsActivity. The calls above them
    // reach inherited fields.
    injectLocalization(instance, localizationProvider3.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The only way to build the injector, since the constructor is private. It keeps the
   * constructor's parameter order.
   */
  public static MembersInjector<SelfScanTermsActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2,
      Provider<Localization> localizationProvider3, Provider<Preferences> preferencesProvider2,
      Provider<SelfScanTermsContract.Presenter> presenterProvider) {
    return new SelfScanTermsActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, localizationProvider2, environmentProvider2,
        localizationProvider3, preferencesProvider2, presenterProvider);
  }

  /**
   * Writes the field directly, because the activity exposes no setter for it.
   */
  public static void injectLocalization(SelfScanTermsActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(SelfScanTermsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The activity binds this presenter in its onCreate, so injection has to happen before that.
   */
  public static void injectPresenter(SelfScanTermsActivity instance,
      SelfScanTermsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
