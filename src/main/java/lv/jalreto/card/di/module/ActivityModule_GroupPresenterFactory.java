/*
 * Gives out a GroupContract.Presenter. get() obtains a GroupPresenter from the provider and has
 * the held module return it as the contract type through the static helper. The helper turns a
 * null result into an exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.group.GroupContract;
import lv.jalreto.card.ui.group.GroupPresenter;

/**
 * Factory for ActivityModule.groupPresenter: passes the GroupPresenter to the module and returns
 * what it gives as GroupContract.Presenter.
 */
public final class ActivityModule_GroupPresenterFactory implements Factory<GroupContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once per get(); whether the same GroupPresenter is reused depends on this provider's
   * binding.
   */
  private final Provider<GroupPresenter> presenterProvider;

  private ActivityModule_GroupPresenterFactory(ActivityModule module,
      Provider<GroupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupContract.Presenter get() {
    return groupPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_GroupPresenterFactory create(ActivityModule module,
      Provider<GroupPresenter> presenterProvider) {
    return new ActivityModule_GroupPresenterFactory(module, presenterProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static GroupContract.Presenter groupPresenter(ActivityModule instance,
      GroupPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.groupPresenter(presenter));
  }
}
