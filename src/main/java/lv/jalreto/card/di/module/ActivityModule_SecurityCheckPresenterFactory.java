/*
 * Provides SecurityCheckContract.Presenter to the dependency graph: get() pulls a
 * SecurityCheckPresenter from presenterProvider and passes it to
 * ActivityModule.securityCheckPresenter, whose result must not be null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckContract;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckPresenter;

/**
 * Factory for ActivityModule.securityCheckPresenter: passes the SecurityCheckPresenter to the
 * module and returns what it gives as SecurityCheckContract.Presenter.
 */
public final class ActivityModule_SecurityCheckPresenterFactory implements Factory<SecurityCheckContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked afresh on every get(); this factory caches nothing, so whether presenters are shared is
   * up to the provider's scope.
   */
  private final Provider<SecurityCheckPresenter> presenterProvider;

  private ActivityModule_SecurityCheckPresenterFactory(ActivityModule module,
      Provider<SecurityCheckPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SecurityCheckContract.Presenter get() {
    // Goes through the static method, keeping the null check in one place.
    return securityCheckPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_SecurityCheckPresenterFactory create(ActivityModule module,
      Provider<SecurityCheckPresenter> presenterProvider) {
    return new ActivityModule_SecurityCheckPresenterFactory(module, presenterProvider);
  }

  public static SecurityCheckContract.Presenter securityCheckPresenter(ActivityModule instance,
      SecurityCheckPresenter presenter) {
    // A null from securityCheckPresenter makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.securityCheckPresenter(presenter));
  }
}
