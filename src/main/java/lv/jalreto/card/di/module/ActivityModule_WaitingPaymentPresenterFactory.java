/*
 * Produces WaitingPaymentContract.Presenter. Each get() obtains a WaitingPaymentPresenter, passes
 * it to the module's waitingPaymentPresenter method, and returns the result. That result must be
 * non-null, or a NullPointerException is thrown.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentContract;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentPresenter;

/**
 * Factory for ActivityModule.waitingPaymentPresenter: passes the WaitingPaymentPresenter to the
 * module and returns what it gives as WaitingPaymentContract.Presenter.
 */
public final class ActivityModule_WaitingPaymentPresenterFactory implements Factory<WaitingPaymentContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once per get(); any sharing of presenters between calls comes from this provider.
   */
  private final Provider<WaitingPaymentPresenter> presenterProvider;

  private ActivityModule_WaitingPaymentPresenterFactory(ActivityModule module,
      Provider<WaitingPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaitingPaymentContract.Presenter get() {
    return waitingPaymentPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_WaitingPaymentPresenterFactory create(ActivityModule module,
      Provider<WaitingPaymentPresenter> presenterProvider) {
    // Stores the arguments as given, without checks.
    return new ActivityModule_WaitingPaymentPresenterFactory(module, presenterProvider);
  }

  public static WaitingPaymentContract.Presenter waitingPaymentPresenter(ActivityModule instance,
      WaitingPaymentPresenter presenter) {
    // Returns the module's value unchanged when it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.waitingPaymentPresenter(presenter));
  }
}
