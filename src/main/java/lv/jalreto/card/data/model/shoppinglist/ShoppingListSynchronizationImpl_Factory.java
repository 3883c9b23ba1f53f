/*
 * Dagger factory that builds ShoppingListSynchronizationImpl from eleven dependencies. create
 * stores one Provider per dependency. Each get() call pulls a value from every provider and passes
 * them, in constructor order, to newInstance, which calls the implementation's constructor.
 * Nothing is cached here, so each get() call constructs a new implementation object, even if the
 * providers return shared dependencies.
 */
package lv.jalreto.card.data.model.shoppinglist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;

/**
 * Implements Dagger's Factory, so a holder of this object obtains the implementation only through
 * get().
 */
public final class ShoppingListSynchronizationImpl_Factory implements Factory<ShoppingListSynchronizationImpl> {
  /**
   * Holds providers rather than instances, so no dependency is resolved when the factory itself is
   * created; resolution waits until get() runs.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  /**
   * The two DAO providers have distinct generic types, so the compiler rejects them in each
   * other's slot; providers of equal types would get no such check.
   */
  private final Provider<ShoppingListSyncItemDao> shoppingListSyncItemDaoProvider;

  private final Provider<ShoppingListItemSyncItemDao> shoppingListItemSyncItemDaoProvider;

  private final Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private ShoppingListSynchronizationImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<ShoppingListSyncItemDao> shoppingListSyncItemDaoProvider,
      Provider<ShoppingListItemSyncItemDao> shoppingListItemSyncItemDaoProvider,
      Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
    this.shoppingListSyncItemDaoProvider = shoppingListSyncItemDaoProvider;
    this.shoppingListItemSyncItemDaoProvider = shoppingListItemSyncItemDaoProvider;
    this.shoppingListUserDataSourceProvider = shoppingListUserDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShoppingListSynchronizationImpl get() {
    // Resolves all eleven providers on every call, evaluating the arguments left to right, then
    // delegates. A provider that throws stops construction before the implementation's constructor
    // runs, and no partial object is returned.
    return newInstance(authStateHandlerProvider.get(), clientSourceProvider.get(), eventNotifierProvider.get(), shoppingListSourceProvider.get(), middlewareApiClientProvider.get(), shoppingListItemSourceProvider.get(), shoppingListSyncItemDaoProvider.get(), shoppingListItemSyncItemDaoProvider.get(), shoppingListUserDataSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that passes the providers through unchanged, in the same order as the
   * private constructor.
   */
  public static ShoppingListSynchronizationImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<ShoppingListSyncItemDao> shoppingListSyncItemDaoProvider,
      Provider<ShoppingListItemSyncItemDao> shoppingListItemSyncItemDaoProvider,
      Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider) {
    return new ShoppingListSynchronizationImpl_Factory(authStateHandlerProvider, clientSourceProvider, eventNotifierProvider, shoppingListSourceProvider, middlewareApiClientProvider, shoppingListItemSourceProvider, shoppingListSyncItemDaoProvider, shoppingListItemSyncItemDaoProvider, shoppingListUserDataSourceProvider, schedulersProvider, preferencesProvider);
  }

  /**
   * Builds the implementation from ready instances, letting a caller that already holds concrete
   * dependencies skip the providers. Parameter order must match the implementation's constructor
   * exactly.
   */
  public static ShoppingListSynchronizationImpl newInstance(AuthStateHandler authStateHandler,
      ClientSource clientSource, EventNotifier eventNotifier, ShoppingListSource shoppingListSource,
      MiddlewareApiClient middlewareApiClient, ShoppingListItemSource shoppingListItemSource,
      ShoppingListSyncItemDao shoppingListSyncItemDao,
      ShoppingListItemSyncItemDao shoppingListItemSyncItemDao,
      ShoppingListUserDataSource shoppingListUserDataSource, Schedulers schedulers,
      Preferences preferences) {
    return new ShoppingListSynchronizationImpl(authStateHandler, clientSource, eventNotifier, shoppingListSource, middlewareApiClient, shoppingListItemSource, shoppingListSyncItemDao, shoppingListItemSyncItemDao, shoppingListUserDataSource, schedulers, preferences);
  }
}
