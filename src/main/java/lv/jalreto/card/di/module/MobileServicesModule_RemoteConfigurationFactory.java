/*
 * Provides the RemoteConfiguration interface from a FirebaseRemoteConfiguration by routing it
 * through MobileServicesModule.remoteConfiguration(). Each get() resolves the implementation from
 * remoteConfigurationProvider, hands it to the module and returns the module's result after a
 * non-null check, so the factory holds no instance between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.config.FirebaseRemoteConfiguration;
import lv.jalreto.card.common.config.RemoteConfiguration;

public final class MobileServicesModule_RemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final MobileServicesModule module;

  private final Provider<FirebaseRemoteConfiguration> remoteConfigurationProvider;

  private MobileServicesModule_RemoteConfigurationFactory(MobileServicesModule module,
      Provider<FirebaseRemoteConfiguration> remoteConfigurationProvider) {
    this.module = module;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return remoteConfiguration(module, remoteConfigurationProvider.get());
  }

  public static MobileServicesModule_RemoteConfigurationFactory create(
      MobileServicesModule module,
      Provider<FirebaseRemoteConfiguration> remoteConfigurationProvider) {
    return new MobileServicesModule_RemoteConfigurationFactory(module, remoteConfigurationProvider);
  }

  /**
   * Static so callers holding a module and an implementation can skip the factory; a null from the
   * module raises NullPointerException.
   */
  public static RemoteConfiguration remoteConfiguration(MobileServicesModule instance,
      FirebaseRemoteConfiguration remoteConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.remoteConfiguration(remoteConfiguration));
  }
}
