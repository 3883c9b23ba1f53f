/*
 * Provides ReportContract.Presenter by asking presenterProvider for a ReportPresenter on every
 * get() and returning what ActivityModule.reportPresenter gives back, provided it is not null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.report.ReportContract;
import lv.jalreto.card.ui.report.ReportPresenter;

/**
 * Factory for ActivityModule.reportPresenter: passes the ReportPresenter to the module and returns
 * what it gives as ReportContract.Presenter.
 */
public final class ActivityModule_ReportPresenterFactory implements Factory<ReportContract.Presenter> {
  /**
   * One module serves all get() calls; only reportPresenter is called on it.
   */
  private final ActivityModule module;

  private final Provider<ReportPresenter> presenterProvider;

  private ActivityModule_ReportPresenterFactory(ActivityModule module,
      Provider<ReportPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportContract.Presenter get() {
    // Delegates to the static method so both entry points share one null check.
    return reportPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ReportPresenterFactory create(ActivityModule module,
      Provider<ReportPresenter> presenterProvider) {
    return new ActivityModule_ReportPresenterFactory(module, presenterProvider);
  }

  public static ReportContract.Presenter reportPresenter(ActivityModule instance,
      ReportPresenter presenter) {
    // A null module result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.reportPresenter(presenter));
  }
}
