/*
 * Dagger factory for IntroPresenter that pulls Environment and Preferences from its providers each
 * time it builds a presenter.
 */
package lv.jalreto.card.ui.intro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;

public final class IntroPresenter_Factory implements Factory<IntroPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private IntroPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntroPresenter get() {
    // Builds a new presenter on every call, from whatever the two providers return at that moment.
    return newInstance(environmentProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public static IntroPresenter_Factory create(Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider) {
    return new IntroPresenter_Factory(environmentProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from ready instances, bypassing the providers.
   */
  public static IntroPresenter newInstance(Environment environment, Preferences preferences) {
    return new IntroPresenter(environment, preferences);
  }
}
