/*
 * Produces a PopupBannerSource. On each get the stored provider yields a PopupBannerSourceImpl,
 * DataModule.popupBannerDataSource is called with it, and the module's answer is returned after a
 * null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSource;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSourceImpl;

/**
 * Factory for DataModule.popupBannerDataSource: passes the PopupBannerSourceImpl to the module and
 * returns what it gives as PopupBannerSource.
 */
public final class DataModule_PopupBannerDataSourceFactory implements Factory<PopupBannerSource> {
  /**
   * Bound once by create; every call to get goes to this module's popupBannerDataSource.
   */
  private final DataModule module;

  private final Provider<PopupBannerSourceImpl> popupBannerSourceProvider;

  private DataModule_PopupBannerDataSourceFactory(DataModule module,
      Provider<PopupBannerSourceImpl> popupBannerSourceProvider) {
    this.module = module;
    this.popupBannerSourceProvider = popupBannerSourceProvider;
  }

  @Override
  public PopupBannerSource get() {
    return popupBannerDataSource(module, popupBannerSourceProvider.get());
  }

  public static DataModule_PopupBannerDataSourceFactory create(DataModule module,
      Provider<PopupBannerSourceImpl> popupBannerSourceProvider) {
    // Stores both arguments as given and does no other work, so building the factory fetches no
    // PopupBannerSourceImpl.
    return new DataModule_PopupBannerDataSourceFactory(module, popupBannerSourceProvider);
  }

  public static PopupBannerSource popupBannerDataSource(DataModule instance,
      PopupBannerSourceImpl popupBannerSource) {
    return Preconditions.checkNotNullFromProvides(instance.popupBannerDataSource(popupBannerSource));
  }
}
