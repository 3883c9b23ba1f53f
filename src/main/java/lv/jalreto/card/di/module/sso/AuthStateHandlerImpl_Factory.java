/*
 * Dagger factory that builds AuthStateHandlerImpl from four providers for context, preferences,
 * AppAuth configuration and schedulers. Every get() asks each provider afresh and calls the
 * constructor, so any single-instance behaviour must come from the component's scoping rather than
 * from this class.
 */
package lv.jalreto.card.di.module.sso;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;

import net.openid.appauth.AppAuthConfiguration;

public final class AuthStateHandlerImpl_Factory implements Factory<AuthStateHandlerImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  private final Provider<Schedulers> schedulersProvider;

  private AuthStateHandlerImpl_Factory(Provider<Context> ctxProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Schedulers> schedulersProvider) {
    this.ctxProvider = ctxProvider;
    this.preferencesProvider = preferencesProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthStateHandlerImpl get() {
    // Provider values are fetched in constructor-parameter order and passed straight to
    // newInstance.
    return newInstance(ctxProvider.get(), preferencesProvider.get(), appAuthConfigurationProvider.get(), schedulersProvider.get());
  }

  public static AuthStateHandlerImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Schedulers> schedulersProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AuthStateHandlerImpl_Factory(ctxProvider, preferencesProvider, appAuthConfigurationProvider, schedulersProvider);
  }

  public static AuthStateHandlerImpl newInstance(Context ctx, Preferences preferences,
      AppAuthConfiguration appAuthConfiguration, Schedulers schedulers) {
    // Builds a handler directly from ready values, bypassing the providers; the constructor reads
    // the saved auth state from preferences at this point.
    return new AuthStateHandlerImpl(ctx, preferences, appAuthConfiguration, schedulers);
  }
}
