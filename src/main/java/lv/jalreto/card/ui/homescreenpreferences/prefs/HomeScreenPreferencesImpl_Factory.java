/*
 * Builds HomeScreenPreferencesImpl objects for Dagger from four providers, one per constructor
 * argument. On each call, get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance. The factory itself keeps no built instance.
 */
package lv.jalreto.card.ui.homescreenpreferences.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class HomeScreenPreferencesImpl_Factory implements Factory<HomeScreenPreferencesImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  public HomeScreenPreferencesImpl_Factory(
      Provider<Context> ctxProvider,
      Provider<Features> featuresProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientDataSourceProvider) {
    this.ctxProvider = ctxProvider;
    this.featuresProvider = featuresProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
  }

  /**
   * Each call constructs a new object from fresh provider values; nothing is cached in this class.
   */
  @Override
  public HomeScreenPreferencesImpl get() {
    return newInstance(
        ctxProvider.get(),
        featuresProvider.get(),
        preferencesProvider.get(),
        clientDataSourceProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor and only wraps them.
   */
  public static HomeScreenPreferencesImpl_Factory create(
      Provider<Context> ctxProvider,
      Provider<Features> featuresProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientDataSourceProvider) {
    return new HomeScreenPreferencesImpl_Factory(
        ctxProvider, featuresProvider, preferencesProvider, clientDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the four values build the object directly, without providers.
   */
  public static HomeScreenPreferencesImpl newInstance(
      Context ctx,
      Features features,
      Preferences preferences,
      ClientSource clientDataSource) {
    return new HomeScreenPreferencesImpl(ctx, features, preferences, clientDataSource);
  }
}
