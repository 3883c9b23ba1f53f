/*
 * Dagger factory for StoreChoosePresenter. It keeps providers for the presenter's three
 * constructor dependencies. On each get it takes one instance from each provider and builds the
 * presenter through newInstance. create does the same as the constructor. newInstance builds a
 * presenter directly when the dependencies are already available.
 */
package lv.jalreto.card.ui.storechoose;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.store.StoreSource;

public final class StoreChoosePresenter_Factory implements Factory<StoreChoosePresenter> {
  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  public StoreChoosePresenter_Factory(Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoreChoosePresenter get() {
    // Each call creates a new presenter. Whether its dependencies are shared between presenters
    // depends on what the providers return.
    return newInstance(storeDataSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static StoreChoosePresenter_Factory create(
      Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new StoreChoosePresenter_Factory(storeDataSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  public static StoreChoosePresenter newInstance(StoreSource storeDataSource,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new StoreChoosePresenter(storeDataSource, compositeDisposable, schedulers);
  }
}
