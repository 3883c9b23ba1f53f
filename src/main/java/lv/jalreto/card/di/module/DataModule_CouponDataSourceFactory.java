/*
 * Supplies the CouponSource interface from a CouponSourceImpl: get asks the provider for the
 * implementation, passes it to DataModule.couponDataSource and returns the result once it passes a
 * null check. create must be used to build it, and no value is held between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSourceImpl;

/**
 * Factory for DataModule.couponDataSource: passes the CouponSourceImpl to the module and returns
 * what it gives as CouponSource.
 */
public final class DataModule_CouponDataSourceFactory implements Factory<CouponSource> {
  private final DataModule module;

  private final Provider<CouponSourceImpl> couponSourceProvider;

  private DataModule_CouponDataSourceFactory(DataModule module,
      Provider<CouponSourceImpl> couponSourceProvider) {
    this.module = module;
    this.couponSourceProvider = couponSourceProvider;
  }

  @Override
  public CouponSource get() {
    // The implementation is fetched at request time, not when the factory is created.
    return couponDataSource(module, couponSourceProvider.get());
  }

  public static DataModule_CouponDataSourceFactory create(DataModule module,
      Provider<CouponSourceImpl> couponSourceProvider) {
    return new DataModule_CouponDataSourceFactory(module, couponSourceProvider);
  }

  public static CouponSource couponDataSource(DataModule instance, CouponSourceImpl couponSource) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.couponDataSource(couponSource));
  }
}
