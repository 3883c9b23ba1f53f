/*
 * Dagger factory that builds NextLevelProfileListItemCreatorImpl from three providers, resolving
 * the auth handler, client source and tier source each time get() is called.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class NextLevelProfileListItemCreatorImpl_Factory implements Factory<NextLevelProfileListItemCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<TiersSource> tiersSourceProvider;

  public NextLevelProfileListItemCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public NextLevelProfileListItemCreatorImpl get() {
    // Every call queries all three providers in constructor order and returns a new creator;
    // sharing of the dependencies is governed by the providers, not by this factory.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), tiersSourceProvider.get());
  }

  /**
   * Wraps the three providers without calling any of them, so no dependency is obtained until
   * get().
   */
  public static NextLevelProfileListItemCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider) {
    return new NextLevelProfileListItemCreatorImpl_Factory(authStateHandlerProvider, clientSourceProvider, tiersSourceProvider);
  }

  /**
   * Direct construction path used by get(); the argument order must match the creator's
   * constructor.
   */
  public static NextLevelProfileListItemCreatorImpl newInstance(
      AuthStateHandler authStateHandler, ClientSource clientSource, TiersSource tiersSource) {
    return new NextLevelProfileListItemCreatorImpl(authStateHandler, clientSource, tiersSource);
  }
}
