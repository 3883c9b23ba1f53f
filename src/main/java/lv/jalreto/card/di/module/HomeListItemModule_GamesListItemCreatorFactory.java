/*
 * Provides the games element of the HomeListItemCreator set by combining the module with a
 * Provider of GamesHomeListCreatorImpl and delegating to HomeListItemModule.gamesListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeListCreatorImpl;

public final class HomeListItemModule_GamesListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<GamesHomeListCreatorImpl> gamesHomeListCreatorProvider;

  private HomeListItemModule_GamesListItemCreatorFactory(HomeListItemModule module,
      Provider<GamesHomeListCreatorImpl> gamesHomeListCreatorProvider) {
    this.module = module;
    this.gamesHomeListCreatorProvider = gamesHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Resolves the games creator lazily, at call time, rather than when the factory is created.
    return gamesListItemCreator(module, gamesHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_GamesListItemCreatorFactory create(HomeListItemModule module,
      Provider<GamesHomeListCreatorImpl> gamesHomeListCreatorProvider) {
    return new HomeListItemModule_GamesListItemCreatorFactory(module, gamesHomeListCreatorProvider);
  }

  /**
   * Shared by get() and by any caller holding a ready GamesHomeListCreatorImpl; the result is
   * null-checked before it is returned.
   */
  public static HomeListItemCreator gamesListItemCreator(HomeListItemModule instance,
      GamesHomeListCreatorImpl gamesHomeListCreator) {
    return Preconditions.checkNotNullFromProvides(instance.gamesListItemCreator(gamesHomeListCreator));
  }
}
