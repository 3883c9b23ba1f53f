/*
 * Builds MorePresenter instances for Dagger. It keeps one Provider for each constructor
 * dependency, and get() asks every provider for a value and hands the values to newInstance, which
 * calls the constructor directly. The private constructor leaves the static create method as the
 * only way to obtain a factory. Each get() call builds a new presenter, while whether its
 * dependencies are shared between presenters depends on how their providers are scoped.
 */
package lv.jalreto.card.ui.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<CampaignSource> campaignSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AssetSource> assetSourceProvider;

  // Unlike the other fields, its name lacks the Provider suffix, but it holds a Provider of
  // SyncTimeProvider.
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private MorePresenter_Factory(Provider<CampaignSource> campaignSourceProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider, Provider<AssetSource> assetSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    this.campaignSourceProvider = campaignSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.preferencesProvider = preferencesProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public MorePresenter get() {
    // The providers are queried in constructor parameter order. All nine types are distinct, so a
    // swapped argument fails to compile instead of passing the wrong dependency.
    return newInstance(campaignSourceProvider.get(), analyticsProvider.get(), featuresProvider.get(), clientSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get(), preferencesProvider.get(), assetSourceProvider.get(), syncTimeProvider.get());
  }

  public static MorePresenter_Factory create(Provider<CampaignSource> campaignSourceProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider, Provider<AssetSource> assetSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    return new MorePresenter_Factory(campaignSourceProvider, analyticsProvider, featuresProvider, clientSourceProvider, schedulersProvider, compositeDisposableProvider, preferencesProvider, assetSourceProvider, syncTimeProvider);
  }

  // Constructs the presenter from ready-made values, for callers that already hold the
  // dependencies and not their providers.
  public static MorePresenter newInstance(CampaignSource campaignSource, Analytics analytics,
      Features features, ClientSource clientSource, Schedulers schedulers,
      CompositeDisposable compositeDisposable, Preferences preferences, AssetSource assetSource,
      SyncTimeProvider syncTimeProvider) {
    return new MorePresenter(campaignSource, analytics, features, clientSource, schedulers, compositeDisposable, preferences, assetSource, syncTimeProvider);
  }
}
