/*
 * Supplies a LandingPageSource by fetching a LandingPageSourceImpl from its provider and running
 * it through DataModule.landingPageSource. The module and provider are fixed when create builds
 * the factory, and each get repeats the lookup.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSourceImpl;

/**
 * Factory for DataModule.landingPageSource: passes the LandingPageSourceImpl to the module and
 * returns what it gives as LandingPageSource.
 */
public final class DataModule_LandingPageSourceFactory implements Factory<LandingPageSource> {
  private final DataModule module;

  /**
   * Read lazily: it is asked for an implementation only when get runs, not when the factory is
   * built.
   */
  private final Provider<LandingPageSourceImpl> landingPageRepositoryProvider;

  private DataModule_LandingPageSourceFactory(DataModule module,
      Provider<LandingPageSourceImpl> landingPageRepositoryProvider) {
    this.module = module;
    this.landingPageRepositoryProvider = landingPageRepositoryProvider;
  }

  @Override
  public LandingPageSource get() {
    return landingPageSource(module, landingPageRepositoryProvider.get());
  }

  public static DataModule_LandingPageSourceFactory create(DataModule module,
      Provider<LandingPageSourceImpl> landingPageRepositoryProvider) {
    return new DataModule_LandingPageSourceFactory(module, landingPageRepositoryProvider);
  }

  public static LandingPageSource landingPageSource(DataModule instance,
      LandingPageSourceImpl landingPageRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method or of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.landingPageSource(landingPageRepository));
  }
}
