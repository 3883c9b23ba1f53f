/*
 * Builds AccountPresenter objects: create stores one provider per constructor argument, and each
 * get pulls a value from every provider and passes them to newInstance.
 */
package lv.jalreto.card.ui.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private AccountPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountPresenter get() {
    // Each call asks all four providers again and returns a new presenter; whether arguments are
    // shared between presenters depends on the providers.
    return newInstance(analyticsProvider.get(), clientSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private; providers are stored, not
   * called, until get.
   */
  public static AccountPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountPresenter_Factory(analyticsProvider, clientSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Lets code that already holds the four values build a presenter without providers.
   */
  public static AccountPresenter newInstance(Analytics analytics, ClientSource clientSource,
      Schedulers schedulers, CompositeDisposable compositeDisposable) {
    return new AccountPresenter(analytics, clientSource, schedulers, compositeDisposable);
  }
}
