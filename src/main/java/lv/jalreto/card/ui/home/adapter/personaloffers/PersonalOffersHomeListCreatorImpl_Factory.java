/*
 * Dagger Factory for PersonalOffersHomeListCreatorImpl. It holds one Provider for each of the five
 * constructor dependencies and builds a new creator from them on demand.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class PersonalOffersHomeListCreatorImpl_Factory implements Factory<PersonalOffersHomeListCreatorImpl> {
  private final Provider<DealsSource> dealsSourceProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  /**
   * The constructor is private, so instances come only through create. The providers are stored as
   * given and are not called until get.
   */
  private PersonalOffersHomeListCreatorImpl_Factory(Provider<DealsSource> dealsSourceProvider,
      Provider<ClientSource> clientSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.dealsSourceProvider = dealsSourceProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  /**
   * Asks every provider for a value on each call and passes the values in constructor order, so
   * each get returns a new creator. The dependencies are shared or fresh only as far as their
   * providers make them.
   */
  @Override
  public PersonalOffersHomeListCreatorImpl get() {
    return newInstance(dealsSourceProvider.get(), clientSourceProvider.get(), storeSourceProvider.get(), preferencesProvider.get(), authStateHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory without resolving any of
   * them.
   */
  public static PersonalOffersHomeListCreatorImpl_Factory create(
      Provider<DealsSource> dealsSourceProvider, Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeSourceProvider, Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new PersonalOffersHomeListCreatorImpl_Factory(dealsSourceProvider, clientSourceProvider, storeSourceProvider, preferencesProvider, authStateHandlerProvider);
  }

  /**
   * Builds a creator directly from dependencies that are already resolved. get delegates here, so
   * the argument order must match the constructor.
   */
  public static PersonalOffersHomeListCreatorImpl newInstance(DealsSource dealsSource,
      ClientSource clientSource, StoreSource storeSource, Preferences preferences,
      AuthStateHandler authStateHandler) {
    return new PersonalOffersHomeListCreatorImpl(dealsSource, clientSource, storeSource, preferences, authStateHandler);
  }
}
