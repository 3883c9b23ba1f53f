/*
 * Dagger factory for FeaturesImpl. get builds a new instance on every call, taking Preferences
 * from the provider at that moment. create wraps a provider, and newInstance builds directly from
 * a given Preferences.
 */
package lv.jalreto.card.app.features;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;

public final class FeaturesImpl_Factory implements Factory<FeaturesImpl> {
  private final Provider<Preferences> preferencesProvider;

  private FeaturesImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeaturesImpl get() {
    // No caching here, so any scoping must come from whatever holds this factory.
    return newInstance(preferencesProvider.get());
  }

  public static FeaturesImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new FeaturesImpl_Factory(preferencesProvider);
  }

  public static FeaturesImpl newInstance(Preferences preferences) {
    return new FeaturesImpl(preferences);
  }
}
