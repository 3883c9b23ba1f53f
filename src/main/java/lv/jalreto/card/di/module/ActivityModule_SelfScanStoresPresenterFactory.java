/*
 * Provides SelfScanStoresContract.Presenter: get() fetches a SelfScanStoresPresenter from
 * presenterProvider and hands it to the held ActivityModule, whose result is checked for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresContract;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresPresenter;

/**
 * Factory for ActivityModule.selfScanStoresPresenter: passes the SelfScanStoresPresenter to the
 * module and returns what it gives as SelfScanStoresContract.Presenter.
 */
public final class ActivityModule_SelfScanStoresPresenterFactory implements Factory<SelfScanStoresContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted on every get(); nothing is cached here, so sharing of one SelfScanStoresPresenter
   * depends on the provider's scope.
   */
  private final Provider<SelfScanStoresPresenter> presenterProvider;

  private ActivityModule_SelfScanStoresPresenterFactory(ActivityModule module,
      Provider<SelfScanStoresPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfScanStoresContract.Presenter get() {
    return selfScanStoresPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_SelfScanStoresPresenterFactory create(ActivityModule module,
      Provider<SelfScanStoresPresenter> presenterProvider) {
    // Creating the factory only records its arguments; no presenter is requested until get().
    return new ActivityModule_SelfScanStoresPresenterFactory(module, presenterProvider);
  }

  public static SelfScanStoresContract.Presenter selfScanStoresPresenter(ActivityModule instance,
      SelfScanStoresPresenter presenter) {
    // A null from selfScanStoresPresenter makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.selfScanStoresPresenter(presenter));
  }
}
