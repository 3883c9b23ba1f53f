/*
 * Produces a FinishShoppingContract.Presenter. On each get(), a FinishShoppingPresenter is taken
 * from the provider and handed to the module's finishShoppingPresenter method via the static
 * helper. A null result from the module becomes an exception rather than being returned. The
 * module and provider are fixed at construction through create.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingPresenter;

/**
 * Factory for ActivityModule.finishShoppingPresenter: passes the FinishShoppingPresenter to the
 * module and returns what it gives as FinishShoppingContract.Presenter.
 */
public final class ActivityModule_FinishShoppingPresenterFactory implements Factory<FinishShoppingContract.Presenter> {
  private final ActivityModule module;

  /**
   * Called once per get(); whether the same presenter is returned each time depends on this
   * provider's binding.
   */
  private final Provider<FinishShoppingPresenter> presenterProvider;

  private ActivityModule_FinishShoppingPresenterFactory(ActivityModule module,
      Provider<FinishShoppingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FinishShoppingContract.Presenter get() {
    return finishShoppingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_FinishShoppingPresenterFactory create(ActivityModule module,
      Provider<FinishShoppingPresenter> presenterProvider) {
    return new ActivityModule_FinishShoppingPresenterFactory(module, presenterProvider);
  }

  /**
   * Static helper that calls the module; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static FinishShoppingContract.Presenter finishShoppingPresenter(ActivityModule instance,
      FinishShoppingPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.finishShoppingPresenter(presenter));
  }
}
