/*
 * Contributes the AssetSource to the LanguageDependentSource set. The factory holds the module and
 * a provider of AssetSource, and get hands the provided source to the module's assetSource method.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.asset.AssetSource;

public final class LanguageDependentSourceModule_AssetSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<AssetSource> assetSourceProvider;

  private LanguageDependentSourceModule_AssetSourceFactory(LanguageDependentSourceModule module,
      Provider<AssetSource> assetSourceProvider) {
    this.module = module;
    this.assetSourceProvider = assetSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // The provider is read on every call; this class keeps no instance of its own between calls.
    return assetSource(module, assetSourceProvider.get());
  }

  public static LanguageDependentSourceModule_AssetSourceFactory create(
      LanguageDependentSourceModule module, Provider<AssetSource> assetSourceProvider) {
    return new LanguageDependentSourceModule_AssetSourceFactory(module, assetSourceProvider);
  }

  public static LanguageDependentSource assetSource(LanguageDependentSourceModule instance,
      AssetSource assetSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null source cannot enter the set.
    return Preconditions.checkNotNullFromProvides(instance.assetSource(assetSource));
  }
}
