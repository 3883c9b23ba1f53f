/*
 * Builds SelfScanSourceImpl for the dependency-injection framework. It holds one Provider for each
 * constructor argument and, on each get call, asks every provider for a value and passes them on
 * in constructor order. Whether get returns a new object each time depends on how the providers
 * and bindings are scoped elsewhere, not on this class. The create and newInstance entry points
 * let the wiring code either keep a factory or construct an instance directly.
 */
package lv.jalreto.card.data.database.repository.selfscan;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.performance.PerformanceTracer;

public final class SelfScanSourceImpl_Factory implements Factory<SelfScanSourceImpl> {
  /**
   * Providers are held rather than resolved values, so nothing is requested until get is called.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private SelfScanSourceImpl_Factory(Provider<Context> ctxProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.ctxProvider = ctxProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SelfScanSourceImpl get() {
    // Each provider's get runs on every call, in the same argument order as the SelfScanSourceImpl
    // constructor; a provider that fails stops construction there.
    return newInstance(ctxProvider.get(), performanceTracerProvider.get(), environmentProvider.get(), preferencesProvider.get(), gsonProvider.get(), authStateHandlerProvider.get(), middlewareApiClientProvider.get(), appDatabaseProvider.get());
  }

  public static SelfScanSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Keeps the providers as passed, without checking or resolving them.
    return new SelfScanSourceImpl_Factory(ctxProvider, performanceTracerProvider, environmentProvider, preferencesProvider, gsonProvider, authStateHandlerProvider, middlewareApiClientProvider, appDatabaseProvider);
  }

  public static SelfScanSourceImpl newInstance(Context ctx, PerformanceTracer performanceTracer,
      Environment environment, Preferences preferences, Gson gson,
      AuthStateHandler authStateHandler, MiddlewareApiClient middlewareApiClient,
      AppDatabase appDatabase) {
    // Calls the @Inject constructor directly, so a change to that constructor's parameters must be
    // matched here, in get, in create and in the fields above.
    return new SelfScanSourceImpl(ctx, performanceTracer, environment, preferences, gson, authStateHandler, middlewareApiClient, appDatabase);
  }
}
