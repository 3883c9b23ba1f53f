/*
 * Binds PromotionsAdapterContract.Presenter for the dependency graph: get() takes a
 * PromotionsAdapterPresenter from presenterProvider and passes it to
 * ActivityModule.promotionsAdapterContract, whose result must not be null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterPresenter;

/**
 * Factory for ActivityModule.promotionsAdapterContract: passes the PromotionsAdapterPresenter to
 * the module and returns what it gives as PromotionsAdapterContract.Presenter.
 */
public final class ActivityModule_PromotionsAdapterContractFactory implements Factory<PromotionsAdapterContract.Presenter> {
  private final ActivityModule module;

  /**
   * Read on every get() with no caching here, so whether adapter presenters are shared is decided
   * by this provider.
   */
  private final Provider<PromotionsAdapterPresenter> presenterProvider;

  private ActivityModule_PromotionsAdapterContractFactory(ActivityModule module,
      Provider<PromotionsAdapterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromotionsAdapterContract.Presenter get() {
    return promotionsAdapterContract(module, presenterProvider.get());
  }

  /**
   * Only records the module and provider; nothing is provided until get() is called.
   */
  public static ActivityModule_PromotionsAdapterContractFactory create(ActivityModule module,
      Provider<PromotionsAdapterPresenter> presenterProvider) {
    return new ActivityModule_PromotionsAdapterContractFactory(module, presenterProvider);
  }

  public static PromotionsAdapterContract.Presenter promotionsAdapterContract(ActivityModule instance,
      PromotionsAdapterPresenter presenter) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.promotionsAdapterContract(presenter));
  }
}
