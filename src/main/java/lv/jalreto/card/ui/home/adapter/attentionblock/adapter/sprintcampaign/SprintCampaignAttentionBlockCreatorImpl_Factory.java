/*
 * Supplies SprintCampaignAttentionBlockCreatorImpl instances for dependency injection. create
 * stores one provider per constructor dependency. Each get call asks every provider for a value
 * and passes the values to newInstance, so every call builds a new creator. newInstance can also
 * be called directly by code that already holds the dependencies.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class SprintCampaignAttentionBlockCreatorImpl_Factory implements Factory<SprintCampaignAttentionBlockCreatorImpl> {
  /**
   * Held for the factory's lifetime and queried again on each get.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private SprintCampaignAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CouponSource> couponSourceProvider, Provider<ClientSource> clientSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public SprintCampaignAttentionBlockCreatorImpl get() {
    // Providers are read in the order auth handler, coupon source, client source. Nothing is
    // cached here; whether dependencies are shared depends on what each provider returns.
    return newInstance(authStateHandlerProvider.get(), couponSourceProvider.get(), clientSourceProvider.get());
  }

  public static SprintCampaignAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CouponSource> couponSourceProvider, Provider<ClientSource> clientSourceProvider) {
    return new SprintCampaignAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, couponSourceProvider, clientSourceProvider);
  }

  public static SprintCampaignAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, CouponSource couponSource, ClientSource clientSource) {
    return new SprintCampaignAttentionBlockCreatorImpl(authStateHandler, couponSource, clientSource);
  }
}
