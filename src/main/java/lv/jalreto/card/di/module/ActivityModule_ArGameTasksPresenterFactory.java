/*
 * Supplies an ArGameTasksContract.Presenter by having the held ActivityModule convert a concrete
 * ArGameTasksPresenter into the contract type. get() first pulls the concrete presenter from its
 * provider, then passes it with the module to the static arGameTasksPresenter method, which calls
 * the module and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksPresenter;

/**
 * Factory for ActivityModule.arGameTasksPresenter: passes the ArGameTasksPresenter to the module
 * and returns what it gives as ArGameTasksContract.Presenter.
 */
public final class ActivityModule_ArGameTasksPresenterFactory implements Factory<ArGameTasksContract.Presenter> {
  private final ActivityModule module;

  /**
   * Called once per get(), so whether callers share one presenter depends on how this provider is
   * bound.
   */
  private final Provider<ArGameTasksPresenter> presenterProvider;

  private ActivityModule_ArGameTasksPresenterFactory(ActivityModule module,
      Provider<ArGameTasksPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArGameTasksContract.Presenter get() {
    return arGameTasksPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ArGameTasksPresenterFactory create(ActivityModule module,
      Provider<ArGameTasksPresenter> presenterProvider) {
    return new ActivityModule_ArGameTasksPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the conversion can run without a factory instance; if the module returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static ArGameTasksContract.Presenter arGameTasksPresenter(ActivityModule instance,
      ArGameTasksPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.arGameTasksPresenter(presenter));
  }
}
