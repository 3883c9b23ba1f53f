/*
 * Builds CouponSourceImpl for Dagger. create only stores seven providers; get then pulls one value
 * from each and hands them to newInstance, which calls the constructor directly. Each get asks
 * every provider afresh, so whether those dependencies are shared between instances is decided by
 * how each provider is bound, not by this factory.
 */
package lv.jalreto.card.data.database.repository.coupon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;

/**
 * Dagger factory that builds CouponSourceImpl from its seven providers, resolving them on each get.
 */
public final class CouponSourceImpl_Factory implements Factory<CouponSourceImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<SharedPreferences> couponPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  /**
   * Private, so a factory can only come from create.
   */
  private CouponSourceImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<SharedPreferences> couponPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    // The fields are final and set only here, so a factory's providers never change after create.
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  @Override
  public CouponSourceImpl get() {
    // The providers are asked in the constructor's parameter order; if one throws, later providers
    // are not asked and no instance is built.
    return newInstance(authStateHandlerProvider.get(), couponPreferencesProvider.get(), appDatabaseProvider.get(), middlewareApiClientProvider.get(), environmentProvider.get(), preferencesProvider.get(), eventNotifierProvider.get());
  }

  /**
   * Resolves none of the providers, so nothing is built or fetched until get is called.
   */
  public static CouponSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<SharedPreferences> couponPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new CouponSourceImpl_Factory(authStateHandlerProvider, couponPreferencesProvider, appDatabaseProvider, middlewareApiClientProvider, environmentProvider, preferencesProvider, eventNotifierProvider);
  }

  /**
   * Skips the providers, so a caller that already holds all seven dependencies can build an
   * instance with them; each call returns a new CouponSourceImpl.
   */
  public static CouponSourceImpl newInstance(AuthStateHandler authStateHandler, SharedPreferences couponPreferences, AppDatabase appDatabase, MiddlewareApiClient middlewareApiClient, Environment environment, Preferences preferences, EventNotifier eventNotifier) {
    return new CouponSourceImpl(authStateHandler, couponPreferences, appDatabase, middlewareApiClient, environment, preferences, eventNotifier);
  }
}
