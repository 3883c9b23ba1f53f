/*
 * Supplies ShoppingListApiRefreshStrategy instances to Dagger: get reads the base URL string from
 * the provider on every call and builds a new strategy from it, so nothing is cached here.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListApiRefreshStrategy_Factory implements Factory<ShoppingListApiRefreshStrategy> {
  private final Provider<String> apiUrlProvider;

  public ShoppingListApiRefreshStrategy_Factory(Provider<String> apiUrlProvider) {
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public ShoppingListApiRefreshStrategy get() {
    return newInstance(apiUrlProvider.get());
  }

  public static ShoppingListApiRefreshStrategy_Factory create(Provider<String> apiUrlProvider) {
    return new ShoppingListApiRefreshStrategy_Factory(apiUrlProvider);
  }

  /**
   * Builds a strategy from an already resolved URL string without going through a provider.
   */
  public static ShoppingListApiRefreshStrategy newInstance(String apiUrl) {
    return new ShoppingListApiRefreshStrategy(apiUrl);
  }
}
