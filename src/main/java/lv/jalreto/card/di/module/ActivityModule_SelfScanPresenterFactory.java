/*
 * Supplies SelfScanContract.Presenter by pulling a SelfScanPresenter from presenterProvider on
 * each get() and passing it through ActivityModule.selfScanPresenter, rejecting a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.SelfScanPresenter;

/**
 * Factory for ActivityModule.selfScanPresenter: passes the SelfScanPresenter to the module and
 * returns what it gives as SelfScanContract.Presenter.
 */
public final class ActivityModule_SelfScanPresenterFactory implements Factory<SelfScanContract.Presenter> {
  /**
   * The same module instance handles every get(); only selfScanPresenter is called on it.
   */
  private final ActivityModule module;

  private final Provider<SelfScanPresenter> presenterProvider;

  private ActivityModule_SelfScanPresenterFactory(ActivityModule module,
      Provider<SelfScanPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfScanContract.Presenter get() {
    // The provider is read first, then its result goes straight into the module method.
    return selfScanPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_SelfScanPresenterFactory create(ActivityModule module,
      Provider<SelfScanPresenter> presenterProvider) {
    return new ActivityModule_SelfScanPresenterFactory(module, presenterProvider);
  }

  public static SelfScanContract.Presenter selfScanPresenter(ActivityModule instance,
      SelfScanPresenter presenter) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.selfScanPresenter(presenter));
  }
}
