/*
 * Builds the performance tracer for dependency injection from a provider of the Firebase
 * Performance instance.
 */
package lv.jalreto.card.performance;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebasePerformanceTracer_Factory implements Factory<FirebasePerformanceTracer> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private FirebasePerformanceTracer_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public FirebasePerformanceTracer get() {
    // Each call asks the provider again and constructs a new tracer; nothing is cached here.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static FirebasePerformanceTracer_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new FirebasePerformanceTracer_Factory(firebasePerformanceProvider);
  }

  public static FirebasePerformanceTracer newInstance(FirebasePerformance firebasePerformance) {
    return new FirebasePerformanceTracer(firebasePerformance);
  }
}
