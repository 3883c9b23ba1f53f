/*
 * Dagger factory that builds OrderAttentionBlockCreatorImpl from a provider of the auth state
 * handler and a provider of the order source.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class OrderAttentionBlockCreatorImpl_Factory implements Factory<OrderAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<OrderSource> orderSourceProvider;

  private OrderAttentionBlockCreatorImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<OrderSource> orderSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.orderSourceProvider = orderSourceProvider;
  }

  @Override
  public OrderAttentionBlockCreatorImpl get() {
    // Every get reads both providers and constructs a new creator instance, so whether the auth
    // handler or order source is shared depends on what the providers hand out.
    return newInstance(authStateHandlerProvider.get(), orderSourceProvider.get());
  }

  /**
   * The only way to obtain this factory, because its constructor is private.
   */
  public static OrderAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<OrderSource> orderSourceProvider) {
    return new OrderAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, orderSourceProvider);
  }

  /**
   * Builds the creator directly from ready dependencies; get routes through here.
   */
  public static OrderAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler,
      OrderSource orderSource) {
    return new OrderAttentionBlockCreatorImpl(authStateHandler, orderSource);
  }
}
