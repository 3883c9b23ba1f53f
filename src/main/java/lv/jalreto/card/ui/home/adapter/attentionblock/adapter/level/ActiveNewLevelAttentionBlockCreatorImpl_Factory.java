/*
 * Dagger factory that builds ActiveNewLevelAttentionBlockCreatorImpl from four providers, adding
 * Environment to the three used by the plain active-level creator. The static create method only
 * stores the providers. get() resolves all four on every call and passes them to newInstance,
 * which calls the constructor directly.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class ActiveNewLevelAttentionBlockCreatorImpl_Factory implements Factory<ActiveNewLevelAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<TiersSource> tiersSourceProvider;

  private final Provider<Environment> environmentProvider;

  public ActiveNewLevelAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider,
      Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.tiersSourceProvider = tiersSourceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ActiveNewLevelAttentionBlockCreatorImpl get() {
    // Each get() yields a new creator and, with it, a new date formatter. Provider values are
    // shared only if the providers themselves return the same instances.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), tiersSourceProvider.get(), environmentProvider.get());
  }

  public static ActiveNewLevelAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider,
      Provider<Environment> environmentProvider) {
    return new ActiveNewLevelAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider, tiersSourceProvider, environmentProvider);
  }

  /**
   * Argument order must follow the constructor: auth state, client source, tiers source,
   * environment.
   */
  public static ActiveNewLevelAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, ClientSource clientSource, TiersSource tiersSource,
      Environment environment) {
    return new ActiveNewLevelAttentionBlockCreatorImpl(authStateHandler, clientSource, tiersSource, environment);
  }
}
