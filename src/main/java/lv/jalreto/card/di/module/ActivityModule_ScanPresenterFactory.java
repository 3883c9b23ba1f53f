/*
 * Supplies ScanContract.Presenter by taking a ScanPresenter from presenterProvider on each get()
 * and routing it through ActivityModule.scanPresenter, with a null check on the result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.scan.ScanContract;
import lv.jalreto.card.ui.scan.ScanPresenter;

/**
 * Factory for ActivityModule.scanPresenter: passes the ScanPresenter to the module and returns
 * what it gives as ScanContract.Presenter.
 */
public final class ActivityModule_ScanPresenterFactory implements Factory<ScanContract.Presenter> {
  /**
   * Kept for the factory's life and used by every get().
   */
  private final ActivityModule module;

  private final Provider<ScanPresenter> presenterProvider;

  private ActivityModule_ScanPresenterFactory(ActivityModule module,
      Provider<ScanPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScanContract.Presenter get() {
    return scanPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ScanPresenterFactory create(ActivityModule module,
      Provider<ScanPresenter> presenterProvider) {
    // Only stores the module and provider; no ScanPresenter is made here.
    return new ActivityModule_ScanPresenterFactory(module, presenterProvider);
  }

  public static ScanContract.Presenter scanPresenter(ActivityModule instance,
      ScanPresenter presenter) {
    // checkNotNullFromProvides throws if scanPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.scanPresenter(presenter));
  }
}
