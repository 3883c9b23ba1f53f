/*
 * Dagger Factory that builds GamesHomeListCreatorImpl from two providers. get() pulls a fresh
 * GameSource and AuthStateHandler from the providers on each call and hands them to newInstance.
 * create() wraps the providers, and newInstance() calls the constructor directly.
 */
package lv.jalreto.card.ui.home.adapter.games;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class GamesHomeListCreatorImpl_Factory implements Factory<GamesHomeListCreatorImpl> {
  private final Provider<GameSource> gameSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private GamesHomeListCreatorImpl_Factory(Provider<GameSource> gameSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.gameSourceProvider = gameSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public GamesHomeListCreatorImpl get() {
    // Provider.get() runs at every call, so the providers' own scoping decides whether instances
    // are shared.
    return newInstance(gameSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static GamesHomeListCreatorImpl_Factory create(Provider<GameSource> gameSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new GamesHomeListCreatorImpl_Factory(gameSourceProvider, authStateHandlerProvider);
  }

  /**
   * Static so a component can build the creator from dependencies it already holds, without a
   * factory instance.
   */
  public static GamesHomeListCreatorImpl newInstance(GameSource gameSource,
      AuthStateHandler authStateHandler) {
    return new GamesHomeListCreatorImpl(gameSource, authStateHandler);
  }
}
