/*
 * Provides PrivacyContract.Presenter to the dependency graph by pulling a PrivacyPresenter from
 * presenterProvider on each get() and passing it through the held ActivityModule, with a non-null
 * check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.privacy.PrivacyContract;
import lv.jalreto.card.ui.privacy.PrivacyPresenter;

/**
 * Factory for ActivityModule.privacyPresenter: passes the PrivacyPresenter to the module and
 * returns what it gives as PrivacyContract.Presenter.
 */
public final class ActivityModule_PrivacyPresenterFactory implements Factory<PrivacyContract.Presenter> {
  /**
   * Reused for every get(); only privacyPresenter is invoked on it.
   */
  private final ActivityModule module;

  private final Provider<PrivacyPresenter> presenterProvider;

  private ActivityModule_PrivacyPresenterFactory(ActivityModule module,
      Provider<PrivacyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrivacyContract.Presenter get() {
    // The provider is read first on each call, then its result goes straight into the module
    // method.
    return privacyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_PrivacyPresenterFactory create(ActivityModule module,
      Provider<PrivacyPresenter> presenterProvider) {
    return new ActivityModule_PrivacyPresenterFactory(module, presenterProvider);
  }

  public static PrivacyContract.Presenter privacyPresenter(ActivityModule instance,
      PrivacyPresenter presenter) {
    // A null return from privacyPresenter causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(instance.privacyPresenter(presenter));
  }
}
