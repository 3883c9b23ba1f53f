/*
 * Dagger Factory that keeps the module together with providers for the base URL, the OkHttp client
 * and Gson. On each get() it passes their values to SSOModule.ssoClient and refuses a null result.
 * get() itself caches nothing, so any singleton reuse happens outside this class.
 */
package lv.jalreto.card.di.module.sso;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.SsoApiClient;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for SsoApiClient, built by SSOModule.ssoClient from a base URL, an OkHttp client
 * and a Gson instance.
 */
public final class SSOModule_SsoClientFactory implements Factory<SsoApiClient> {
  /**
   * The module instance whose ssoClient method does the building; the same one is used by every
   * get().
   */
  private final SSOModule module;

  /**
   * The base URL is a plain String binding, so the component may supply it through a qualifier.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from create().
   */
  private SSOModule_SsoClientFactory(SSOModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SsoApiClient get() {
    // All three providers are called on every get(), and the module builds a new client from their
    // current values.
    return ssoClient(module, baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point for wiring; it stores the providers without calling any of them, so nothing
   * is built until get().
   */
  public static SSOModule_SsoClientFactory create(SSOModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new SSOModule_SsoClientFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }

  public static SsoApiClient ssoClient(SSOModule instance, String baseUrl, OkHttpClient okHttpClient,
      Gson gson) {
    // A null client from the module causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.ssoClient(baseUrl, okHttpClient, gson));
  }
}
