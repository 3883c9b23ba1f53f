/*
 * Supplies the game source as a ClientDependentSource set element. A factory is built with create
 * from a module and a GameSource provider. Its get() passes the freshly provided GameSource
 * through ClientDependentSourceModule.gameSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.game.GameSource;

public final class ClientDependentSourceModule_GameSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  /**
   * Read lazily inside get(), not at construction, so building this factory does not yet create a
   * GameSource.
   */
  private final Provider<GameSource> gameSourceProvider;

  private ClientDependentSourceModule_GameSourceFactory(ClientDependentSourceModule module,
      Provider<GameSource> gameSourceProvider) {
    this.module = module;
    this.gameSourceProvider = gameSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    return gameSource(module, gameSourceProvider.get());
  }

  public static ClientDependentSourceModule_GameSourceFactory create(
      ClientDependentSourceModule module,
      Provider<GameSource> gameSourceProvider) {
    return new ClientDependentSourceModule_GameSourceFactory(module, gameSourceProvider);
  }

  public static ClientDependentSource gameSource(ClientDependentSourceModule instance,
      GameSource gameSource) {
    // Throws if the module hands back null, so the set never gains a null element from this path.
    return Preconditions.checkNotNullFromProvides(instance.gameSource(gameSource));
  }
}
