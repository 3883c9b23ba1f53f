/*
 * Produces a HomeContract.Presenter by passing a HomePresenter, fetched from the provider, to the
 * module's homePresenter method. get() repeats this lookup and module call each time. A null from
 * the module is rejected.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.HomePresenter;

/**
 * Factory for ActivityModule.homePresenter: passes the HomePresenter to the module and returns
 * what it gives as HomeContract.Presenter.
 */
public final class ActivityModule_HomePresenterFactory implements Factory<HomeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Called on every get(); presenter reuse depends on how this provider is bound.
   */
  private final Provider<HomePresenter> presenterProvider;

  private ActivityModule_HomePresenterFactory(ActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    return homePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_HomePresenterFactory create(ActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    return new ActivityModule_HomePresenterFactory(module, presenterProvider);
  }

  /**
   * Static helper calling the module; checkNotNullFromProvides throws a NullPointerException on a
   * null result.
   */
  public static HomeContract.Presenter homePresenter(ActivityModule instance,
      HomePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.homePresenter(presenter));
  }
}
