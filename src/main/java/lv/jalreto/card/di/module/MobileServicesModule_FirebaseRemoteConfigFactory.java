/*
 * Exposes the FirebaseRemoteConfig built by MobileServicesModule as a Factory: create() binds a
 * module instance, and each get() calls the module's firebaseRemoteConfig() again, so any caching
 * is up to the module or the graph.
 */
package lv.jalreto.card.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileServicesModule_FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final MobileServicesModule module;

  private MobileServicesModule_FirebaseRemoteConfigFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return firebaseRemoteConfig(module);
  }

  public static MobileServicesModule_FirebaseRemoteConfigFactory create(MobileServicesModule module) {
    return new MobileServicesModule_FirebaseRemoteConfigFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static FirebaseRemoteConfig firebaseRemoteConfig(MobileServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseRemoteConfig());
  }
}
