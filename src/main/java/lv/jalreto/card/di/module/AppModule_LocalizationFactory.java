/*
 * Supplies the Localization binding by passing a LocalizationImpl through the module's
 * localization method. get resolves the implementation from the stored provider first and then
 * delegates to the static helper. The helper calls the module and refuses a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.localization.LocalizationImpl;

public final class AppModule_LocalizationFactory implements Factory<Localization> {
  private final AppModule module;

  private final Provider<LocalizationImpl> localizationProvider;

  private AppModule_LocalizationFactory(AppModule module,
      Provider<LocalizationImpl> localizationProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public Localization get() {
    // The provider is queried on every call, so this class adds no caching of its own.
    return localization(module, localizationProvider.get());
  }

  public static AppModule_LocalizationFactory create(AppModule module,
      Provider<LocalizationImpl> localizationProvider) {
    return new AppModule_LocalizationFactory(module, localizationProvider);
  }

  public static Localization localization(AppModule instance, LocalizationImpl localization) {
    // The module returns its argument unchanged; a null would raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.localization(localization));
  }
}
