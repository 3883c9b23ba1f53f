/*
 * Makes FirebaseMessagingPushNotificationsImpl available as PushNotifications through
 * MobileServicesModule.pushNotifications(). create() is the way in, since the constructor is
 * private; the resulting factory stores the module and a Provider, and each get() resolves the
 * implementation, passes it to the module and null-checks the result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.pushnotifications.FirebaseMessagingPushNotificationsImpl;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class MobileServicesModule_PushNotificationsFactory implements Factory<PushNotifications> {
  private final MobileServicesModule module;

  private final Provider<FirebaseMessagingPushNotificationsImpl> firebaseMessagingPushNotificationsProvider;

  /**
   * Private so instances come from create(); both arguments are stored as given and used on each
   * get().
   */
  private MobileServicesModule_PushNotificationsFactory(MobileServicesModule module,
      Provider<FirebaseMessagingPushNotificationsImpl> firebaseMessagingPushNotificationsProvider) {
    this.module = module;
    this.firebaseMessagingPushNotificationsProvider = firebaseMessagingPushNotificationsProvider;
  }

  @Override
  public PushNotifications get() {
    return pushNotifications(module, firebaseMessagingPushNotificationsProvider.get());
  }

  public static MobileServicesModule_PushNotificationsFactory create(
      MobileServicesModule module,
      Provider<FirebaseMessagingPushNotificationsImpl> firebaseMessagingPushNotificationsProvider) {
    return new MobileServicesModule_PushNotificationsFactory(module, firebaseMessagingPushNotificationsProvider);
  }

  public static PushNotifications pushNotifications(MobileServicesModule instance,
      FirebaseMessagingPushNotificationsImpl firebaseMessagingPushNotifications) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.pushNotifications(firebaseMessagingPushNotifications));
  }
}
