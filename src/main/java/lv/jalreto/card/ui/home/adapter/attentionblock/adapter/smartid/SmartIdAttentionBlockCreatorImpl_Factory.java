/*
 * Builds SmartIdAttentionBlockCreatorImpl for dependency injection. create keeps the auth state
 * and client source providers, and each get call resolves both and hands them to newInstance,
 * which runs the constructor.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class SmartIdAttentionBlockCreatorImpl_Factory implements Factory<SmartIdAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private SmartIdAttentionBlockCreatorImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public SmartIdAttentionBlockCreatorImpl get() {
    // Every call yields a new creator; whether the dependencies are shared is up to each
    // Provider's binding.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get());
  }

  public static SmartIdAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider) {
    return new SmartIdAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider);
  }

  /**
   * Lets callers construct a creator with dependencies they already hold.
   */
  public static SmartIdAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler,
      ClientSource clientSource) {
    return new SmartIdAttentionBlockCreatorImpl(authStateHandler, clientSource);
  }
}
