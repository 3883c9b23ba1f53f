/*
 * Hands out an IntroContract.Presenter by routing an IntroPresenter from the provider through the
 * module's introPresenter method. get() fetches the concrete presenter first, then calls the
 * module. A null module result becomes an exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.intro.IntroContract;
import lv.jalreto.card.ui.intro.IntroPresenter;

/**
 * Factory for ActivityModule.introPresenter: passes the IntroPresenter to the module and returns
 * what it gives as IntroContract.Presenter.
 */
public final class ActivityModule_IntroPresenterFactory implements Factory<IntroContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked on every get(); whether an IntroPresenter is shared depends on this provider's binding.
   */
  private final Provider<IntroPresenter> presenterProvider;

  private ActivityModule_IntroPresenterFactory(ActivityModule module,
      Provider<IntroPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroContract.Presenter get() {
    return introPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_IntroPresenterFactory create(ActivityModule module,
      Provider<IntroPresenter> presenterProvider) {
    return new ActivityModule_IntroPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module can be called directly; checkNotNullFromProvides throws a
   * NullPointerException on null.
   */
  public static IntroContract.Presenter introPresenter(ActivityModule instance,
      IntroPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.introPresenter(presenter));
  }
}
