/*
 * Dagger factory for one ActivityModule binding. create stores the module and a Provider of the
 * concrete presenter. Each get takes a presenter from that Provider and passes it through the
 * static helper, which calls the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.argame.ArGameContract;
import lv.jalreto.card.ui.argame.ArGamePresenter;

/**
 * Factory for ActivityModule.arGamePresenter: passes the ArGamePresenter to the module and returns
 * what it gives as ArGameContract.Presenter.
 */
public final class ActivityModule_ArGamePresenterFactory implements Factory<ArGameContract.Presenter> {
  /**
   * Module whose arGamePresenter method makes the binding, held for every get.
   */
  private final ActivityModule module;

  private final Provider<ArGamePresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityModule_ArGamePresenterFactory(ActivityModule module,
      Provider<ArGamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArGameContract.Presenter get() {
    // Asks the Provider again on every call. Any reuse comes from that Provider.
    return arGamePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ArGamePresenterFactory create(ActivityModule module,
      Provider<ArGamePresenter> presenterProvider) {
    return new ActivityModule_ArGamePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance.
   */
  public static ArGameContract.Presenter arGamePresenter(ActivityModule instance,
      ArGamePresenter presenter) {
    // Throws NullPointerException when the module returns null, so null is never injected here.
    return Preconditions.checkNotNullFromProvides(instance.arGamePresenter(presenter));
  }
}
