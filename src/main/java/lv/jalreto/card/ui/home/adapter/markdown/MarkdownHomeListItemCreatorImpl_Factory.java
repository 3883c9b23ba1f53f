/*
 * Supplies MarkdownHomeListItemCreatorImpl to dependency injection as a dagger Factory: create
 * stores providers for AssetSource and Preferences, and get resolves both on each call and hands
 * them to newInstance, which calls the constructor in the same argument order.
 */
package lv.jalreto.card.ui.home.adapter.markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.asset.AssetSource;

public final class MarkdownHomeListItemCreatorImpl_Factory implements Factory<MarkdownHomeListItemCreatorImpl> {
  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private MarkdownHomeListItemCreatorImpl_Factory(Provider<AssetSource> assetSourceProvider,
      Provider<Preferences> preferencesProvider) {
    this.assetSourceProvider = assetSourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarkdownHomeListItemCreatorImpl get() {
    // Both providers are resolved afresh per get, so every call yields a new creator, while
    // sharing of the source and preferences depends on the providers' scoping.
    return newInstance(assetSourceProvider.get(), preferencesProvider.get());
  }

  public static MarkdownHomeListItemCreatorImpl_Factory create(
      Provider<AssetSource> assetSourceProvider, Provider<Preferences> preferencesProvider) {
    return new MarkdownHomeListItemCreatorImpl_Factory(assetSourceProvider, preferencesProvider);
  }

  public static MarkdownHomeListItemCreatorImpl newInstance(AssetSource assetSource,
      Preferences preferences) {
    return new MarkdownHomeListItemCreatorImpl(assetSource, preferences);
  }
}
