/*
 * Dagger factory that supplies OfferSourceImpl: create() stores eight providers, and each get()
 * pulls one value from every provider in constructor order and passes them to newInstance, which
 * builds a new instance.
 */
package lv.jalreto.card.data.database.repository.offer;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferSourceImpl_Factory implements Factory<OfferSourceImpl> {
  // Supplies the Context the constructor takes as its first argument.
  private final Provider<Context> ctxProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Gson> gsonProvider;

  // The pet offer and coupon sources are injected so that update() can replace their data.
  private final Provider<PetOffersSource> petOffersSourceProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Preferences> preferencesProvider;

  // Provides the middleware client used for both offer refreshes.
  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  // Private; callers obtain a factory only through create().
  private OfferSourceImpl_Factory(Provider<Context> ctxProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Gson> gsonProvider,
      Provider<PetOffersSource> petOffersSourceProvider,
      Provider<CouponSource> couponSourceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    this.ctxProvider = ctxProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.petOffersSourceProvider = petOffersSourceProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
  }

  @Override
  public OfferSourceImpl get() {
    // Argument order mirrors the OfferSourceImpl constructor: context, auth handler, Gson, pet
    // offers source, coupon source, database, preferences, API client. Every call resolves all
    // eight providers and builds a new source.
    return newInstance(ctxProvider.get(), authStateHandlerProvider.get(), gsonProvider.get(), petOffersSourceProvider.get(), couponSourceProvider.get(), appDatabaseProvider.get(), preferencesProvider.get(), middlewareApiClientProvider.get());
  }

  // Only wraps the providers; none of them is resolved until get().
  public static OfferSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Gson> gsonProvider,
      Provider<PetOffersSource> petOffersSourceProvider,
      Provider<CouponSource> couponSourceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    return new OfferSourceImpl_Factory(ctxProvider, authStateHandlerProvider, gsonProvider, petOffersSourceProvider, couponSourceProvider, appDatabaseProvider, preferencesProvider, middlewareApiClientProvider);
  }

  // Builds the source from dependencies already in hand, without any provider.
  public static OfferSourceImpl newInstance(Context ctx, AuthStateHandler authStateHandler,
      Gson gson, PetOffersSource petOffersSource, CouponSource couponSource,
      AppDatabase appDatabase, Preferences preferences,
      MiddlewareApiClient middlewareApiClient) {
    return new OfferSourceImpl(ctx, authStateHandler, gson, petOffersSource, couponSource, appDatabase, preferences, middlewareApiClient);
  }
}
