/*
 * Dagger factory for one ActivityModule binding. create stores the module and a Provider of the
 * concrete presenter. Each get takes a presenter from that Provider and passes it through the
 * static helper, which calls the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.argame.prizes.ArGamePrizesContract;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesPresenter;

/**
 * Factory for ActivityModule.arGamePrizesPresenter: passes the ArGamePrizesPresenter to the module
 * and returns what it gives as ArGamePrizesContract.Presenter.
 */
public final class ActivityModule_ArGamePrizesPresenterFactory implements Factory<ArGamePrizesContract.Presenter> {
  /**
   * Module whose arGamePrizesPresenter method makes the binding, held for every get.
   */
  private final ActivityModule module;

  private final Provider<ArGamePrizesPresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityModule_ArGamePrizesPresenterFactory(ActivityModule module,
      Provider<ArGamePrizesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArGamePrizesContract.Presenter get() {
    // Asks the Provider again on every call. Whether the same presenter is returned depends on
    // that Provider, not on this factory.
    return arGamePrizesPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ArGamePrizesPresenterFactory create(ActivityModule module,
      Provider<ArGamePrizesPresenter> presenterProvider) {
    return new ActivityModule_ArGamePrizesPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance.
   */
  public static ArGamePrizesContract.Presenter arGamePrizesPresenter(ActivityModule instance,
      ArGamePrizesPresenter presenter) {
    // Throws NullPointerException if the module method returns null, so null is never injected
    // through this binding.
    return Preconditions.checkNotNullFromProvides(instance.arGamePrizesPresenter(presenter));
  }
}
