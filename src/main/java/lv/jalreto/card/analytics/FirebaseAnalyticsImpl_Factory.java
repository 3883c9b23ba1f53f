/*
 * Dagger factory that builds FirebaseAnalyticsImpl. get() asks the provider for a
 * FirebaseAnalytics each time it is called, not once when the factory is made. create() wires the
 * factory into the graph, and newInstance() builds the object straight from an instance it is
 * given.
 */
package lv.jalreto.card.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds FirebaseAnalyticsImpl around the FirebaseAnalytics instance from its
 * provider.
 */
public final class FirebaseAnalyticsImpl_Factory implements Factory<FirebaseAnalyticsImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private FirebaseAnalyticsImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsImpl get() {
    // Each call constructs a new object around whatever the provider returns at that moment.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsImpl_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsImpl_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsImpl newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsImpl(firebaseAnalytics);
  }
}
