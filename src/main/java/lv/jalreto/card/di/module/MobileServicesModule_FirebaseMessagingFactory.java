/*
 * Supplies FirebaseMessaging by calling the module's firebaseMessaging method, which takes no
 * arguments, so this factory holds only the module.
 */
package lv.jalreto.card.di.module;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileServicesModule_FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final MobileServicesModule module;

  private MobileServicesModule_FirebaseMessagingFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    // Each call re-runs the module method; nothing is stored between calls.
    return firebaseMessaging(module);
  }

  public static MobileServicesModule_FirebaseMessagingFactory create(MobileServicesModule module) {
    return new MobileServicesModule_FirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging firebaseMessaging(MobileServicesModule instance) {
    // A null return from the module method raises a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.firebaseMessaging());
  }
}
