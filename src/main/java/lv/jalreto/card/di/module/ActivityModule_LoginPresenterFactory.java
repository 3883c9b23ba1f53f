/*
 * Hands out a LoginContract.Presenter for injection. get() obtains a LoginPresenter from the
 * provider and passes it, with the module, to the static loginPresenter method. That method
 * returns the module's result and throws on null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.dialog.login.LoginContract;
import lv.jalreto.card.ui.dialog.login.LoginPresenter;

/**
 * Factory for ActivityModule.loginPresenter: passes the LoginPresenter to the module and returns
 * what it gives as LoginContract.Presenter.
 */
public final class ActivityModule_LoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked anew per get(); whether the same LoginPresenter returns depends on this provider's
   * binding.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private ActivityModule_LoginPresenterFactory(ActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    return loginPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LoginPresenterFactory create(ActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    return new ActivityModule_LoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Static helper calling the module; a null result makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static LoginContract.Presenter loginPresenter(ActivityModule instance,
      LoginPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(presenter));
  }
}
