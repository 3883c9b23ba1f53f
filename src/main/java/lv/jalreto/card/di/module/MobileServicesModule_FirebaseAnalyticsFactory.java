/*
 * Supplies the FirebaseAnalytics instance by giving a Context from its provider to the module's
 * firebaseAnalytics method. create stores the module and the Context provider, and get runs that
 * path on every call.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobileServicesModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final MobileServicesModule module;

  private final Provider<Context> ctxProvider;

  private MobileServicesModule_FirebaseAnalyticsFactory(MobileServicesModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context provider is asked again on each call, because this class keeps no result.
    return firebaseAnalytics(module, ctxProvider.get());
  }

  public static MobileServicesModule_FirebaseAnalyticsFactory create(MobileServicesModule module,
      Provider<Context> ctxProvider) {
    return new MobileServicesModule_FirebaseAnalyticsFactory(module, ctxProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(MobileServicesModule instance, Context ctx) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(ctx));
  }
}
