/*
 * Builds ClientSourceImpl instances for dependency injection from one Provider for each
 * constructor argument. create stores the providers. Each get call pulls a value from every
 * provider and passes them to newInstance, which calls the constructor. Nothing is cached here, so
 * every get returns a new ClientSourceImpl.
 */
package lv.jalreto.card.data.database.repository.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class ClientSourceImpl_Factory implements Factory<ClientSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<PetSource> petSourceProvider;

  private final Provider<AccountSource> accountDataSourceProvider;

  private final Provider<KidSource> kidDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientDatabaseDataSource> localDataSourceProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  /**
   * Private, so outside code obtains a factory through create.
   */
  private ClientSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ArGameSource> arGameSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<PetSource> petSourceProvider,
      Provider<AccountSource> accountDataSourceProvider, Provider<KidSource> kidDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClientDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.petSourceProvider = petSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.kidDataSourceProvider = kidDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  /**
   * Calls every provider on each invocation, in constructor order, so providers that build new
   * values give each instance its own dependencies.
   */
  @Override
  public ClientSourceImpl get() {
    return newInstance(appDatabaseProvider.get(), arGameSourceProvider.get(), authStateHandlerProvider.get(), petSourceProvider.get(), accountDataSourceProvider.get(), kidDataSourceProvider.get(), preferencesProvider.get(), localDataSourceProvider.get(), middlewareApiClientProvider.get(), eventNotifierProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static ClientSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<ArGameSource> arGameSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<PetSource> petSourceProvider,
      Provider<AccountSource> accountDataSourceProvider, Provider<KidSource> kidDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClientDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new ClientSourceImpl_Factory(appDatabaseProvider, arGameSourceProvider, authStateHandlerProvider, petSourceProvider, accountDataSourceProvider, kidDataSourceProvider, preferencesProvider, localDataSourceProvider, middlewareApiClientProvider, eventNotifierProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers. Arguments follow the
   * ClientSourceImpl constructor order, which get also relies on.
   */
  public static ClientSourceImpl newInstance(AppDatabase appDatabase, ArGameSource arGameSource,
      AuthStateHandler authStateHandler, PetSource petSource, AccountSource accountDataSource,
      KidSource kidDataSource, Preferences preferences, ClientDatabaseDataSource localDataSource,
      MiddlewareApiClient middlewareApiClient, EventNotifier eventNotifier) {
    return new ClientSourceImpl(appDatabase, arGameSource, authStateHandler, petSource, accountDataSource, kidDataSource, preferences, localDataSource, middlewareApiClient, eventNotifier);
  }
}
