/*
 * Builds FeedbackSourceImpl instances for dependency injection from providers of its four
 * dependencies. The factory stores the providers, and each get resolves all four through
 * provideInstance and constructs a new FeedbackSourceImpl, so whether dependencies are shared
 * depends on the providers passed in. create wraps providers in a factory, while
 * newFeedbackSourceImpl builds directly from values the caller already holds.
 */
package lv.jalreto.card.data.database.repository.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.feedback.database.FeedbackDatabaseDataSource;

public final class FeedbackSourceImpl_Factory implements Factory<FeedbackSourceImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FeedbackDatabaseDataSource> localDataSourceProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  public FeedbackSourceImpl_Factory(
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FeedbackDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
  }

  @Override
  public FeedbackSourceImpl get() {
    // Delegates to the static path so instance and static callers build objects the same way.
    return provideInstance(
        environmentProvider, preferencesProvider, localDataSourceProvider, middlewareApiClientProvider);
  }

  public static FeedbackSourceImpl provideInstance(
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FeedbackDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    // Each provider's get is called once per instance, in constructor argument order.
    return new FeedbackSourceImpl(
        environmentProvider.get(),
        preferencesProvider.get(),
        localDataSourceProvider.get(),
        middlewareApiClientProvider.get());
  }

  public static FeedbackSourceImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FeedbackDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new FeedbackSourceImpl_Factory(
        environmentProvider, preferencesProvider, localDataSourceProvider, middlewareApiClientProvider);
  }

  public static FeedbackSourceImpl newFeedbackSourceImpl(
      Environment environment,
      Preferences preferences,
      FeedbackDatabaseDataSource localDataSource,
      MiddlewareApiClient middlewareApiClient) {
    // Skips providers entirely for callers that already hold the dependencies.
    return new FeedbackSourceImpl(
        environment, preferences, localDataSource, middlewareApiClient);
  }
}
