/*
 * Dagger Factory that builds YourBirthdayAttentionBlockCreatorImpl from providers of
 * AuthStateHandler, ClientSource and Environment. Callers obtain it through create, and each get
 * call asks all three providers again and constructs a new creator, so the dependencies are
 * resolved only when a creator is requested.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class YourBirthdayAttentionBlockCreatorImpl_Factory implements Factory<YourBirthdayAttentionBlockCreatorImpl> {
  /**
   * Each provider field matches one constructor parameter of the creator, in the same order.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private so instances come only from create.
   */
  private YourBirthdayAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public YourBirthdayAttentionBlockCreatorImpl get() {
    // Providers are read on every call, not when the factory is made; the argument order must
    // match the creator's constructor.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), environmentProvider.get());
  }

  public static YourBirthdayAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Environment> environmentProvider) {
    return new YourBirthdayAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider, environmentProvider);
  }

  /**
   * Builds the creator directly from ready dependencies, bypassing the providers.
   */
  public static YourBirthdayAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler,
      ClientSource clientSource, Environment environment) {
    return new YourBirthdayAttentionBlockCreatorImpl(authStateHandler, clientSource, environment);
  }
}
