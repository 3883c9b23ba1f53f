/*
 * Dagger factory for one ActivityModule binding. create stores the module and a Provider of the
 * concrete presenter. Each get takes a presenter from that Provider and passes it through the
 * static helper, which calls the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.argame.info.ArGameInfoContract;
import lv.jalreto.card.ui.argame.info.ArGameInfoPresenter;

/**
 * Factory for ActivityModule.arGameInfoPresenter: passes the ArGameInfoPresenter to the module and
 * returns what it gives as ArGameInfoContract.Presenter.
 */
public final class ActivityModule_ArGameInfoPresenterFactory implements Factory<ArGameInfoContract.Presenter> {
  /**
   * Module whose arGameInfoPresenter method makes the binding, held for every get.
   */
  private final ActivityModule module;

  private final Provider<ArGameInfoPresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityModule_ArGameInfoPresenterFactory(ActivityModule module,
      Provider<ArGameInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArGameInfoContract.Presenter get() {
    // Asks the Provider again on every call. Any reuse of one presenter comes from that Provider.
    return arGameInfoPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ArGameInfoPresenterFactory create(ActivityModule module,
      Provider<ArGameInfoPresenter> presenterProvider) {
    return new ActivityModule_ArGameInfoPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance.
   */
  public static ArGameInfoContract.Presenter arGameInfoPresenter(ActivityModule instance,
      ArGameInfoPresenter presenter) {
    // Throws NullPointerException when the module method returns null, so null is never injected
    // here.
    return Preconditions.checkNotNullFromProvides(instance.arGameInfoPresenter(presenter));
  }
}
