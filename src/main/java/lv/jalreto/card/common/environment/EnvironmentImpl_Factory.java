/*
 * Dagger factory for EnvironmentImpl. create keeps a Context provider, and each get call fetches a
 * Context and builds a new EnvironmentImpl through newInstance. Callers that already hold a
 * Context can use newInstance directly.
 */
package lv.jalreto.card.common.environment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentImpl_Factory implements Factory<EnvironmentImpl> {
  private final Provider<Context> ctxProvider;

  private EnvironmentImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public EnvironmentImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static EnvironmentImpl_Factory create(Provider<Context> ctxProvider) {
    return new EnvironmentImpl_Factory(ctxProvider);
  }

  public static EnvironmentImpl newInstance(Context ctx) {
    return new EnvironmentImpl(ctx);
  }
}
