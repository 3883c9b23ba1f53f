/*
 * Builds DealsSourceImpl for Dagger from five providers held in the constructor's parameter order.
 * Each get pulls one value from every provider and constructs a new instance, so this factory
 * keeps no instance of its own. create is the static way to obtain the factory, and newInstance
 * builds the object directly from values already in hand, without any provider.
 */
package lv.jalreto.card.data.database.repository.deals;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DealsSourceImpl_Factory implements Factory<DealsSourceImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private so that instances are obtained through create.
   */
  private DealsSourceImpl_Factory(Provider<Context> ctxProvider,
                                  Provider<MiddlewareApiClient> middlewareApiClientProvider,
                                  Provider<AuthStateHandler> authStateHandlerProvider,
                                  Provider<AppDatabase> appDatabaseProvider,
                                  Provider<Preferences> preferencesProvider) {
    this.ctxProvider = ctxProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DealsSourceImpl get() {
    // Every call reads each provider once and returns a new DealsSourceImpl; the arguments follow
    // the constructor's order.
    return newInstance(ctxProvider.get(), middlewareApiClientProvider.get(), authStateHandlerProvider.get(), appDatabaseProvider.get(), preferencesProvider.get());
  }

  public static DealsSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Preferences> preferencesProvider) {
    return new DealsSourceImpl_Factory(ctxProvider, middlewareApiClientProvider, authStateHandlerProvider, appDatabaseProvider, preferencesProvider);
  }

  /**
   * Calls the constructor directly, so the caller must supply all five dependencies itself.
   */
  public static DealsSourceImpl newInstance(Context ctx, MiddlewareApiClient middlewareApiClient,
      AuthStateHandler authStateHandler, AppDatabase appDatabase, Preferences preferences) {
    return new DealsSourceImpl(ctx, middlewareApiClient, authStateHandler, appDatabase, preferences);
  }
}
