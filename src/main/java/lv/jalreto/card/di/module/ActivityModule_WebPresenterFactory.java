/*
 * Returns WebContract.Presenter. get() fetches a WebPresenter, passes it to the module's
 * webPresenter method, and returns the result after the null check. No result is cached across
 * calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebPresenter;

/**
 * Factory for ActivityModule.webPresenter: passes the WebPresenter to the module and returns what
 * it gives as WebContract.Presenter.
 */
public final class ActivityModule_WebPresenterFactory implements Factory<WebContract.Presenter> {
  private final ActivityModule module;

  /**
   * Supplies the concrete WebPresenter for each get().
   */
  private final Provider<WebPresenter> presenterProvider;

  private ActivityModule_WebPresenterFactory(ActivityModule module,
      Provider<WebPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebContract.Presenter get() {
    // The provider is evaluated before the module method runs.
    return webPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_WebPresenterFactory create(ActivityModule module,
      Provider<WebPresenter> presenterProvider) {
    return new ActivityModule_WebPresenterFactory(module, presenterProvider);
  }

  public static WebContract.Presenter webPresenter(ActivityModule instance,
      WebPresenter presenter) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.webPresenter(presenter));
  }
}
