/*
 * Supplies PromotionsContract.Presenter by pulling a PromotionsPresenter from presenterProvider on
 * each get() and routing it through the held ActivityModule, with a null check on what comes back.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.promotions.PromotionsContract;
import lv.jalreto.card.ui.promotions.PromotionsPresenter;

/**
 * Factory for ActivityModule.promotionsPresenter: passes the PromotionsPresenter to the module and
 * returns what it gives as PromotionsContract.Presenter.
 */
public final class ActivityModule_PromotionsPresenterFactory implements Factory<PromotionsContract.Presenter> {
  /**
   * One module instance serves every get(); only promotionsPresenter is called on it.
   */
  private final ActivityModule module;

  private final Provider<PromotionsPresenter> presenterProvider;

  private ActivityModule_PromotionsPresenterFactory(ActivityModule module,
      Provider<PromotionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromotionsContract.Presenter get() {
    return promotionsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_PromotionsPresenterFactory create(ActivityModule module,
      Provider<PromotionsPresenter> presenterProvider) {
    return new ActivityModule_PromotionsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding can run with a module and presenter passed in directly; a null module
   * result throws from checkNotNullFromProvides.
   */
  public static PromotionsContract.Presenter promotionsPresenter(ActivityModule instance,
      PromotionsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.promotionsPresenter(presenter));
  }
}
