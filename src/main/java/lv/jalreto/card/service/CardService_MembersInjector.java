/*
 * Writes the six injected fields of a CardService. injectMembers calls each provider once per
 * injection and passes the value to the matching static inject method, in the fixed order
 * localization, analytics, preferences, client source, sync time provider, schedulers. Each static
 * method is a plain field assignment, so any one of them can also be called alone to set a single
 * field.
 */
package lv.jalreto.card.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;

/**
 * Dagger MembersInjector for CardService. It fills the service's localization, analytics,
 * preferences, client source, sync time provider and schedulers.
 */
public final class CardService_MembersInjector implements MembersInjector<CardService> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  /**
   * Unlike its neighbours it has no Provider suffix, but it is still a Provider; get() on it
   * yields the SyncTimeProvider.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private; instances come only from create.
   */
  private CardService_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<SyncTimeProvider> syncTimeProvider,
      Provider<Schedulers> schedulersProvider) {
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void injectMembers(CardService instance) {
    // All six values are fetched at injection time; if one provider throws, the fields after it in
    // this sequence stay unset.
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectClientDataSource(instance, clientDataSourceProvider.get());
    injectSyncTimeProvider(instance, syncTimeProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Argument order must match the constructor's. All six types differ here, so a swapped argument
   * would fail to compile.
   */
  public static MembersInjector<CardService> create(Provider<Localization> localizationProvider,
      Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<SyncTimeProvider> syncTimeProvider,
      Provider<Schedulers> schedulersProvider) {
    return new CardService_MembersInjector(localizationProvider, analyticsProvider,
        preferencesProvider, clientDataSourceProvider, syncTimeProvider, schedulersProvider);
  }

  public static void injectLocalization(CardService instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(CardService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(CardService instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * CardService reads the stored client from this source when it answers a reader.
   */
  public static void injectClientDataSource(CardService instance, ClientSource clientDataSource) {
    instance.clientDataSource = clientDataSource;
  }

  public static void injectSyncTimeProvider(CardService instance,
      SyncTimeProvider syncTimeProvider) {
    // CardService clears the client sync time through this object after each successful answer.
    instance.syncTimeProvider = syncTimeProvider;
  }

  public static void injectSchedulers(CardService instance, Schedulers schedulers) {
    // CardService subscribes its client lookup on the io scheduler of this object.
    instance.schedulers = schedulers;
  }
}
