/*
 * Dagger factory for the map from Country to RimiApiClient. get() resolves the @RimiApi URL
 * template, Gson and OkHttpClient and passes them to ApiModule.rimiApiClients, which builds one
 * Retrofit client per country. This class keeps no map, so each get() builds a fresh map of three
 * clients.
 */
package lv.jalreto.card.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.RimiApiClient;

import okhttp3.OkHttpClient;

public final class ApiModule_RimiApiClientsFactory implements Factory<Map<Country, RimiApiClient>> {
  private final ApiModule module;

  private final Provider<String> rimiApiUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ApiModule_RimiApiClientsFactory(ApiModule module, Provider<String> rimiApiUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.rimiApiUrlProvider = rimiApiUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Map<Country, RimiApiClient> get() {
    return rimiApiClients(module, rimiApiUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_RimiApiClientsFactory create(ApiModule module,
      Provider<String> rimiApiUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_RimiApiClientsFactory(module, rimiApiUrlProvider, gsonProvider, okHttpClientProvider);
  }

  public static Map<Country, RimiApiClient> rimiApiClients(ApiModule instance, String rimiApiUrl,
      Gson gson, OkHttpClient okHttpClient) {
    // Only the map itself is checked for null, and its entries are not inspected. A malformed
    // template makes the module method throw before this check runs.
    return Preconditions.checkNotNullFromProvides(instance.rimiApiClients(rimiApiUrl, gson, okHttpClient));
  }
}
