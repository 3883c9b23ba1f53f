/*
 * Dagger factory for DigitalReceiptsAttentionBlockCreatorImpl. create stores providers of the auth
 * handler and client source, and each get call pulls one value from each provider and forwards
 * them to newInstance, which invokes the constructor directly.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DigitalReceiptsAttentionBlockCreatorImpl_Factory implements Factory<DigitalReceiptsAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private DigitalReceiptsAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public DigitalReceiptsAttentionBlockCreatorImpl get() {
    // Both providers are asked again on every call, so sharing of instances is decided by what the
    // providers return.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get());
  }

  public static DigitalReceiptsAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider) {
    return new DigitalReceiptsAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the creator without any
   * providers.
   */
  public static DigitalReceiptsAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, ClientSource clientSource) {
    return new DigitalReceiptsAttentionBlockCreatorImpl(authStateHandler, clientSource);
  }
}
