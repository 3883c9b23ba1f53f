/*
 * Creates LocalizationImpl objects for the Dagger graph from five providers: context, middleware
 * API client, preferences, schedulers and event notifier. The constructor is private, so instances
 * come only from create, which stores the providers unchanged. Each get() call asks every provider
 * for a value and passes them to newInstance, so each call builds a new LocalizationImpl and this
 * class caches nothing. newInstance takes plain values rather than providers and can build a
 * LocalizationImpl directly.
 */
package lv.jalreto.card.common.localization;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class LocalizationImpl_Factory implements Factory<LocalizationImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private LocalizationImpl_Factory(Provider<Context> ctxProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Schedulers> schedulersProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    this.ctxProvider = ctxProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  @Override
  public LocalizationImpl get() {
    // Arguments are read from the providers in constructor order, and each provider's get() runs
    // once per call.
    return newInstance(ctxProvider.get(), middlewareApiClientProvider.get(), preferencesProvider.get(), schedulersProvider.get(), eventNotifierProvider.get());
  }

  public static LocalizationImpl_Factory create(Provider<Context> ctxProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Schedulers> schedulersProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new LocalizationImpl_Factory(ctxProvider, middlewareApiClientProvider, preferencesProvider, schedulersProvider, eventNotifierProvider);
  }

  public static LocalizationImpl newInstance(Context ctx, MiddlewareApiClient middlewareApiClient,
      Preferences preferences, Schedulers schedulers, EventNotifier eventNotifier) {
    return new LocalizationImpl(ctx, middlewareApiClient, preferences, schedulers, eventNotifier);
  }
}
