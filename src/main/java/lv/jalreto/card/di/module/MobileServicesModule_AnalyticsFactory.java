/*
 * Supplies Analytics by passing a FirebaseAnalyticsImpl from its provider to the module's
 * analytics method. create stores the module and that provider, and get performs the lookup on
 * every call.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.analytics.FirebaseAnalyticsImpl;

public final class MobileServicesModule_AnalyticsFactory implements Factory<Analytics> {
  private final MobileServicesModule module;

  private final Provider<FirebaseAnalyticsImpl> firebaseAnalyticsProvider;

  private MobileServicesModule_AnalyticsFactory(MobileServicesModule module,
      Provider<FirebaseAnalyticsImpl> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // No value is stored here, so repeated calls fetch from the provider and call the module
    // again.
    return analytics(module, firebaseAnalyticsProvider.get());
  }

  public static MobileServicesModule_AnalyticsFactory create(MobileServicesModule module,
      Provider<FirebaseAnalyticsImpl> firebaseAnalyticsProvider) {
    return new MobileServicesModule_AnalyticsFactory(module, firebaseAnalyticsProvider);
  }

  public static Analytics analytics(MobileServicesModule instance,
      FirebaseAnalyticsImpl firebaseAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Analytics is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.analytics(firebaseAnalytics));
  }
}
