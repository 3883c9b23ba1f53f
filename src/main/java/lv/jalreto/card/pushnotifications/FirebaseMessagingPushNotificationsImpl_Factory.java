/*
 * Builds the push notification settings class for dependency injection. It holds one provider for
 * each of the six constructor arguments and resolves them each time an instance is requested.
 * create wraps the providers in a factory, get asks every provider for its current value and
 * passes it on, and newInstance calls the constructor directly with values already in hand.
 */
package lv.jalreto.card.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class FirebaseMessagingPushNotificationsImpl_Factory implements Factory<FirebaseMessagingPushNotificationsImpl> {
  /**
   * Supplies the application context; the qualifier on the constructor parameter is not repeated
   * on this provider type.
   */
  private final Provider<Context> ctxProvider;

  /**
   * Must supply the notification preferences, since the built class keeps all its flags there.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Environment> environmentProvider;

  private FirebaseMessagingPushNotificationsImpl_Factory(Provider<Context> ctxProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Environment> environmentProvider) {
    this.ctxProvider = ctxProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FirebaseMessagingPushNotificationsImpl get() {
    // Every call resolves each provider again and builds a new instance, so nothing is shared
    // between calls unless a provider itself returns the same object.
    return newInstance(ctxProvider.get(), preferencesProvider.get(), authStateHandlerProvider.get(), middlewareApiClientProvider.get(), firebaseMessagingProvider.get(), environmentProvider.get());
  }

  public static FirebaseMessagingPushNotificationsImpl_Factory create(
      Provider<Context> ctxProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Environment> environmentProvider) {
    return new FirebaseMessagingPushNotificationsImpl_Factory(ctxProvider, preferencesProvider, authStateHandlerProvider, middlewareApiClientProvider, firebaseMessagingProvider, environmentProvider);
  }

  /**
   * Constructs directly from the given values, bypassing the providers.
   */
  public static FirebaseMessagingPushNotificationsImpl newInstance(Context ctx,
      SharedPreferences preferences, AuthStateHandler authStateHandler,
      MiddlewareApiClient middlewareApiClient, FirebaseMessaging firebaseMessaging,
      Environment environment) {
    return new FirebaseMessagingPushNotificationsImpl(ctx, preferences, authStateHandler, middlewareApiClient, firebaseMessaging, environment);
  }
}
