/*
 * Wraps RxModule.compositeDisposable() as a Factory; since that method constructs a new
 * CompositeDisposable, every get() returns a separate container, so disposables added by one
 * consumer are not cleared by another's.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RxModule_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RxModule module;

  private RxModule_CompositeDisposableFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return compositeDisposable(module);
  }

  public static RxModule_CompositeDisposableFactory create(RxModule module) {
    return new RxModule_CompositeDisposableFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CompositeDisposable compositeDisposable(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.compositeDisposable());
  }
}
