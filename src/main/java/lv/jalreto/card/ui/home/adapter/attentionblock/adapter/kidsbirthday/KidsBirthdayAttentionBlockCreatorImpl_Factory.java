/*
 * A Dagger Factory that builds KidsBirthdayAttentionBlockCreatorImpl. The static create() wraps
 * the three dependency providers once. Each get() then asks every provider for a value and passes
 * the values to newInstance(), so each call constructs a new creator. Whether the dependencies
 * themselves are shared depends on what the providers return.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class KidsBirthdayAttentionBlockCreatorImpl_Factory implements Factory<KidsBirthdayAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Environment> environmentProvider;

  private KidsBirthdayAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public KidsBirthdayAttentionBlockCreatorImpl get() {
    // Dependencies are fetched in constructor order: auth state handler, client source,
    // environment.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), environmentProvider.get());
  }

  public static KidsBirthdayAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Environment> environmentProvider) {
    return new KidsBirthdayAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider, environmentProvider);
  }

  /**
   * Builds a creator directly from dependencies that are already resolved, without going through
   * the providers.
   */
  public static KidsBirthdayAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, ClientSource clientSource, Environment environment) {
    return new KidsBirthdayAttentionBlockCreatorImpl(authStateHandler, clientSource, environment);
  }
}
