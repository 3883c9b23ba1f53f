/*
 * Dagger factory for one ActivityModule binding. create stores the module and a Provider of the
 * concrete presenter. Each get takes a presenter from that Provider and passes it through the
 * static helper, which calls the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.apppromotions.AppPromotionsContract;
import lv.jalreto.card.ui.apppromotions.AppPromotionsPresenter;

/**
 * Factory for ActivityModule.appPromotionsPresenter: passes the AppPromotionsPresenter to the
 * module and returns what it gives as AppPromotionsContract.Presenter.
 */
public final class ActivityModule_AppPromotionsPresenterFactory implements Factory<AppPromotionsContract.Presenter> {
  /**
   * Module whose appPromotionsPresenter method makes the binding, held for every get.
   */
  private final ActivityModule module;

  private final Provider<AppPromotionsPresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityModule_AppPromotionsPresenterFactory(ActivityModule module,
      Provider<AppPromotionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppPromotionsContract.Presenter get() {
    // Asks the Provider again on each call. Whether the same presenter comes back depends on that
    // Provider, not on this factory.
    return appPromotionsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_AppPromotionsPresenterFactory create(ActivityModule module,
      Provider<AppPromotionsPresenter> presenterProvider) {
    return new ActivityModule_AppPromotionsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance.
   */
  public static AppPromotionsContract.Presenter appPromotionsPresenter(ActivityModule instance,
      AppPromotionsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never injected through this binding.
    return Preconditions.checkNotNullFromProvides(instance.appPromotionsPresenter(presenter));
  }
}
