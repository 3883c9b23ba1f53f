/*
 * Produces a LeafletContract.Presenter. get() fetches a LeafletPresenter from the stored provider
 * and has the module return it as the contract type through the static helper. A null from the
 * module becomes an exception rather than a return value.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.leaflet.LeafletContract;
import lv.jalreto.card.ui.leaflet.LeafletPresenter;

/**
 * Factory for ActivityModule.leafletPresenter: passes the LeafletPresenter to the module and
 * returns what it gives as LeafletContract.Presenter.
 */
public final class ActivityModule_LeafletPresenterFactory implements Factory<LeafletContract.Presenter> {
  private final ActivityModule module;

  /**
   * Called once per get(); whether LeafletPresenter instances repeat depends on this provider's
   * binding.
   */
  private final Provider<LeafletPresenter> presenterProvider;

  private ActivityModule_LeafletPresenterFactory(ActivityModule module,
      Provider<LeafletPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LeafletContract.Presenter get() {
    return leafletPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LeafletPresenterFactory create(ActivityModule module,
      Provider<LeafletPresenter> presenterProvider) {
    return new ActivityModule_LeafletPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module call needs no instance; checkNotNullFromProvides throws a
   * NullPointerException on null.
   */
  public static LeafletContract.Presenter leafletPresenter(ActivityModule instance,
      LeafletPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.leafletPresenter(presenter));
  }
}
