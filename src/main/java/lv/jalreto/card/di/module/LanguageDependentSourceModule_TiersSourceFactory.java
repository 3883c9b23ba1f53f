/*
 * Exposes a TiersSource as a LanguageDependentSource. get() asks tiersSourceProvider for a
 * TiersSource and gives it to LanguageDependentSourceModule.tiersSource, whose result is checked
 * for null and returned. Because the provider is queried on each call, whether repeated get()
 * calls share one TiersSource depends on how that provider is scoped.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;

public final class LanguageDependentSourceModule_TiersSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<TiersSource> tiersSourceProvider;

  public LanguageDependentSourceModule_TiersSourceFactory(
      LanguageDependentSourceModule module, Provider<TiersSource> tiersSourceProvider) {
    this.module = module;
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    return tiersSource(module, tiersSourceProvider.get());
  }

  public static LanguageDependentSourceModule_TiersSourceFactory create(
      LanguageDependentSourceModule module, Provider<TiersSource> tiersSourceProvider) {
    return new LanguageDependentSourceModule_TiersSourceFactory(module, tiersSourceProvider);
  }

  public static LanguageDependentSource tiersSource(
      LanguageDependentSourceModule instance, TiersSource tiersSource) {
    // The module method decides how a TiersSource is turned into a LanguageDependentSource. A null
    // return from it raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.tiersSource(tiersSource));
  }
}
