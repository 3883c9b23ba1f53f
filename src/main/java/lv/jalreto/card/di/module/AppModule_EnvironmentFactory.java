/*
 * Supplies the Environment binding by passing an EnvironmentImpl through the module's environment
 * method. get resolves the implementation from the stored provider and delegates to the static
 * helper, which calls the module and rejects a null. Because that module method is protected, a
 * subclass override is what runs here.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.environment.EnvironmentImpl;

public final class AppModule_EnvironmentFactory implements Factory<Environment> {
  private final AppModule module;

  private final Provider<EnvironmentImpl> environmentProvider;

  private AppModule_EnvironmentFactory(AppModule module,
      Provider<EnvironmentImpl> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Environment get() {
    // Resolves the implementation on every call; this class stores no result.
    return environment(module, environmentProvider.get());
  }

  public static AppModule_EnvironmentFactory create(AppModule module,
      Provider<EnvironmentImpl> environmentProvider) {
    return new AppModule_EnvironmentFactory(module, environmentProvider);
  }

  public static Environment environment(AppModule instance, EnvironmentImpl environment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.environment(environment));
  }
}
