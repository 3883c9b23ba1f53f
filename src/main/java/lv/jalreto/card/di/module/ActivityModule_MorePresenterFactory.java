/*
 * Produces a MoreContract.Presenter by passing a MorePresenter from the provider to the module's
 * morePresenter method. get() repeats the lookup and module call each time. A null module result
 * is turned into an exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.more.MorePresenter;

/**
 * Factory for ActivityModule.morePresenter: passes the MorePresenter to the module and returns
 * what it gives as MoreContract.Presenter.
 */
public final class ActivityModule_MorePresenterFactory implements Factory<MoreContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried on every get(); reuse of a MorePresenter depends on how this provider is bound.
   */
  private final Provider<MorePresenter> presenterProvider;

  private ActivityModule_MorePresenterFactory(ActivityModule module,
      Provider<MorePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoreContract.Presenter get() {
    return morePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_MorePresenterFactory create(ActivityModule module,
      Provider<MorePresenter> presenterProvider) {
    return new ActivityModule_MorePresenterFactory(module, presenterProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static MoreContract.Presenter morePresenter(ActivityModule instance,
      MorePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.morePresenter(presenter));
  }
}
