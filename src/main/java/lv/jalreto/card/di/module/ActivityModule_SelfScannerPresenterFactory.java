/*
 * Supplies SelfScannerContract.Presenter: each get() pulls a SelfScannerPresenter from
 * presenterProvider and returns what ActivityModule.selfScannerPresenter gives back, provided it
 * is not null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.scanner.SelfScannerContract;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerPresenter;

/**
 * Factory for ActivityModule.selfScannerPresenter: passes the SelfScannerPresenter to the module
 * and returns what it gives as SelfScannerContract.Presenter.
 */
public final class ActivityModule_SelfScannerPresenterFactory implements Factory<SelfScannerContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked again on every get(), so reuse of one SelfScannerPresenter comes from this provider's
   * scope, not from this factory.
   */
  private final Provider<SelfScannerPresenter> presenterProvider;

  private ActivityModule_SelfScannerPresenterFactory(ActivityModule module,
      Provider<SelfScannerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfScannerContract.Presenter get() {
    return selfScannerPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_SelfScannerPresenterFactory create(ActivityModule module,
      Provider<SelfScannerPresenter> presenterProvider) {
    // Only stores the module and provider; no presenter exists yet.
    return new ActivityModule_SelfScannerPresenterFactory(module, presenterProvider);
  }

  public static SelfScannerContract.Presenter selfScannerPresenter(ActivityModule instance,
      SelfScannerPresenter presenter) {
    // checkNotNullFromProvides throws if selfScannerPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.selfScannerPresenter(presenter));
  }
}
