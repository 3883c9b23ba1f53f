/*
 * Wraps RxModule.schedulerProvider() as a Factory for Schedulers; each get() calls the module,
 * which in RxModule constructs a new SchedulersImpl, and the result is null-checked before being
 * returned.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.jalreto.card.common.rx.Schedulers;

public final class RxModule_SchedulerProviderFactory implements Factory<Schedulers> {
  private final RxModule module;

  private RxModule_SchedulerProviderFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Schedulers get() {
    return schedulerProvider(module);
  }

  public static RxModule_SchedulerProviderFactory create(RxModule module) {
    return new RxModule_SchedulerProviderFactory(module);
  }

  /**
   * Also callable directly with any RxModule, including a subclass overriding schedulerProvider().
   */
  public static Schedulers schedulerProvider(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.schedulerProvider());
  }
}
