/*
 * Produces a FusedLocationProviderClient by passing a Context to
 * MobileServicesModule.fusedLocationProviderClient(). The Context comes from ctxProvider and is
 * resolved anew on every get(), so the factory holds no client itself and asks the module for one
 * on each call.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobileServicesModule_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final MobileServicesModule module;

  private final Provider<Context> ctxProvider;

  private MobileServicesModule_FusedLocationProviderClientFactory(MobileServicesModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is fetched before the module call, so a failing Context provider stops get()
    // before the module runs.
    return fusedLocationProviderClient(module, ctxProvider.get());
  }

  public static MobileServicesModule_FusedLocationProviderClientFactory create(
      MobileServicesModule module, Provider<Context> ctxProvider) {
    return new MobileServicesModule_FusedLocationProviderClientFactory(module, ctxProvider);
  }

  public static FusedLocationProviderClient fusedLocationProviderClient(MobileServicesModule instance,
      Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.fusedLocationProviderClient(ctx));
  }
}
