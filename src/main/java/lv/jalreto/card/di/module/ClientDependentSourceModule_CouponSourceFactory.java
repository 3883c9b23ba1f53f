/*
 * Wraps the CouponSource binding so it can join the ClientDependentSource set. create stores a
 * module instance and a CouponSource provider. Each get() then reads the provider and routes the
 * value through ClientDependentSourceModule.couponSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;

public final class ClientDependentSourceModule_CouponSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<CouponSource> couponSourceProvider;

  private ClientDependentSourceModule_CouponSourceFactory(ClientDependentSourceModule module,
      Provider<CouponSource> couponSourceProvider) {
    this.module = module;
    this.couponSourceProvider = couponSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // This method does no caching; each call invokes the provider and the module method again.
    return couponSource(module, couponSourceProvider.get());
  }

  public static ClientDependentSourceModule_CouponSourceFactory create(
      ClientDependentSourceModule module,
      Provider<CouponSource> couponSourceProvider) {
    return new ClientDependentSourceModule_CouponSourceFactory(module, couponSourceProvider);
  }

  public static ClientDependentSource couponSource(ClientDependentSourceModule instance,
      CouponSource couponSource) {
    // The module method only returns its argument, so the one check added here is that the result
    // is not null, which throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.couponSource(couponSource));
  }
}
