/*
 * Supplies DealListItemCache from DealsListItemModule: get() takes a DealListItemCacheImpl from
 * its provider and returns what the module's dealListItemCache method returns for it, which in the
 * module is the same object.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.DealListItemCacheImpl;

public final class DealsListItemModule_DealListItemCacheFactory implements Factory<DealListItemCache> {
  private final DealsListItemModule module;

  private final Provider<DealListItemCacheImpl> dealListItemCacheProvider;

  private DealsListItemModule_DealListItemCacheFactory(DealsListItemModule module,
      Provider<DealListItemCacheImpl> dealListItemCacheProvider) {
    this.module = module;
    this.dealListItemCacheProvider = dealListItemCacheProvider;
  }

  @Override
  public DealListItemCache get() {
    // This class keeps no instance between calls, so each get() asks the provider and calls the
    // module again.
    return dealListItemCache(module, dealListItemCacheProvider.get());
  }

  public static DealsListItemModule_DealListItemCacheFactory create(DealsListItemModule module,
      Provider<DealListItemCacheImpl> dealListItemCacheProvider) {
    return new DealsListItemModule_DealListItemCacheFactory(module, dealListItemCacheProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null; the module shown returns its
   * argument unchanged.
   */
  public static DealListItemCache dealListItemCache(DealsListItemModule instance,
      DealListItemCacheImpl dealListItemCache) {
    return Preconditions.checkNotNullFromProvides(instance.dealListItemCache(dealListItemCache));
  }
}
