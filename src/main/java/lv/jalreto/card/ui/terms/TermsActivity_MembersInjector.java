/*
 * Dagger members injector that fills every injectable field of TermsActivity from twelve
 * providers. create passes the providers to the private constructor in a fixed order.
 * injectMembers calls get() on each provider and assigns the result through static helpers. It
 * sets the BaseActivity fields first, then the PictureChooseActivity fields, then TermsActivity's
 * own presenter and localization. Localization and Environment each come from separate providers
 * per field, so whether those fields share one instance depends on the bindings behind the
 * providers.
 */
package lv.jalreto.card.ui.terms;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<LocationProvider> locationProvider;

  // Provider for the Localization field set through BaseActivity_MembersInjector; kept apart from
  // the other two Localization providers.
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> baseEnvironmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  // Provider for the Localization field set through PictureChooseActivity_MembersInjector.
  private final Provider<Localization> pictureChooseLocalizationProvider;

  private final Provider<Environment> pictureChooseEnvironmentProvider;

  private final Provider<TermsContract.Presenter> presenterProvider;

  // Provider for TermsActivity's own localization field, which onCreate uses to look up the terms
  // URL.
  private final Provider<Localization> localizationProvider;

  // Private, so instances are obtained only through create.
  private TermsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> baseEnvironmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<TermsContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    this.locationProvider = locationProvider;
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.baseEnvironmentProvider = baseEnvironmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.pictureChooseLocalizationProvider = pictureChooseLocalizationProvider;
    this.pictureChooseEnvironmentProvider = pictureChooseEnvironmentProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider = localizationProvider;
  }

  // Arguments go to the constructor in the same order, so each provider must line up with the
  // field type it is meant to fill.
  public static MembersInjector<TermsActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> baseEnvironmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<TermsContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    return new TermsActivity_MembersInjector(locationProvider, baseLocalizationProvider, eventNotifierProvider, preferencesProvider, baseEnvironmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, pictureChooseLocalizationProvider, pictureChooseEnvironmentProvider, presenterProvider, localizationProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Each get() call runs on every injection, so a provider without scoping may hand out a new
    // object each time.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, baseEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These two helpers fill Localization and Environment fields that
    // PictureChooseActivity_MembersInjector handles, separate from the BaseActivity ones above.
    PictureChooseActivity_MembersInjector.injectLocalization(instance, pictureChooseLocalizationProvider.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, pictureChooseEnvironmentProvider.get());
    // TermsActivity's own fields are set last, after the inherited ones.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  // Assigns the field directly, so presenter in TermsActivity must stay visible to this package
  // and must not become private.
  public static void injectPresenter(TermsActivity instance,
      TermsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Direct assignment as well, so TermsActivity's localization field must stay non-private.
  public static void injectLocalization(TermsActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
