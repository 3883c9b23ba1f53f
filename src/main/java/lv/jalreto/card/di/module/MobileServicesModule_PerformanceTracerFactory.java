/*
 * Exposes a FirebasePerformanceTracer as the PerformanceTracer binding via
 * MobileServicesModule.performanceTracer(). get() resolves the tracer from its Provider on every
 * call and forwards it to the static performanceTracer(), which also serves callers that already
 * hold both the module and a tracer.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.performance.FirebasePerformanceTracer;
import lv.jalreto.card.performance.PerformanceTracer;

public final class MobileServicesModule_PerformanceTracerFactory implements Factory<PerformanceTracer> {
  private final MobileServicesModule module;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  private MobileServicesModule_PerformanceTracerFactory(MobileServicesModule module,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    this.module = module;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
  }

  @Override
  public PerformanceTracer get() {
    return performanceTracer(module, firebasePerformanceTracerProvider.get());
  }

  public static MobileServicesModule_PerformanceTracerFactory create(MobileServicesModule module,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    return new MobileServicesModule_PerformanceTracerFactory(module, firebasePerformanceTracerProvider);
  }

  /**
   * Returns what the module returns for the given tracer; Preconditions.checkNotNullFromProvides
   * throws NullPointerException if that is null.
   */
  public static PerformanceTracer performanceTracer(MobileServicesModule instance,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return Preconditions.checkNotNullFromProvides(instance.performanceTracer(firebasePerformanceTracer));
  }
}
