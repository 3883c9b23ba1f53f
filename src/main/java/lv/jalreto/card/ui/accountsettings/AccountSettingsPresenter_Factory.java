/*
 * Dagger Factory for AccountSettingsPresenter. It keeps one Provider for each constructor argument
 * and builds a presenter each time get is called. The private constructor means instances come
 * only from create. newInstance is the single place that calls the presenter constructor, and it
 * can be called directly without providers.
 */
package lv.jalreto.card.ui.accountsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private AccountSettingsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountSettingsPresenter get() {
    // Each call asks every provider again and builds a new presenter. Whether the arguments are
    // shared between presenters depends on how the providers are bound.
    return newInstance(analyticsProvider.get(), clientSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static AccountSettingsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are stored as given and not called until get runs.
    return new AccountSettingsPresenter_Factory(analyticsProvider, clientSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  public static AccountSettingsPresenter newInstance(Analytics analytics,
      ClientSource clientSource, Schedulers schedulers, CompositeDisposable compositeDisposable) {
    // The argument order must match the presenter constructor: analytics, client source,
    // schedulers, disposable container.
    return new AccountSettingsPresenter(analytics, clientSource, schedulers, compositeDisposable);
  }
}
