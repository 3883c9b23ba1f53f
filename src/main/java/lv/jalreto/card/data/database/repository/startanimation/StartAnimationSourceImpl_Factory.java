/*
 * Dagger factory for StartAnimationSourceImpl. It holds one provider for each of the four
 * constructor dependencies: app context, middleware client, database and environment. get() reads
 * all four providers and builds a new instance each time it is called. The static create method is
 * the only way to obtain a factory. newInstance builds the object directly from values the caller
 * already has.
 */
package lv.jalreto.card.data.database.repository.startanimation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

/**
 * Implements Dagger's Factory, so generated component code can call get() whenever it needs a new
 * start animation source.
 */
public final class StartAnimationSourceImpl_Factory implements Factory<StartAnimationSourceImpl> {
  /**
   * The providers are used in constructor order: context, middleware client, database,
   * environment.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Environment> environmentProvider;

  private StartAnimationSourceImpl_Factory(Provider<Context> ctxProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> databaseProvider, Provider<Environment> environmentProvider) {
    this.ctxProvider = ctxProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.databaseProvider = databaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StartAnimationSourceImpl get() {
    // The argument order here must match the constructor. The four dependencies have different
    // types, so a mismatch would fail to compile rather than silently swap values.
    return newInstance(ctxProvider.get(), middlewareApiClientProvider.get(), databaseProvider.get(), environmentProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is created until get() is called.
   */
  public static StartAnimationSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> databaseProvider, Provider<Environment> environmentProvider) {
    return new StartAnimationSourceImpl_Factory(ctxProvider, middlewareApiClientProvider, databaseProvider, environmentProvider);
  }

  /**
   * Lets callers that already hold all four dependencies construct the source without any
   * providers.
   */
  public static StartAnimationSourceImpl newInstance(Context ctx,
      MiddlewareApiClient middlewareApiClient, AppDatabase database, Environment environment) {
    return new StartAnimationSourceImpl(ctx, middlewareApiClient, database, environment);
  }
}
