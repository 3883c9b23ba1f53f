/*
 * Builds PopupBannerSourceImpl instances for dependency injection from three providers: the
 * middleware API client, the local database and the environment. create wraps the providers in a
 * factory; get resolves each provider anew and passes the results to newInstance; newInstance
 * calls the constructor directly. Because newInstance always uses new, every get call yields a
 * fresh PopupBannerSourceImpl.
 */
package lv.jalreto.card.data.database.repository.popupbanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

public final class PopupBannerSourceImpl_Factory implements Factory<PopupBannerSourceImpl> {
  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so a factory is obtained only through create.
   */
  private PopupBannerSourceImpl_Factory(
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PopupBannerSourceImpl get() {
    // Arguments follow the constructor's parameter order: API client, database, environment.
    return newInstance(
        middlewareApiClientProvider.get(), appDatabaseProvider.get(), environmentProvider.get());
  }

  public static PopupBannerSourceImpl_Factory create(
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    return new PopupBannerSourceImpl_Factory(
        middlewareApiClientProvider, appDatabaseProvider, environmentProvider);
  }

  /**
   * Lets callers construct the source from ready values without going through providers.
   */
  public static PopupBannerSourceImpl newInstance(
      MiddlewareApiClient middlewareApiClient, AppDatabase appDatabase, Environment environment) {
    return new PopupBannerSourceImpl(middlewareApiClient, appDatabase, environment);
  }
}
