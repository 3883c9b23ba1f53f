/*
 * Supplies a LocationContract.Presenter by routing a LocationPresenter, taken from the provider,
 * through the module's locationPresenter method. get() always fetches the concrete presenter
 * before calling the module. The static helper refuses a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.location.LocationContract;
import lv.jalreto.card.ui.location.LocationPresenter;

/**
 * Factory for ActivityModule.locationPresenter: passes the LocationPresenter to the module and
 * returns what it gives as LocationContract.Presenter.
 */
public final class ActivityModule_LocationPresenterFactory implements Factory<LocationContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted on every get(); sharing of a LocationPresenter depends on how this provider is
   * bound.
   */
  private final Provider<LocationPresenter> presenterProvider;

  private ActivityModule_LocationPresenterFactory(ActivityModule module,
      Provider<LocationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LocationContract.Presenter get() {
    return locationPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LocationPresenterFactory create(ActivityModule module,
      Provider<LocationPresenter> presenterProvider) {
    return new ActivityModule_LocationPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static LocationContract.Presenter locationPresenter(ActivityModule instance,
      LocationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.locationPresenter(presenter));
  }
}
