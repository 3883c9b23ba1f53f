/*
 * Provides ProfileContract.Presenter by asking presenterProvider for a ProfilePresenter on every
 * get() and letting the stored ActivityModule return it as the contract type.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfilePresenter;

/**
 * Factory for ActivityModule.profilePresenter: passes the ProfilePresenter to the module and
 * returns what it gives as ProfileContract.Presenter.
 */
public final class ActivityModule_ProfilePresenterFactory implements Factory<ProfileContract.Presenter> {
  /**
   * Shared across all get() calls of this factory; only profilePresenter is called on it.
   */
  private final ActivityModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  private ActivityModule_ProfilePresenterFactory(ActivityModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    // Goes through the static method so both entry points share the same null check.
    return profilePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProfilePresenterFactory create(ActivityModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new ActivityModule_ProfilePresenterFactory(module, presenterProvider);
  }

  public static ProfileContract.Presenter profilePresenter(ActivityModule instance,
      ProfilePresenter presenter) {
    // checkNotNullFromProvides turns a null module result into an exception instead of a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.profilePresenter(presenter));
  }
}
