/*
 * Contributes the GameSource to the LanguageDependentSource set. create stores the module and a
 * provider of GameSource, and get sends the provided source through the module's gameSource
 * method.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.game.GameSource;

public final class LanguageDependentSourceModule_GameSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<GameSource> gameSourceProvider;

  private LanguageDependentSourceModule_GameSourceFactory(LanguageDependentSourceModule module,
      Provider<GameSource> gameSourceProvider) {
    this.module = module;
    this.gameSourceProvider = gameSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // Each call fetches a new value from the provider, because this class stores no result between
    // calls.
    return gameSource(module, gameSourceProvider.get());
  }

  public static LanguageDependentSourceModule_GameSourceFactory create(
      LanguageDependentSourceModule module, Provider<GameSource> gameSourceProvider) {
    return new LanguageDependentSourceModule_GameSourceFactory(module, gameSourceProvider);
  }

  public static LanguageDependentSource gameSource(LanguageDependentSourceModule instance,
      GameSource gameSource) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.gameSource(gameSource));
  }
}
