/*
 * Dagger factory that builds StorePresenter from three providers. create stores the providers.
 * Each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when the dependencies are already
 * at hand.
 */
package lv.jalreto.card.ui.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.store.StoreSource;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private StorePresenter_Factory(Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StorePresenter get() {
    // Providers are read on every call, so whether two presenters share a CompositeDisposable
    // depends only on how that provider is bound.
    return newInstance(storeDataSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static StorePresenter_Factory create(Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new StorePresenter_Factory(storeDataSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  public static StorePresenter newInstance(StoreSource storeDataSource,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new StorePresenter(storeDataSource, compositeDisposable, schedulers);
  }
}
