/*
 * Creates DefaultPreferences for the Dagger graph. The context, app info and environment are
 * resolved on each get() call. The encryptor and auth-state handler are passed as Lazy wrappers
 * from DoubleCheck.lazy, so they are not created while DefaultPreferences is being built. Each
 * such wrapper creates its value on the first Lazy.get() and then returns that same instance. The
 * constructor is private, so instances come only from create, and newInstance builds a
 * DefaultPreferences from plain values and Lazy handles.
 */
package lv.jalreto.card.common.preferences;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DefaultPreferences_Factory implements Factory<DefaultPreferences> {
  private final Provider<Context> ctxProvider;

  private final Provider<Encryptor> encryptorProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private DefaultPreferences_Factory(Provider<Context> ctxProvider,
      Provider<Encryptor> encryptorProvider, Provider<AppInfo> appInfoProvider,
      Provider<Environment> environmentProvider, Provider<AuthStateHandler> authStateHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.encryptorProvider = encryptorProvider;
    this.appInfoProvider = appInfoProvider;
    this.environmentProvider = environmentProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public DefaultPreferences get() {
    // Each call makes new Lazy wrappers, so two DefaultPreferences objects don't share one
    // resolved encryptor or auth-state handler through this factory.
    return newInstance(ctxProvider.get(), DoubleCheck.lazy(encryptorProvider), appInfoProvider.get(), environmentProvider.get(), DoubleCheck.lazy(authStateHandlerProvider));
  }

  public static DefaultPreferences_Factory create(Provider<Context> ctxProvider,
      Provider<Encryptor> encryptorProvider, Provider<AppInfo> appInfoProvider,
      Provider<Environment> environmentProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new DefaultPreferences_Factory(ctxProvider, encryptorProvider, appInfoProvider, environmentProvider, authStateHandlerProvider);
  }

  public static DefaultPreferences newInstance(Context ctx, Lazy<Encryptor> encryptor,
      AppInfo appInfo, Environment environment, Lazy<AuthStateHandler> lazyAuthStateHandler) {
    return new DefaultPreferences(ctx, encryptor, appInfo, environment, lazyAuthStateHandler);
  }
}
