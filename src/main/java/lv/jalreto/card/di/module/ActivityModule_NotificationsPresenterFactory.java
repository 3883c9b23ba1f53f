/*
 * Supplies NotificationsContract.Presenter to the dependency graph: each get() pulls a
 * NotificationsPresenter from presenterProvider and routes it through the held ActivityModule,
 * refusing a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.notifications.NotificationsContract;
import lv.jalreto.card.ui.notifications.NotificationsPresenter;

/**
 * Factory for ActivityModule.notificationsPresenter: passes the NotificationsPresenter to the
 * module and returns what it gives as NotificationsContract.Presenter.
 */
public final class ActivityModule_NotificationsPresenterFactory implements Factory<NotificationsContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted anew on every get(), so whether callers share one presenter depends on how this
   * provider is scoped, not on this factory.
   */
  private final Provider<NotificationsPresenter> presenterProvider;

  private ActivityModule_NotificationsPresenterFactory(ActivityModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationsContract.Presenter get() {
    return notificationsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_NotificationsPresenterFactory create(ActivityModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    return new ActivityModule_NotificationsPresenterFactory(module, presenterProvider);
  }

  public static NotificationsContract.Presenter notificationsPresenter(ActivityModule instance,
      NotificationsPresenter presenter) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(presenter));
  }
}
