/*
 * Builds ArGameInfoPresenter instances for Dagger. create keeps the three providers. Each get()
 * call asks every provider for a value and passes the values to newInstance, which calls the
 * presenter's constructor, so every get() returns a new presenter.
 */
package lv.jalreto.card.ui.argame.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;

public final class ArGameInfoPresenter_Factory implements Factory<ArGameInfoPresenter> {
  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private ArGameInfoPresenter_Factory(Provider<ArGameSource> arGameSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.arGameSourceProvider = arGameSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArGameInfoPresenter get() {
    // Whether presenters built here share a CompositeDisposable depends only on what
    // compositeDisposableProvider returns on each call.
    return newInstance(arGameSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static ArGameInfoPresenter_Factory create(Provider<ArGameSource> arGameSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ArGameInfoPresenter_Factory(arGameSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Static, so a presenter can be built from plain values without any providers.
   */
  public static ArGameInfoPresenter newInstance(ArGameSource arGameSource,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new ArGameInfoPresenter(arGameSource, compositeDisposable, schedulers);
  }
}
