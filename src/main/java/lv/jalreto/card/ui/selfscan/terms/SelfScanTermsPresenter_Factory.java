/*
 * Builds SelfScanTermsPresenter objects for Dagger. create wraps the three providers, and each get
 * call asks every provider for a value and passes the three values to newInstance, which calls the
 * presenter constructor directly. Whether get returns presenters with shared or separate
 * dependencies depends only on how those providers are bound.
 */
package lv.jalreto.card.ui.selfscan.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class SelfScanTermsPresenter_Factory implements Factory<SelfScanTermsPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private, so instances come only from create.
   */
  private SelfScanTermsPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<Schedulers> schedulersProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SelfScanTermsPresenter get() {
    // The argument order here must match newInstance and the presenter constructor. The three
    // types differ, so a mismatch fails to compile rather than swapping values.
    return newInstance(
        compositeDisposableProvider.get(), clientDataSourceProvider.get(), schedulersProvider.get());
  }

  public static SelfScanTermsPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<Schedulers> schedulersProvider) {
    return new SelfScanTermsPresenter_Factory(
        compositeDisposableProvider, clientDataSourceProvider, schedulersProvider);
  }

  /**
   * Bypasses the providers: the caller supplies the disposable container, client source and
   * schedulers in constructor order.
   */
  public static SelfScanTermsPresenter newInstance(
      CompositeDisposable compositeDisposable,
      ClientSource clientDataSource,
      Schedulers schedulers) {
    return new SelfScanTermsPresenter(compositeDisposable, clientDataSource, schedulers);
  }
}
