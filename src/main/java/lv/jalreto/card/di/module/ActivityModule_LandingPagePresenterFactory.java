/*
 * Produces a LandingPageContract.Presenter. get() takes a LandingPagePresenter from the provider
 * and passes it to the module's landingPagePresenter method through the static helper below. The
 * helper rejects a null result, so get() either returns a presenter or throws.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.landingpage.LandingPageContract;
import lv.jalreto.card.ui.landingpage.LandingPagePresenter;

/**
 * Factory for ActivityModule.landingPagePresenter: passes the LandingPagePresenter to the module
 * and returns what it gives as LandingPageContract.Presenter.
 */
public final class ActivityModule_LandingPagePresenterFactory implements Factory<LandingPageContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted once per get(); reuse of a LandingPagePresenter depends on how this provider is
   * bound.
   */
  private final Provider<LandingPagePresenter> presenterProvider;

  private ActivityModule_LandingPagePresenterFactory(ActivityModule module,
      Provider<LandingPagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LandingPageContract.Presenter get() {
    return landingPagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LandingPagePresenterFactory create(ActivityModule module,
      Provider<LandingPagePresenter> presenterProvider) {
    return new ActivityModule_LandingPagePresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance; a null from the module makes checkNotNullFromProvides
   * throw a NullPointerException.
   */
  public static LandingPageContract.Presenter landingPagePresenter(ActivityModule instance,
      LandingPagePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.landingPagePresenter(presenter));
  }
}
