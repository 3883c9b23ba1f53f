/*
 * Binds SelfScanItemContract.Presenter: each get() asks presenterProvider for a
 * SelfScanItemPresenter and returns what the stored ActivityModule makes of it, after a non-null
 * check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemPresenter;

/**
 * Factory for ActivityModule.selfScanItemPresenter: passes the SelfScanItemPresenter to the module
 * and returns what it gives as SelfScanItemContract.Presenter.
 */
public final class ActivityModule_SelfScanItemPresenterFactory implements Factory<SelfScanItemContract.Presenter> {
  private final ActivityModule module;

  /**
   * Read on every get() with no caching here, so one SelfScanItemPresenter is reused only if the
   * provider itself reuses it.
   */
  private final Provider<SelfScanItemPresenter> presenterProvider;

  private ActivityModule_SelfScanItemPresenterFactory(ActivityModule module,
      Provider<SelfScanItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfScanItemContract.Presenter get() {
    return selfScanItemPresenter(module, presenterProvider.get());
  }

  /**
   * Construction only records the module and provider.
   */
  public static ActivityModule_SelfScanItemPresenterFactory create(ActivityModule module,
      Provider<SelfScanItemPresenter> presenterProvider) {
    return new ActivityModule_SelfScanItemPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding can run with both objects passed directly; a null module result throws
   * from checkNotNullFromProvides.
   */
  public static SelfScanItemContract.Presenter selfScanItemPresenter(ActivityModule instance,
      SelfScanItemPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.selfScanItemPresenter(presenter));
  }
}
