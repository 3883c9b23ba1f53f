/*
 * Dagger factory that supplies AppAuthConfiguration by calling SSOModule's appAuthConfiguration
 * method on each get().
 */
package lv.jalreto.card.di.module.sso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.AppAuthConfiguration;

public final class SSOModule_AppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final SSOModule module;

  private SSOModule_AppAuthConfigurationFactory(SSOModule module) {
    this.module = module;
  }

  @Override
  public AppAuthConfiguration get() {
    return appAuthConfiguration(module);
  }

  public static SSOModule_AppAuthConfigurationFactory create(SSOModule module) {
    return new SSOModule_AppAuthConfigurationFactory(module);
  }

  public static AppAuthConfiguration appAuthConfiguration(SSOModule instance) {
    // A null return from the module method is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.appAuthConfiguration());
  }
}
