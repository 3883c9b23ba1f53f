/*
 * Builds ArGameSourceImpl instances for Dagger from seven providers. create stores the providers.
 * get resolves each provider when it is called and passes the results to newInstance, which hands
 * them to the ArGameSourceImpl constructor in the same order. Nothing is cached here, so each get
 * call yields a new ArGameSourceImpl, though the dependencies it receives depend on how each
 * provider is scoped.
 */
package lv.jalreto.card.data.database.repository.argame;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArGameSourceImpl_Factory implements Factory<ArGameSourceImpl> {
  // Providers are held rather than their values, so each dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ArGamePreferences> arGamePreferencesProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  // Private so instances come only through create; the parameter order mirrors the field order.
  private ArGameSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ArGamePreferences> arGamePreferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.arGamePreferencesProvider = arGamePreferencesProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  @Override
  public ArGameSourceImpl get() {
    // Every provider is resolved again on each call, in the order the ArGameSourceImpl constructor
    // takes its parameters.
    return newInstance(appDatabaseProvider.get(), authStateHandlerProvider.get(), arGamePreferencesProvider.get(), middlewareApiClientProvider.get(), preferencesProvider.get(), environmentProvider.get(), eventNotifierProvider.get());
  }

  public static ArGameSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ArGamePreferences> arGamePreferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new ArGameSourceImpl_Factory(appDatabaseProvider, authStateHandlerProvider, arGamePreferencesProvider, middlewareApiClientProvider, preferencesProvider, environmentProvider, eventNotifierProvider);
  }

  // Lets callers build an ArGameSourceImpl from ready values without any providers; get goes
  // through it too, so both paths construct the same way.
  public static ArGameSourceImpl newInstance(AppDatabase appDatabase,
      AuthStateHandler authStateHandler, ArGamePreferences arGamePreferences,
      MiddlewareApiClient middlewareApiClient, Preferences preferences, Environment environment,
      EventNotifier eventNotifier) {
    return new ArGameSourceImpl(appDatabase, authStateHandler, arGamePreferences, middlewareApiClient, preferences, environment, eventNotifier);
  }
}
