/*
 * Dagger Factory that builds a CommunicationPresenter from three providers, passed in the
 * constructor's order of client source, schedulers and disposable container. get resolves each
 * provider again on every call, so each call creates a new presenter with whatever instances the
 * providers return at that moment.
 */
package lv.jalreto.card.ui.communication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class CommunicationPresenter_Factory implements Factory<CommunicationPresenter> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private; instances come only from create.
   */
  private CommunicationPresenter_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommunicationPresenter get() {
    return newInstance(clientSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static CommunicationPresenter_Factory create(Provider<ClientSource> clientSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommunicationPresenter_Factory(clientSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static CommunicationPresenter newInstance(ClientSource clientSource, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    return new CommunicationPresenter(clientSource, schedulers, compositeDisposable);
  }
}
