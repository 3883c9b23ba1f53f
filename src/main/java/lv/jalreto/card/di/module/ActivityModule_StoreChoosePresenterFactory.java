/*
 * Provides StoreChooseContract.Presenter by passing a StoreChoosePresenter from the provider into
 * the module's storeChoosePresenter method and returning the checked result. The factory holds
 * only the module and the provider, so calls to get() do not affect one another.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.storechoose.StoreChooseContract;
import lv.jalreto.card.ui.storechoose.StoreChoosePresenter;

/**
 * Factory for ActivityModule.storeChoosePresenter: passes the StoreChoosePresenter to the module
 * and returns what it gives as StoreChooseContract.Presenter.
 */
public final class ActivityModule_StoreChoosePresenterFactory implements Factory<StoreChooseContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked for a StoreChoosePresenter each time get() runs.
   */
  private final Provider<StoreChoosePresenter> presenterProvider;

  private ActivityModule_StoreChoosePresenterFactory(ActivityModule module,
      Provider<StoreChoosePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoreChooseContract.Presenter get() {
    return storeChoosePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_StoreChoosePresenterFactory create(ActivityModule module,
      Provider<StoreChoosePresenter> presenterProvider) {
    return new ActivityModule_StoreChoosePresenterFactory(module, presenterProvider);
  }

  /**
   * Works without a factory instance; it returns the module's value only if non-null and otherwise
   * throws NullPointerException.
   */
  public static StoreChooseContract.Presenter storeChoosePresenter(ActivityModule instance,
      StoreChoosePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.storeChoosePresenter(presenter));
  }
}
