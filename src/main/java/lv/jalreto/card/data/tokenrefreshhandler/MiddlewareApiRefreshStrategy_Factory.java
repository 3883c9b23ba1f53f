/*
 * Dagger factory for MiddlewareApiRefreshStrategy: create stores a Provider of String, and each
 * get call passes the string it supplies as the API URL to a new strategy built through
 * newInstance.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MiddlewareApiRefreshStrategy_Factory implements Factory<MiddlewareApiRefreshStrategy> {
  private final Provider<String> apiUrlProvider;

  private MiddlewareApiRefreshStrategy_Factory(Provider<String> apiUrlProvider) {
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public MiddlewareApiRefreshStrategy get() {
    return newInstance(apiUrlProvider.get());
  }

  public static MiddlewareApiRefreshStrategy_Factory create(Provider<String> apiUrlProvider) {
    return new MiddlewareApiRefreshStrategy_Factory(apiUrlProvider);
  }

  public static MiddlewareApiRefreshStrategy newInstance(String apiUrl) {
    return new MiddlewareApiRefreshStrategy(apiUrl);
  }
}
