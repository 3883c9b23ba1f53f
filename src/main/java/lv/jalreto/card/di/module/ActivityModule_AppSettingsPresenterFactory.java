/*
 * Dagger factory for one ActivityModule binding. create stores the module and a Provider of the
 * concrete presenter. Each get takes a presenter from that Provider and passes it through the
 * static helper, which calls the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.appsettings.AppSettingsContract;
import lv.jalreto.card.ui.appsettings.AppSettingsPresenter;

/**
 * Factory for ActivityModule.appSettingsPresenter: passes the AppSettingsPresenter to the module
 * and returns what it gives as AppSettingsContract.Presenter.
 */
public final class ActivityModule_AppSettingsPresenterFactory implements Factory<AppSettingsContract.Presenter> {
  /**
   * Module whose appSettingsPresenter method makes the binding, held for every get.
   */
  private final ActivityModule module;

  private final Provider<AppSettingsPresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityModule_AppSettingsPresenterFactory(ActivityModule module,
      Provider<AppSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppSettingsContract.Presenter get() {
    // Asks the Provider again on every call. Any reuse of one presenter comes from that Provider,
    // not from this factory.
    return appSettingsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_AppSettingsPresenterFactory create(ActivityModule module,
      Provider<AppSettingsPresenter> presenterProvider) {
    return new ActivityModule_AppSettingsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance.
   */
  public static AppSettingsContract.Presenter appSettingsPresenter(ActivityModule instance,
      AppSettingsPresenter presenter) {
    // Throws NullPointerException if the module method returns null, so null is never injected
    // through this binding.
    return Preconditions.checkNotNullFromProvides(instance.appSettingsPresenter(presenter));
  }
}
