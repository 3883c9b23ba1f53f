/*
 * Builds ShoppingListInitialRecommendationProviderImpl instances for Dagger from a Context
 * provider and a Gson provider. get resolves both providers on every call and passes them to
 * newInstance, so each call yields a new object. Outside code obtains the factory through create,
 * because the constructor is private.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoppingListInitialRecommendationProviderImpl_Factory implements Factory<ShoppingListInitialRecommendationProviderImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Gson> gsonProvider;

  private ShoppingListInitialRecommendationProviderImpl_Factory(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider) {
    this.ctxProvider = ctxProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShoppingListInitialRecommendationProviderImpl get() {
    // Both providers are queried on each get, so the factory itself holds no instance between
    // calls.
    return newInstance(ctxProvider.get(), gsonProvider.get());
  }

  public static ShoppingListInitialRecommendationProviderImpl_Factory create(
      Provider<Context> ctxProvider, Provider<Gson> gsonProvider) {
    return new ShoppingListInitialRecommendationProviderImpl_Factory(ctxProvider, gsonProvider);
  }

  /**
   * Builds an instance directly from values already in hand, without going through any provider.
   */
  public static ShoppingListInitialRecommendationProviderImpl newInstance(Context ctx, Gson gson) {
    return new ShoppingListInitialRecommendationProviderImpl(ctx, gson);
  }
}
