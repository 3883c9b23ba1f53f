/*
 * Supplies ThemeChangeContract.Presenter. get() requests a ThemeChangePresenter, passes it to the
 * module's themeChangePresenter method, and returns the result after the null check. Nothing is
 * cached between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeContract;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangePresenter;

/**
 * Factory for ActivityModule.themeChangePresenter: passes the ThemeChangePresenter to the module
 * and returns what it gives as ThemeChangeContract.Presenter.
 */
public final class ActivityModule_ThemeChangePresenterFactory implements Factory<ThemeChangeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Provider of the concrete presenter, read once per get().
   */
  private final Provider<ThemeChangePresenter> presenterProvider;

  private ActivityModule_ThemeChangePresenterFactory(ActivityModule module,
      Provider<ThemeChangePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ThemeChangeContract.Presenter get() {
    // The provider runs first; if it throws, the module method is never reached.
    return themeChangePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ThemeChangePresenterFactory create(ActivityModule module,
      Provider<ThemeChangePresenter> presenterProvider) {
    return new ActivityModule_ThemeChangePresenterFactory(module, presenterProvider);
  }

  /**
   * Usable directly with a module and a presenter in hand, giving the same checked result as
   * get().
   */
  public static ThemeChangeContract.Presenter themeChangePresenter(ActivityModule instance,
      ThemeChangePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.themeChangePresenter(presenter));
  }
}
