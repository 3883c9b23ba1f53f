/*
 * Dagger factory for the shared OkHttpClient. It holds one provider for each of the nine arguments
 * of ApiModule.okHttpClient. get() resolves all nine, in parameter order, before the client is
 * built. The refresh strategies arrive as the set assembled from @IntoSet contributions. The
 * @MiddlewareApi qualifier is what separates the URL from the other String binding, the @RimiApi
 * template. The factory keeps no reference to the client it returns, so each get() constructs a
 * new client with new interceptors.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.tokenrefreshhandler.RefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<Set<RefreshStrategy>> refreshStrategiesProvider;

  private final Provider<String> middleWareApiUrlProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The constructor is private, so instances come only from create(), which takes the providers in
   * the same order.
   */
  private ApiModule_OkHttpClientFactory(ApiModule module, Provider<Context> ctxProvider,
      Provider<Set<RefreshStrategy>> refreshStrategiesProvider,
      Provider<String> middleWareApiUrlProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Cache> cacheProvider,
      Provider<Preferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.refreshStrategiesProvider = refreshStrategiesProvider;
    this.middleWareApiUrlProvider = middleWareApiUrlProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.appInfoProvider = appInfoProvider;
    this.tokenRefreshHandlerProvider = tokenRefreshHandlerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OkHttpClient get() {
    // All nine providers are called on every get(), so each call may create fresh dependencies
    // unless their own providers reuse instances.
    return okHttpClient(module, ctxProvider.get(), refreshStrategiesProvider.get(), middleWareApiUrlProvider.get(), authStateHandlerProvider.get(), cacheProvider.get(), preferencesProvider.get(), appInfoProvider.get(), tokenRefreshHandlerProvider.get(), environmentProvider.get());
  }

  public static ApiModule_OkHttpClientFactory create(ApiModule module,
      Provider<Context> ctxProvider, Provider<Set<RefreshStrategy>> refreshStrategiesProvider,
      Provider<String> middleWareApiUrlProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Cache> cacheProvider,
      Provider<Preferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
      Provider<Environment> environmentProvider) {
    return new ApiModule_OkHttpClientFactory(module, ctxProvider, refreshStrategiesProvider, middleWareApiUrlProvider, authStateHandlerProvider, cacheProvider, preferencesProvider, appInfoProvider, tokenRefreshHandlerProvider, environmentProvider);
  }

  public static OkHttpClient okHttpClient(ApiModule instance, Context ctx,
      Set<RefreshStrategy> refreshStrategies, String middleWareApiUrl,
      AuthStateHandler authStateHandler, Cache cache, Preferences preferences, AppInfo appInfo,
      TokenRefreshHandler tokenRefreshHandler, Environment environment) {
    // Arguments are forwarded by position in the order of ApiModule.okHttpClient's parameters. A
    // null client from that method causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(ctx, refreshStrategies, middleWareApiUrl, authStateHandler, cache, preferences, appInfo, tokenRefreshHandler, environment));
  }
}
