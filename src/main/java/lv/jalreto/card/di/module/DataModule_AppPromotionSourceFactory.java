/*
 * Presents AppPromotionSourceImpl as the AppPromotionSource interface by routing it through
 * DataModule.appPromotionSource. The factory is assembled by create from a module and an
 * AppPromotionSourceImpl provider. get() performs that routing anew on each call.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSourceImpl;

public final class DataModule_AppPromotionSourceFactory implements Factory<AppPromotionSource> {
  private final DataModule module;

  private final Provider<AppPromotionSourceImpl> appPromotionSourceProvider;

  private DataModule_AppPromotionSourceFactory(DataModule module,
      Provider<AppPromotionSourceImpl> appPromotionSourceProvider) {
    this.module = module;
    this.appPromotionSourceProvider = appPromotionSourceProvider;
  }

  @Override
  public AppPromotionSource get() {
    // This method does no caching, so each call asks the provider for an implementation again.
    return appPromotionSource(module, appPromotionSourceProvider.get());
  }

  public static DataModule_AppPromotionSourceFactory create(DataModule module,
      Provider<AppPromotionSourceImpl> appPromotionSourceProvider) {
    return new DataModule_AppPromotionSourceFactory(module, appPromotionSourceProvider);
  }

  public static AppPromotionSource appPromotionSource(DataModule instance,
      AppPromotionSourceImpl appPromotionSource) {
    // This is a static entry point to the same module call, and it throws when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.appPromotionSource(appPromotionSource));
  }
}
