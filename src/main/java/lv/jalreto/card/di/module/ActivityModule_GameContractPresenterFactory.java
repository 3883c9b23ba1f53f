/*
 * Hands out a GameContract.Presenter by passing a GamePresenter from the provider through the
 * module's gameContractPresenter method. get() always fetches the concrete presenter before
 * calling the module. The static helper blocks a null return from the module.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.game.GameContract;
import lv.jalreto.card.ui.game.GamePresenter;

/**
 * Factory for ActivityModule.gameContractPresenter: passes the GamePresenter to the module and
 * returns what it gives as GameContract.Presenter.
 */
public final class ActivityModule_GameContractPresenterFactory implements Factory<GameContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked anew on every get(), so reuse of a GamePresenter depends on how this provider is bound.
   */
  private final Provider<GamePresenter> presenterProvider;

  private ActivityModule_GameContractPresenterFactory(ActivityModule module,
      Provider<GamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GameContract.Presenter get() {
    return gameContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_GameContractPresenterFactory create(ActivityModule module,
      Provider<GamePresenter> presenterProvider) {
    return new ActivityModule_GameContractPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory; checkNotNullFromProvides throws a NullPointerException on a null
   * result from the module.
   */
  public static GameContract.Presenter gameContractPresenter(ActivityModule instance,
      GamePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.gameContractPresenter(presenter));
  }
}
