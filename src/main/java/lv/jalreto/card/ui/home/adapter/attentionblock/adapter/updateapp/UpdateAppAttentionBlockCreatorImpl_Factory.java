/*
 * Dagger Factory that builds UpdateAppAttentionBlockCreatorImpl from a Provider of
 * AuthStateHandler; callers obtain it through create, and each get call asks the provider again
 * and constructs a new creator.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class UpdateAppAttentionBlockCreatorImpl_Factory implements Factory<UpdateAppAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private UpdateAppAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public UpdateAppAttentionBlockCreatorImpl get() {
    // The provider is read on every call, not when the factory is made, so the handler is resolved
    // only when a creator is needed.
    return newInstance(authStateHandlerProvider.get());
  }

  public static UpdateAppAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new UpdateAppAttentionBlockCreatorImpl_Factory(authStateHandlerProvider);
  }

  /**
   * Builds the creator directly from a ready handler, bypassing the provider.
   */
  public static UpdateAppAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler) {
    return new UpdateAppAttentionBlockCreatorImpl(authStateHandler);
  }
}
