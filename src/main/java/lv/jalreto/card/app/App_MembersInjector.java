/*
 * Copies dependencies into App's injected fields, one provider for each of its six fields. create
 * captures the providers, and injectMembers then calls get on each provider once and assigns the
 * result through the matching static setter. Because the fields are assigned rather than passed to
 * a constructor, they stay null until injectMembers runs on the instance.
 */
package lv.jalreto.card.app;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.config.RemoteConfiguration;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider is kept and asked for a value on every injectMembers call rather than once here.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so instances are made only through create.
   */
  private App_MembersInjector(Provider<Schedulers> schedulersProvider,
      Provider<Features> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Analytics> analyticsProvider, Provider<Environment> environmentProvider) {

    this.schedulersProvider = schedulersProvider;
    this.featuresProvider = featuresProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Assigns fields in a fixed order: schedulers, features, preferences, remote configuration,
   * analytics, environment. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(App instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<App> create(Provider<Schedulers> schedulersProvider,
      Provider<Features> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Analytics> analyticsProvider, Provider<Environment> environmentProvider) {
    return new App_MembersInjector(schedulersProvider, featuresProvider, preferencesProvider,
        remoteConfigurationProvider, analyticsProvider, environmentProvider);
  }

  /**
   * Public static setters let the dependency component assign one field at a time without building
   * an injector.
   */
  public static void injectSchedulers(App instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectFeatures(App instance, Features features) {
    instance.features = features;
  }

  public static void injectPreferences(App instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRemoteConfiguration(App instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectAnalytics(App instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironment(App instance, Environment environment) {
    instance.environment = environment;
  }
}
