/*
 * Binds QRScanContract.Presenter for the dependency graph by taking a QRScanPresenter from
 * presenterProvider on each get() and passing it through ActivityModule.qrScanPresenter, rejecting
 * null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.QRScanContract;
import lv.jalreto.card.ui.selfscan.checkout.QRScanPresenter;

/**
 * Factory for ActivityModule.qrScanPresenter: passes the QRScanPresenter to the module and returns
 * what it gives as QRScanContract.Presenter.
 */
public final class ActivityModule_QrScanPresenterFactory implements Factory<QRScanContract.Presenter> {
  /**
   * Reused for every get().
   */
  private final ActivityModule module;

  private final Provider<QRScanPresenter> presenterProvider;

  private ActivityModule_QrScanPresenterFactory(ActivityModule module,
      Provider<QRScanPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QRScanContract.Presenter get() {
    // The presenter is fetched fresh from the provider on each call rather than cached in this
    // factory.
    return qrScanPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_QrScanPresenterFactory create(ActivityModule module,
      Provider<QRScanPresenter> presenterProvider) {
    return new ActivityModule_QrScanPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance; a null result from the module triggers an exception from
   * checkNotNullFromProvides.
   */
  public static QRScanContract.Presenter qrScanPresenter(ActivityModule instance,
      QRScanPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.qrScanPresenter(presenter));
  }
}
