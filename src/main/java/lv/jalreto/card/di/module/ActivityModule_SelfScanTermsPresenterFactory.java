/*
 * Binds SelfScanTermsContract.Presenter for the dependency graph by taking a
 * SelfScanTermsPresenter from presenterProvider on each get() and routing it through
 * ActivityModule.selfScanTermsPresenter, with a null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsContract;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsPresenter;

/**
 * Factory for ActivityModule.selfScanTermsPresenter: passes the SelfScanTermsPresenter to the
 * module and returns what it gives as SelfScanTermsContract.Presenter.
 */
public final class ActivityModule_SelfScanTermsPresenterFactory implements Factory<SelfScanTermsContract.Presenter> {
  /**
   * Held for the factory's lifetime and reused by every get().
   */
  private final ActivityModule module;

  private final Provider<SelfScanTermsPresenter> presenterProvider;

  private ActivityModule_SelfScanTermsPresenterFactory(ActivityModule module,
      Provider<SelfScanTermsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfScanTermsContract.Presenter get() {
    // Delegates to the static method so both entry points share the same null check.
    return selfScanTermsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_SelfScanTermsPresenterFactory create(ActivityModule module,
      Provider<SelfScanTermsPresenter> presenterProvider) {
    return new ActivityModule_SelfScanTermsPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance; a null module result ends in an exception from
   * checkNotNullFromProvides.
   */
  public static SelfScanTermsContract.Presenter selfScanTermsPresenter(ActivityModule instance,
      SelfScanTermsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.selfScanTermsPresenter(presenter));
  }
}
