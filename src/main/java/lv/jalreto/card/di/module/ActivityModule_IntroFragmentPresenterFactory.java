/*
 * Supplies an IntroFragmentContract.Presenter. get() fetches an IntroFragmentPresenter from the
 * stored provider and passes it with the module to the static introFragmentPresenter method. That
 * method calls the module and throws instead of returning null. The module and provider are fixed
 * once through create.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.intro.IntroFragmentContract;
import lv.jalreto.card.ui.intro.IntroFragmentPresenter;

/**
 * Factory for ActivityModule.introFragmentPresenter: passes the IntroFragmentPresenter to the
 * module and returns what it gives as IntroFragmentContract.Presenter.
 */
public final class ActivityModule_IntroFragmentPresenterFactory implements Factory<IntroFragmentContract.Presenter> {
  private final ActivityModule module;

  /**
   * Each get() consults this provider again; whether the same fragment presenter returns depends
   * on its binding.
   */
  private final Provider<IntroFragmentPresenter> presenterProvider;

  private ActivityModule_IntroFragmentPresenterFactory(ActivityModule module,
      Provider<IntroFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroFragmentContract.Presenter get() {
    return introFragmentPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_IntroFragmentPresenterFactory create(ActivityModule module,
      Provider<IntroFragmentPresenter> presenterProvider) {
    return new ActivityModule_IntroFragmentPresenterFactory(module, presenterProvider);
  }

  /**
   * Can run without a factory; checkNotNullFromProvides throws a NullPointerException if the
   * module yields null.
   */
  public static IntroFragmentContract.Presenter introFragmentPresenter(ActivityModule instance,
      IntroFragmentPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.introFragmentPresenter(presenter));
  }
}
