/*
 * Supplies StoreSearchContract.Presenter. Each get() chains the StoreSearchPresenter provider into
 * the module's storeSearchPresenter method, then verifies that the module did not return null. No
 * result is cached, so every call repeats both steps.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.storesearch.StoreSearchContract;
import lv.jalreto.card.ui.storesearch.StoreSearchPresenter;

/**
 * Factory for ActivityModule.storeSearchPresenter: passes the StoreSearchPresenter to the module
 * and returns what it gives as StoreSearchContract.Presenter.
 */
public final class ActivityModule_StoreSearchPresenterFactory implements Factory<StoreSearchContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once per get(); reuse across calls is up to the provider.
   */
  private final Provider<StoreSearchPresenter> presenterProvider;

  private ActivityModule_StoreSearchPresenterFactory(ActivityModule module,
      Provider<StoreSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoreSearchContract.Presenter get() {
    return storeSearchPresenter(module, presenterProvider.get());
  }

  /**
   * Arguments are stored unchecked; a null one surfaces as a NullPointerException on the first
   * get().
   */
  public static ActivityModule_StoreSearchPresenterFactory create(ActivityModule module,
      Provider<StoreSearchPresenter> presenterProvider) {
    return new ActivityModule_StoreSearchPresenterFactory(module, presenterProvider);
  }

  public static StoreSearchContract.Presenter storeSearchPresenter(ActivityModule instance,
      StoreSearchPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.storeSearchPresenter(presenter));
  }
}
