/*
 * Dagger factory for MiddlewareApiClient. On each call, get() pulls the base URL, Gson and
 * OkHttpClient from their providers and hands them to ApiModule.apiClient through the static
 * helper. No instance is stored here, so every get() builds a new Retrofit client. Any sharing has
 * to come from whatever wraps this factory.
 */
package lv.jalreto.card.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.MiddlewareApiClient;

import okhttp3.OkHttpClient;

public final class ApiModule_ApiClientFactory implements Factory<MiddlewareApiClient> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ApiModule_ApiClientFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MiddlewareApiClient get() {
    return apiClient(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ApiClientFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ApiClientFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  public static MiddlewareApiClient apiClient(ApiModule instance, String baseUrl, Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.apiClient(baseUrl, gson, okHttpClient));
  }
}
