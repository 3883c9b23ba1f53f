/*
 * Builds ShoppingListUseCaseImpl for Dagger from nine dependency providers, one for each
 * constructor argument of the use case. create stores the providers and returns a factory. Each
 * call to get reads every provider once and passes the values to newInstance in constructor order,
 * so each call returns a new use case wired with whatever instances the providers hand out at that
 * moment. newInstance can also be called directly when the dependencies are already at hand.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class ShoppingListUseCaseImpl_Factory implements Factory<ShoppingListUseCaseImpl> {
  /**
   * Each field holds a provider rather than a resolved value, so dependencies are looked up only
   * when get is called.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  /**
   * Named without the Provider suffix used by the other fields, but it holds a provider like the
   * rest and is resolved the same way in get.
   */
  private final Provider<ShoppingListInitialRecommendationProvider> shoppingListInitialRecommendationProvider;

  private final Provider<RecommendationSource> recommendationSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so create is the only way to build the factory from outside the class.
   */
  private ShoppingListUseCaseImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<ShoppingListInitialRecommendationProvider> shoppingListInitialRecommendationProvider,
      Provider<RecommendationSource> recommendationSourceProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.shoppingListSynchronizationProvider = shoppingListSynchronizationProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
    this.shoppingListInitialRecommendationProvider = shoppingListInitialRecommendationProvider;
    this.recommendationSourceProvider = recommendationSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ShoppingListUseCaseImpl get() {
    // The arguments must stay in the order of the ShoppingListUseCaseImpl constructor. All nine
    // parameters are distinct types, so a mismatch fails to compile. get does not cache anything:
    // two calls give two separate use cases, and any shared state depends on the scope of the
    // instances the providers return.
    return newInstance(authStateHandlerProvider.get(), shoppingListSynchronizationProvider.get(), middlewareApiClientProvider.get(), shoppingListSourceProvider.get(), shoppingListItemSourceProvider.get(), shoppingListInitialRecommendationProvider.get(), recommendationSourceProvider.get(), preferencesProvider.get(), environmentProvider.get());
  }

  public static ShoppingListUseCaseImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<ShoppingListInitialRecommendationProvider> shoppingListInitialRecommendationProvider,
      Provider<RecommendationSource> recommendationSourceProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    // Passes the providers through unchanged; nothing is resolved until get is called on the
    // returned factory.
    return new ShoppingListUseCaseImpl_Factory(authStateHandlerProvider, shoppingListSynchronizationProvider, middlewareApiClientProvider, shoppingListSourceProvider, shoppingListItemSourceProvider, shoppingListInitialRecommendationProvider, recommendationSourceProvider, preferencesProvider, environmentProvider);
  }

  public static ShoppingListUseCaseImpl newInstance(AuthStateHandler authStateHandler,
      ShoppingListSynchronization shoppingListSynchronization,
      MiddlewareApiClient middlewareApiClient, ShoppingListSource shoppingListSource,
      ShoppingListItemSource shoppingListItemSource,
      ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider,
      RecommendationSource recommendationSource, Preferences preferences,
      Environment environment) {
    // Calls the use case constructor directly with values already in hand, without consulting any
    // provider.
    return new ShoppingListUseCaseImpl(authStateHandler, shoppingListSynchronization, middlewareApiClient, shoppingListSource, shoppingListItemSource, shoppingListInitialRecommendationProvider, recommendationSource, preferences, environment);
  }
}
