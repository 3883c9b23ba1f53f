/*
 * Provides UnfinishedShoppingContract.Presenter. get() takes an UnfinishedShoppingPresenter from
 * the provider, hands it to the module's unfinishedShoppingPresenter method, and returns what the
 * module gives once it passes the null check. The factory caches nothing, so each call repeats the
 * chain.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingPresenter;

/**
 * Factory for ActivityModule.unfinishedShoppingPresenter: passes the UnfinishedShoppingPresenter
 * to the module and returns what it gives as UnfinishedShoppingContract.Presenter.
 */
public final class ActivityModule_UnfinishedShoppingPresenterFactory implements Factory<UnfinishedShoppingContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted once per get() for the concrete presenter.
   */
  private final Provider<UnfinishedShoppingPresenter> presenterProvider;

  private ActivityModule_UnfinishedShoppingPresenterFactory(ActivityModule module,
      Provider<UnfinishedShoppingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UnfinishedShoppingContract.Presenter get() {
    return unfinishedShoppingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_UnfinishedShoppingPresenterFactory create(ActivityModule module,
      Provider<UnfinishedShoppingPresenter> presenterProvider) {
    return new ActivityModule_UnfinishedShoppingPresenterFactory(module, presenterProvider);
  }

  public static UnfinishedShoppingContract.Presenter unfinishedShoppingPresenter(ActivityModule instance,
      UnfinishedShoppingPresenter presenter) {
    // Static, so the same checked call is reachable without building a factory; a null result from
    // the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.unfinishedShoppingPresenter(presenter));
  }
}
