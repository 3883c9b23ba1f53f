/*
 * Dagger factory for TagSourceImpl that holds one provider per constructor argument: the tag
 * database source, the country-to-client map and the preferences. get() asks each provider for a
 * value and hands the three to newInstance, so every call builds a new TagSourceImpl. create wraps
 * three providers in a new factory.
 */
package lv.jalreto.card.data.database.repository.mass.tag;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.repository.mass.tag.database.TagDatabaseDataSource;

public final class TagSourceImpl_Factory implements Factory<TagSourceImpl> {
  private final Provider<TagDatabaseDataSource> localSourceProvider;

  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<Preferences> preferencesProvider;

  public TagSourceImpl_Factory(Provider<TagDatabaseDataSource> localSourceProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    this.localSourceProvider = localSourceProvider;
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TagSourceImpl get() {
    // Providers are queried in constructor order: database source, then client map, then
    // preferences.
    return newInstance(localSourceProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
  }

  public static TagSourceImpl_Factory create(Provider<TagDatabaseDataSource> localSourceProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    return new TagSourceImpl_Factory(localSourceProvider, rimiApiClientsProvider, preferencesProvider);
  }

  /**
   * Builds straight from values already in hand and bypasses the providers, so the caller decides
   * which tag source is passed.
   */
  public static TagSourceImpl newInstance(TagDatabaseDataSource localSource,
      Map<Country, RimiApiClient> rimiApiClients, Preferences preferences) {
    return new TagSourceImpl(localSource, rimiApiClients, preferences);
  }
}
