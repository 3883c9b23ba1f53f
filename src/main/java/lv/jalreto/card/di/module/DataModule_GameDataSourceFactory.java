/*
 * Returns the GameSource interface on each get: a GameSourceImpl comes from the provider stored as
 * gameRepositoryProvider and is passed to DataModule.gameDataSource, whose result is null-checked.
 * create builds the factory without touching the provider, and nothing is cached.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.game.GameSourceImpl;

/**
 * Factory for DataModule.gameDataSource: passes the GameSourceImpl to the module and returns what
 * it gives as GameSource.
 */
public final class DataModule_GameDataSourceFactory implements Factory<GameSource> {
  private final DataModule module;

  /**
   * Supplies GameSourceImpl instances, one request per get call.
   */
  private final Provider<GameSourceImpl> gameRepositoryProvider;

  private DataModule_GameDataSourceFactory(DataModule module,
      Provider<GameSourceImpl> gameRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameSource get() {
    return gameDataSource(module, gameRepositoryProvider.get());
  }

  public static DataModule_GameDataSourceFactory create(DataModule module,
      Provider<GameSourceImpl> gameRepositoryProvider) {
    return new DataModule_GameDataSourceFactory(module, gameRepositoryProvider);
  }

  public static GameSource gameDataSource(DataModule instance, GameSourceImpl gameRepository) {
    // Throws a NullPointerException if gameDataSource returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.gameDataSource(gameRepository));
  }
}
