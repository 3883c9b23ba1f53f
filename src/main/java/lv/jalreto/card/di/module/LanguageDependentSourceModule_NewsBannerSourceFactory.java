/*
 * Contributes the NewsBannerSource to the LanguageDependentSource set. create stores the module
 * and a NewsBannerSource provider, and get passes the provided source through the module's
 * newsBannerSource method before returning it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;

public final class LanguageDependentSourceModule_NewsBannerSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<NewsBannerSource> newsBannerSourceProvider;

  private LanguageDependentSourceModule_NewsBannerSourceFactory(
      LanguageDependentSourceModule module, Provider<NewsBannerSource> newsBannerSourceProvider) {
    this.module = module;
    this.newsBannerSourceProvider = newsBannerSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // The provider is queried on each call and the result is not stored, so any reuse of one
    // instance is up to that provider.
    return newsBannerSource(module, newsBannerSourceProvider.get());
  }

  public static LanguageDependentSourceModule_NewsBannerSourceFactory create(
      LanguageDependentSourceModule module, Provider<NewsBannerSource> newsBannerSourceProvider) {
    return new LanguageDependentSourceModule_NewsBannerSourceFactory(module, newsBannerSourceProvider);
  }

  public static LanguageDependentSource newsBannerSource(LanguageDependentSourceModule instance,
      NewsBannerSource newsBannerSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // keeping a null out of the set.
    return Preconditions.checkNotNullFromProvides(instance.newsBannerSource(newsBannerSource));
  }
}
