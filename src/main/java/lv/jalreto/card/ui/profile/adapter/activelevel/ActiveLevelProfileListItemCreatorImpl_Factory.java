/*
 * Dagger factory that builds ActiveLevelProfileListItemCreatorImpl from two providers, taking a
 * ClientSource and a TiersSource from them each time get() is called.
 */
package lv.jalreto.card.ui.profile.adapter.activelevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;

public final class ActiveLevelProfileListItemCreatorImpl_Factory implements Factory<ActiveLevelProfileListItemCreatorImpl> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<TiersSource> tiersSourceProvider;

  public ActiveLevelProfileListItemCreatorImpl_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<TiersSource> tiersSourceProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public ActiveLevelProfileListItemCreatorImpl get() {
    // Both providers are queried on every call and a new creator is returned; whether the sources
    // themselves are shared depends on the providers.
    return newInstance(clientSourceProvider.get(), tiersSourceProvider.get());
  }

  /**
   * Only wraps the providers without resolving them, so neither source is obtained until get()
   * runs.
   */
  public static ActiveLevelProfileListItemCreatorImpl_Factory create(
      Provider<ClientSource> clientSourceProvider, Provider<TiersSource> tiersSourceProvider) {
    return new ActiveLevelProfileListItemCreatorImpl_Factory(clientSourceProvider, tiersSourceProvider);
  }

  /**
   * Direct construction path that get() also uses once it has pulled both dependencies from the
   * providers.
   */
  public static ActiveLevelProfileListItemCreatorImpl newInstance(ClientSource clientSource,
      TiersSource tiersSource) {
    return new ActiveLevelProfileListItemCreatorImpl(clientSource, tiersSource);
  }
}
