/*
 * Builds LeafletPresenter instances from three providers. create stores the providers, and each
 * get() draws a value from each of them and passes those to newInstance, which calls the
 * presenter's constructor. Whether presenters share a source, schedulers or disposable container
 * depends on what the providers return.
 */
package lv.jalreto.card.ui.leaflet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;

public final class LeafletPresenter_Factory implements Factory<LeafletPresenter> {
  private final Provider<LeafletsSource> leafletsDataSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private LeafletPresenter_Factory(Provider<LeafletsSource> leafletsDataSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.leafletsDataSourceProvider = leafletsDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LeafletPresenter get() {
    // Every call builds a new presenter, and nothing is cached here.
    return newInstance(leafletsDataSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Instances come only through this method, because the constructor is private.
   */
  public static LeafletPresenter_Factory create(Provider<LeafletsSource> leafletsDataSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LeafletPresenter_Factory(leafletsDataSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready-made dependencies, with no providers involved.
   */
  public static LeafletPresenter newInstance(LeafletsSource leafletsDataSource, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    return new LeafletPresenter(leafletsDataSource, schedulers, compositeDisposable);
  }
}
