/*
 * Copies four dependencies into a PushNotificationDialogFragment's fields. create captures one
 * Provider per dependency. injectMembers then asks each provider for a value and assigns it
 * through the matching static inject method, in the order push notifications, preferences,
 * environment and localization. The static methods can also be called on their own to set a single
 * field. Because the fragment's fields are written directly, they have to stay visible to this
 * package and must not be final.
 */
package lv.jalreto.card.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class PushNotificationDialogFragment_MembersInjector implements MembersInjector<PushNotificationDialogFragment> {
  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Localization> localizationProvider;

  private PushNotificationDialogFragment_MembersInjector(
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<Localization> localizationProvider) {
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(PushNotificationDialogFragment instance) {
    // The providers are asked again on every injectMembers call, so injecting the same fragment
    // twice overwrites each field with whatever the providers return at that moment.
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build an injector; the provider
   * arguments are passed on in the same order the constructor expects.
   */
  public static MembersInjector<PushNotificationDialogFragment> create(
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<Localization> localizationProvider) {
    return new PushNotificationDialogFragment_MembersInjector(pushNotificationsProvider, preferencesProvider, environmentProvider, localizationProvider);
  }

  public static void injectPushNotifications(PushNotificationDialogFragment instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectPreferences(PushNotificationDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(PushNotificationDialogFragment instance,
      Environment environment) {
    instance.environment = environment;
  }

  public static void injectLocalization(PushNotificationDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
