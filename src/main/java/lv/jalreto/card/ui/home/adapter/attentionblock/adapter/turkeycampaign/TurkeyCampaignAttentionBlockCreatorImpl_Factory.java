/*
 * Supplies TurkeyCampaignAttentionBlockCreatorImpl instances for dependency injection. The static
 * create method captures one provider per dependency. Each get call reads all three providers and
 * builds a fresh creator through newInstance, which also serves callers that already hold the
 * dependencies.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class TurkeyCampaignAttentionBlockCreatorImpl_Factory implements Factory<TurkeyCampaignAttentionBlockCreatorImpl> {
  /**
   * Kept for the factory's lifetime; a new value is requested from each provider on every get.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * The constructor is private, so factories are obtained only through create.
   */
  private TurkeyCampaignAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CouponSource> couponSourceProvider, Provider<ClientSource> clientSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public TurkeyCampaignAttentionBlockCreatorImpl get() {
    // Providers are read in constructor parameter order: auth handler, coupon source, client
    // source.
    return newInstance(authStateHandlerProvider.get(), couponSourceProvider.get(), clientSourceProvider.get());
  }

  public static TurkeyCampaignAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CouponSource> couponSourceProvider, Provider<ClientSource> clientSourceProvider) {
    return new TurkeyCampaignAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, couponSourceProvider, clientSourceProvider);
  }

  public static TurkeyCampaignAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, CouponSource couponSource, ClientSource clientSource) {
    // Constructs directly, with no provider lookup and no caching.
    return new TurkeyCampaignAttentionBlockCreatorImpl(authStateHandler, couponSource, clientSource);
  }
}
