/*
 * Dagger factory that builds ActiveLevelAttentionBlockCreatorImpl from three providers. get() asks
 * each provider for a value on every call, so whether instances are shared depends on how those
 * providers are scoped.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class ActiveLevelAttentionBlockCreatorImpl_Factory implements Factory<ActiveLevelAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<TiersSource> tiersSourceProvider;

  public ActiveLevelAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public ActiveLevelAttentionBlockCreatorImpl get() {
    // Each call builds a new creator, and the provider values must be passed in constructor order:
    // auth state, client source, tiers source.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), tiersSourceProvider.get());
  }

  /**
   * Only stores the three providers without resolving any of them, so their values are fetched
   * when get() runs.
   */
  public static ActiveLevelAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider) {
    return new ActiveLevelAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider, tiersSourceProvider);
  }

  /**
   * Constructs the creator directly from ready values, bypassing the providers.
   */
  public static ActiveLevelAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, ClientSource clientSource, TiersSource tiersSource) {
    return new ActiveLevelAttentionBlockCreatorImpl(authStateHandler, clientSource, tiersSource);
  }
}
