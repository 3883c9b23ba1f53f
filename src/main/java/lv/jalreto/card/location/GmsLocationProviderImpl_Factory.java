/*
 * Dagger factory that builds GmsLocationProviderImpl from five providers, one for each constructor
 * argument. create only stores the providers. Each get call pulls a fresh value from every
 * provider and passes them through newInstance, so every call constructs a new
 * GmsLocationProviderImpl. newInstance is the plain constructor call and needs no providers. The
 * argument order must match the constructor: context, environment, event notifier, fused client,
 * preferences.
 */
package lv.jalreto.card.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class GmsLocationProviderImpl_Factory implements Factory<GmsLocationProviderImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private GmsLocationProviderImpl_Factory(Provider<Context> ctxProvider,
      Provider<Environment> environmentProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.ctxProvider = ctxProvider;
    this.environmentProvider = environmentProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GmsLocationProviderImpl get() {
    // Each provider is queried on every call, in constructor order, and the results are handed
    // straight to the constructor.
    return newInstance(ctxProvider.get(), environmentProvider.get(), eventNotifierProvider.get(), fusedLocationProviderClientProvider.get(), preferencesProvider.get());
  }

  public static GmsLocationProviderImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Environment> environmentProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new GmsLocationProviderImpl_Factory(ctxProvider, environmentProvider, eventNotifierProvider, fusedLocationProviderClientProvider, preferencesProvider);
  }

  public static GmsLocationProviderImpl newInstance(Context ctx, Environment environment,
      EventNotifier eventNotifier, FusedLocationProviderClient fusedLocationProviderClient,
      Preferences preferences) {
    return new GmsLocationProviderImpl(ctx, environment, eventNotifier, fusedLocationProviderClient, preferences);
  }
}
