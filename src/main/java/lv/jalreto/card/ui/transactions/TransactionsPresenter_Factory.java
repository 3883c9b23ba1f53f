/*
 * Builds TransactionsPresenter instances for Dagger. create stores one provider per constructor
 * argument, and each get call asks every provider for a value and passes the seven values, in
 * constructor order, to newInstance. newInstance can also be called on its own with ready-made
 * dependencies. Whether presenters share dependencies depends on what each provider returns.
 */
package lv.jalreto.card.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransactionsPresenter_Factory implements Factory<TransactionsPresenter> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TransactionSource> transactionSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // The constructor is private, so create is the only way to obtain a factory.
  private TransactionsPresenter_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<CampaignSource> campaignSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<TransactionSource> transactionSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.campaignSourceProvider = campaignSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.transactionSourceProvider = transactionSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TransactionsPresenter get() {
    // Each call builds a new presenter; providers are queried at that moment, not when the factory
    // is created.
    return newInstance(clientSourceProvider.get(), campaignSourceProvider.get(), analyticsProvider.get(), transactionSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static TransactionsPresenter_Factory create(Provider<ClientSource> clientSourceProvider,
      Provider<CampaignSource> campaignSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<TransactionSource> transactionSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TransactionsPresenter_Factory(clientSourceProvider, campaignSourceProvider, analyticsProvider, transactionSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  public static TransactionsPresenter newInstance(ClientSource clientSource,
      CampaignSource campaignSource, Analytics analytics, TransactionSource transactionSource,
      Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable) {
    // This direct constructor call lets callers that already hold the dependencies skip the
    // providers.
    return new TransactionsPresenter(clientSource, campaignSource, analytics, transactionSource, schedulers, preferences, compositeDisposable);
  }
}
