/*
 * Supplies a GamesContract.Presenter for injection. get() takes a GamesPresenter from the stored
 * provider and routes it, with the module, into the static gamesContractPresenter method. That
 * method returns the module's result unless it is null, in which case it throws.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.games.GamesContract;
import lv.jalreto.card.ui.games.GamesPresenter;

/**
 * Factory for ActivityModule.gamesContractPresenter: passes the GamesPresenter to the module and
 * returns what it gives as GamesContract.Presenter.
 */
public final class ActivityModule_GamesContractPresenterFactory implements Factory<GamesContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried on each get(); whether GamesPresenter instances are shared depends on this provider's
   * binding.
   */
  private final Provider<GamesPresenter> presenterProvider;

  private ActivityModule_GamesContractPresenterFactory(ActivityModule module,
      Provider<GamesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GamesContract.Presenter get() {
    return gamesContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_GamesContractPresenterFactory create(ActivityModule module,
      Provider<GamesPresenter> presenterProvider) {
    return new ActivityModule_GamesContractPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module call works without an instance; checkNotNullFromProvides throws a
   * NullPointerException on a null return.
   */
  public static GamesContract.Presenter gamesContractPresenter(ActivityModule instance,
      GamesPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.gamesContractPresenter(presenter));
  }
}
