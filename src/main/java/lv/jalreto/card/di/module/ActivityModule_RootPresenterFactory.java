/*
 * Binds RootContract.Presenter: each get() obtains a RootPresenter from presenterProvider and lets
 * the held ActivityModule return it as the contract type, rejecting null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.RootPresenter;

/**
 * Factory for ActivityModule.rootPresenter: passes the RootPresenter to the module and returns
 * what it gives as RootContract.Presenter.
 */
public final class ActivityModule_RootPresenterFactory implements Factory<RootContract.Presenter> {
  private final ActivityModule module;

  /**
   * Read on every get() without caching, so any reuse of one RootPresenter comes from this
   * provider.
   */
  private final Provider<RootPresenter> presenterProvider;

  private ActivityModule_RootPresenterFactory(ActivityModule module,
      Provider<RootPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RootContract.Presenter get() {
    return rootPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_RootPresenterFactory create(ActivityModule module,
      Provider<RootPresenter> presenterProvider) {
    return new ActivityModule_RootPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding also works with a module and presenter given directly; null from
   * rootPresenter throws.
   */
  public static RootContract.Presenter rootPresenter(ActivityModule instance,
      RootPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.rootPresenter(presenter));
  }
}
