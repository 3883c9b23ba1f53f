/*
 * Provides QrContract.Presenter: each get() asks presenterProvider for a QrPresenter and returns
 * what ActivityModule.qrPresenter makes of it, after a non-null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.scan.qr.QrContract;
import lv.jalreto.card.ui.scan.qr.QrPresenter;

/**
 * Factory for ActivityModule.qrPresenter: passes the QrPresenter to the module and returns what it
 * gives as QrContract.Presenter.
 */
public final class ActivityModule_QrPresenterFactory implements Factory<QrContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked again on every get(), so reuse of a QrPresenter depends on this provider's scope.
   */
  private final Provider<QrPresenter> presenterProvider;

  private ActivityModule_QrPresenterFactory(ActivityModule module,
      Provider<QrPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QrContract.Presenter get() {
    return qrPresenter(module, presenterProvider.get());
  }

  /**
   * Construction just stores the two arguments.
   */
  public static ActivityModule_QrPresenterFactory create(ActivityModule module,
      Provider<QrPresenter> presenterProvider) {
    return new ActivityModule_QrPresenterFactory(module, presenterProvider);
  }

  public static QrContract.Presenter qrPresenter(ActivityModule instance, QrPresenter presenter) {
    // checkNotNullFromProvides throws if qrPresenter returns null, so callers never get null from
    // here.
    return Preconditions.checkNotNullFromProvides(instance.qrPresenter(presenter));
  }
}
