/*
 * Contributes the LeafletsSource to the LanguageDependentSource set. The factory keeps the module
 * and a LeafletsSource provider; get takes a source from the provider and returns the module
 * method's result for it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;

public final class LanguageDependentSourceModule_LeafletsSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<LeafletsSource> leafletsSourceProvider;

  private LanguageDependentSourceModule_LeafletsSourceFactory(LanguageDependentSourceModule module,
      Provider<LeafletsSource> leafletsSourceProvider) {
    this.module = module;
    this.leafletsSourceProvider = leafletsSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // No instance is cached here: every call asks the provider again and re-runs the module
    // method.
    return leafletsSource(module, leafletsSourceProvider.get());
  }

  public static LanguageDependentSourceModule_LeafletsSourceFactory create(
      LanguageDependentSourceModule module, Provider<LeafletsSource> leafletsSourceProvider) {
    return new LanguageDependentSourceModule_LeafletsSourceFactory(module, leafletsSourceProvider);
  }

  public static LanguageDependentSource leafletsSource(LanguageDependentSourceModule instance,
      LeafletsSource leafletsSource) {
    // Callers can use this helper directly with a source they already hold; a null return from the
    // module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.leafletsSource(leafletsSource));
  }
}
