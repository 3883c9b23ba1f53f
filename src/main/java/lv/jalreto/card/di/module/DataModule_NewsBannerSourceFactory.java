/*
 * Yields a NewsBannerSource. get takes a NewsBannerSourceImpl from the stored provider and hands
 * it, with the stored module, to the static newsBannerSource, which calls the module method and
 * refuses a null answer.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSourceImpl;

/**
 * Factory for DataModule.newsBannerSource: passes the NewsBannerSourceImpl to the module and
 * returns what it gives as NewsBannerSource.
 */
public final class DataModule_NewsBannerSourceFactory implements Factory<NewsBannerSource> {
  private final DataModule module;

  private final Provider<NewsBannerSourceImpl> newsBannerSourceProvider;

  private DataModule_NewsBannerSourceFactory(DataModule module,
      Provider<NewsBannerSourceImpl> newsBannerSourceProvider) {
    this.module = module;
    this.newsBannerSourceProvider = newsBannerSourceProvider;
  }

  @Override
  public NewsBannerSource get() {
    return newsBannerSource(module, newsBannerSourceProvider.get());
  }

  public static DataModule_NewsBannerSourceFactory create(DataModule module,
      Provider<NewsBannerSourceImpl> newsBannerSourceProvider) {
    // Builds the factory without touching either the provider or the module, so no
    // NewsBannerSourceImpl is fetched until get is first called.
    return new DataModule_NewsBannerSourceFactory(module, newsBannerSourceProvider);
  }

  /**
   * Lets code call the module method, with the null check, without a factory instance.
   */
  public static NewsBannerSource newsBannerSource(DataModule instance,
      NewsBannerSourceImpl newsBannerSource) {
    return Preconditions.checkNotNullFromProvides(instance.newsBannerSource(newsBannerSource));
  }
}
