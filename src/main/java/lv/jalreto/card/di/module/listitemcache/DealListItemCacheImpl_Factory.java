/*
 * Dagger factory that builds a new deal cache on each get, while create hands out one shared
 * factory instance.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.internal.Factory;

public final class DealListItemCacheImpl_Factory implements Factory<DealListItemCacheImpl> {
  @Override
  public DealListItemCacheImpl get() {
    return newInstance();
  }

  public static DealListItemCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealListItemCacheImpl newInstance() {
    return new DealListItemCacheImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first call to create, when the holder class is first loaded.
     */
    static final DealListItemCacheImpl_Factory INSTANCE = new DealListItemCacheImpl_Factory();
  }
}
