/*
 * Dagger factory for the home list holder that keeps providers for the client source and the
 * creator set and asks them for fresh values on every get.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.ui.home.HomeListItemCreator;

public final class HomeListItemHolderImpl_Factory implements Factory<HomeListItemHolderImpl> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Set<HomeListItemCreator>> homeListItemCreatorsProvider;

  private HomeListItemHolderImpl_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<Set<HomeListItemCreator>> homeListItemCreatorsProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.homeListItemCreatorsProvider = homeListItemCreatorsProvider;
  }

  @Override
  public HomeListItemHolderImpl get() {
    // Each call builds a new holder from whatever the two providers return at that moment.
    return newInstance(clientSourceProvider.get(), homeListItemCreatorsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static HomeListItemHolderImpl_Factory create(
      Provider<ClientSource> clientSourceProvider,
      Provider<Set<HomeListItemCreator>> homeListItemCreatorsProvider) {
    return new HomeListItemHolderImpl_Factory(clientSourceProvider, homeListItemCreatorsProvider);
  }

  /**
   * Lets callers build the holder directly from ready values, without providers.
   */
  public static HomeListItemHolderImpl newInstance(ClientSource clientSource,
      Set<HomeListItemCreator> homeListItemCreators) {
    return new HomeListItemHolderImpl(clientSource, homeListItemCreators);
  }
}
