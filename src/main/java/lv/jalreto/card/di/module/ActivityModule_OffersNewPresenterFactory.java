/*
 * Supplies OffersContract.Presenter to the dependency graph by taking an OffersPresenter from
 * presenterProvider on each get() and passing it through ActivityModule.offersNewPresenter, with a
 * null check on the result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.offers.activity.OffersContract;
import lv.jalreto.card.ui.offers.activity.OffersPresenter;

/**
 * Factory for ActivityModule.offersNewPresenter: passes the OffersPresenter to the module and
 * returns what it gives as OffersContract.Presenter.
 */
public final class ActivityModule_OffersNewPresenterFactory implements Factory<OffersContract.Presenter> {
  private final ActivityModule module;

  private final Provider<OffersPresenter> presenterProvider;

  private ActivityModule_OffersNewPresenterFactory(ActivityModule module,
      Provider<OffersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Delegates to the static method so both paths share one null check.
   */
  @Override
  public OffersContract.Presenter get() {
    return offersNewPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores the module and provider; no presenter is requested until get() runs.
   */
  public static ActivityModule_OffersNewPresenterFactory create(ActivityModule module,
      Provider<OffersPresenter> presenterProvider) {
    return new ActivityModule_OffersNewPresenterFactory(module, presenterProvider);
  }

  public static OffersContract.Presenter offersNewPresenter(ActivityModule instance,
      OffersPresenter presenter) {
    // A null from the module makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.offersNewPresenter(presenter));
  }
}
