/*
 * Returns StoreContract.Presenter. Each get() fetches a StorePresenter from its provider, hands it
 * to the module's storePresenter method, and returns the result after a non-null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.store.StoreContract;
import lv.jalreto.card.ui.store.StorePresenter;

/**
 * Factory for ActivityModule.storePresenter: passes the StorePresenter to the module and returns
 * what it gives as StoreContract.Presenter.
 */
public final class ActivityModule_StorePresenterFactory implements Factory<StoreContract.Presenter> {
  /**
   * The module whose method has the final say on the returned object.
   */
  private final ActivityModule module;

  private final Provider<StorePresenter> presenterProvider;

  private ActivityModule_StorePresenterFactory(ActivityModule module,
      Provider<StorePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoreContract.Presenter get() {
    // Evaluates the provider before the module, so the module receives the presenter the provider
    // returned.
    return storePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_StorePresenterFactory create(ActivityModule module,
      Provider<StorePresenter> presenterProvider) {
    return new ActivityModule_StorePresenterFactory(module, presenterProvider);
  }

  public static StoreContract.Presenter storePresenter(ActivityModule instance,
      StorePresenter presenter) {
    // A null from the module ends in NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.storePresenter(presenter));
  }
}
