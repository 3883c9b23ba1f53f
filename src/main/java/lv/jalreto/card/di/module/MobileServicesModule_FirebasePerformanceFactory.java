/*
 * Supplies FirebasePerformance through the module's argument-free firebasePerformance method, so
 * the factory needs only the module and no providers.
 */
package lv.jalreto.card.di.module;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileServicesModule_FirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final MobileServicesModule module;

  private MobileServicesModule_FirebasePerformanceFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    // Re-runs the module method on every call, because this class stores no instance.
    return firebasePerformance(module);
  }

  public static MobileServicesModule_FirebasePerformanceFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_FirebasePerformanceFactory(module);
  }

  public static FirebasePerformance firebasePerformance(MobileServicesModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.firebasePerformance());
  }
}
