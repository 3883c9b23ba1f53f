/*
 * Dagger Factory for ConsentsPresenter: create stores three providers, and each get call resolves
 * them again and builds a new presenter through newInstance. Each presenter therefore gets its
 * CompositeDisposable from the provider at that moment, so whether two presenters share one
 * depends only on how that provider is bound.
 */
package lv.jalreto.card.ui.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class ConsentsPresenter_Factory implements Factory<ConsentsPresenter> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private; instances come only from create.
   */
  private ConsentsPresenter_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConsentsPresenter get() {
    return newInstance(clientSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static ConsentsPresenter_Factory create(Provider<ClientSource> clientSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConsentsPresenter_Factory(clientSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready values, without any provider.
   */
  public static ConsentsPresenter newInstance(ClientSource clientSource, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    return new ConsentsPresenter(clientSource, schedulers, compositeDisposable);
  }
}
