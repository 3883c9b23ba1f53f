/*
 * Resolves StoresContract.Presenter. get() obtains a StoresPresenter, gives it to the module's
 * storesPresenter method, and returns the result once it passes the null check. Both fields are
 * final and set once, so the factory can be reused for any number of calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.StoresPresenter;

/**
 * Factory for ActivityModule.storesPresenter: passes the StoresPresenter to the module and returns
 * what it gives as StoresContract.Presenter.
 */
public final class ActivityModule_StoresPresenterFactory implements Factory<StoresContract.Presenter> {
  private final ActivityModule module;

  /**
   * Called on every get() for the concrete presenter.
   */
  private final Provider<StoresPresenter> presenterProvider;

  private ActivityModule_StoresPresenterFactory(ActivityModule module,
      Provider<StoresPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoresContract.Presenter get() {
    return storesPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_StoresPresenterFactory create(ActivityModule module,
      Provider<StoresPresenter> presenterProvider) {
    return new ActivityModule_StoresPresenterFactory(module, presenterProvider);
  }

  public static StoresContract.Presenter storesPresenter(ActivityModule instance,
      StoresPresenter presenter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.storesPresenter(presenter));
  }
}
