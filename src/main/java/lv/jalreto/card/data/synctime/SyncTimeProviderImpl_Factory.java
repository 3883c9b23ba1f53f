/*
 * Dagger factory for SyncTimeProviderImpl: create stores a Provider of Environment, and each get
 * call asks it for an Environment and builds a new instance through newInstance, so every get
 * yields a separate map of sync times.
 */
package lv.jalreto.card.data.synctime;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;

public final class SyncTimeProviderImpl_Factory implements Factory<SyncTimeProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private SyncTimeProviderImpl_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SyncTimeProviderImpl get() {
    return newInstance(environmentProvider.get());
  }

  public static SyncTimeProviderImpl_Factory create(Provider<Environment> environmentProvider) {
    return new SyncTimeProviderImpl_Factory(environmentProvider);
  }

  public static SyncTimeProviderImpl newInstance(Environment environment) {
    return new SyncTimeProviderImpl(environment);
  }
}
