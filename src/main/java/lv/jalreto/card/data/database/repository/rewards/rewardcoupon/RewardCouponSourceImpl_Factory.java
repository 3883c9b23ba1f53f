/*
 * Builds RewardCouponSourceImpl instances for Dagger from providers of the database, preferences,
 * API client and event notifier. get queries each provider per call, so whether two instances
 * share a dependency depends on that provider's scope.
 */
package lv.jalreto.card.data.database.repository.rewards.rewardcoupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class RewardCouponSourceImpl_Factory implements Factory<RewardCouponSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  public RewardCouponSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  @Override
  public RewardCouponSourceImpl get() {
    // Each call yields a new RewardCouponSourceImpl, so the list of ongoing activations is not
    // shared between instances built here.
    return newInstance(appDatabaseProvider.get(), preferencesProvider.get(), middlewareApiClientProvider.get(), eventNotifierProvider.get());
  }

  /**
   * Only stores the providers; none is invoked until get.
   */
  public static RewardCouponSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new RewardCouponSourceImpl_Factory(appDatabaseProvider, preferencesProvider, middlewareApiClientProvider, eventNotifierProvider);
  }

  /**
   * Builds straight from ready values for callers that already hold the four dependencies, passed
   * in constructor order.
   */
  public static RewardCouponSourceImpl newInstance(AppDatabase appDatabase,
      Preferences preferences, MiddlewareApiClient middlewareApiClient,
      EventNotifier eventNotifier) {
    return new RewardCouponSourceImpl(appDatabase, preferences, middlewareApiClient, eventNotifier);
  }
}
