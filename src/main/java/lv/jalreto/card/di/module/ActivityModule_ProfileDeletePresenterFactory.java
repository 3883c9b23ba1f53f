/*
 * Supplies ProfileDeleteContract.Presenter: each get() obtains a ProfileDeletePresenter from
 * presenterProvider and runs it through ActivityModule.profileDeletePresenter, failing with an
 * exception if that yields null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.profiledelete.ProfileDeleteContract;
import lv.jalreto.card.ui.profiledelete.ProfileDeletePresenter;

/**
 * Factory for ActivityModule.profileDeletePresenter: passes the ProfileDeletePresenter to the
 * module and returns what it gives as ProfileDeleteContract.Presenter.
 */
public final class ActivityModule_ProfileDeletePresenterFactory implements Factory<ProfileDeleteContract.Presenter> {
  private final ActivityModule module;

  /**
   * Not cached here; every get() asks it again, so sharing of one ProfileDeletePresenter depends
   * on the provider's own scope.
   */
  private final Provider<ProfileDeletePresenter> presenterProvider;

  private ActivityModule_ProfileDeletePresenterFactory(ActivityModule module,
      Provider<ProfileDeletePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileDeleteContract.Presenter get() {
    return profileDeletePresenter(module, presenterProvider.get());
  }

  /**
   * Storing the arguments is all construction does; no presenter exists until get().
   */
  public static ActivityModule_ProfileDeletePresenterFactory create(ActivityModule module,
      Provider<ProfileDeletePresenter> presenterProvider) {
    return new ActivityModule_ProfileDeletePresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance when a module and presenter are already at hand.
   */
  public static ProfileDeleteContract.Presenter profileDeletePresenter(ActivityModule instance,
      ProfileDeletePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.profileDeletePresenter(presenter));
  }
}
