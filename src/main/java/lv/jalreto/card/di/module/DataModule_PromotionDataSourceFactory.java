/*
 * Hands out a PromotionSource by taking a PromotionSourceImpl from its provider and running it
 * through DataModule.promotionDataSource; the result is checked for null before it leaves.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.promotion.PromotionSource;
import lv.jalreto.card.data.database.repository.promotion.PromotionSourceImpl;

/**
 * Factory for DataModule.promotionDataSource: passes the PromotionSourceImpl to the module and
 * returns what it gives as PromotionSource.
 */
public final class DataModule_PromotionDataSourceFactory implements Factory<PromotionSource> {
  private final DataModule module;

  /**
   * Its get is called once for each get on this factory, never at construction.
   */
  private final Provider<PromotionSourceImpl> promotionSourceProvider;

  private DataModule_PromotionDataSourceFactory(DataModule module,
      Provider<PromotionSourceImpl> promotionSourceProvider) {
    this.module = module;
    this.promotionSourceProvider = promotionSourceProvider;
  }

  @Override
  public PromotionSource get() {
    return promotionDataSource(module, promotionSourceProvider.get());
  }

  public static DataModule_PromotionDataSourceFactory create(DataModule module,
      Provider<PromotionSourceImpl> promotionSourceProvider) {
    return new DataModule_PromotionDataSourceFactory(module, promotionSourceProvider);
  }

  public static PromotionSource promotionDataSource(DataModule instance,
      PromotionSourceImpl promotionSource) {
    // Callable without a factory when both objects are already at hand; it still throws a
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.promotionDataSource(promotionSource));
  }
}
