/*
 * Supplies RemoteLoggingInterceptor instances to Dagger's object graph. create stores two
 * providers, and each get call resolves a RemoteLogging and a String from them and hands both to
 * newInstance, which calls the constructor.
 */
package lv.jalreto.card.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.logging.RemoteLogging;

public final class RemoteLoggingInterceptor_Factory implements Factory<RemoteLoggingInterceptor> {
  private final Provider<RemoteLogging> remoteLoggingProvider;

  private final Provider<String> shoppingListApiUrlProvider;

  public RemoteLoggingInterceptor_Factory(Provider<RemoteLogging> remoteLoggingProvider,
      Provider<String> shoppingListApiUrlProvider) {
    this.remoteLoggingProvider = remoteLoggingProvider;
    this.shoppingListApiUrlProvider = shoppingListApiUrlProvider;
  }

  @Override
  public RemoteLoggingInterceptor get() {
    // Both providers are queried on every call and a new interceptor is built each time, since
    // nothing is cached in this class.
    return newInstance(remoteLoggingProvider.get(), shoppingListApiUrlProvider.get());
  }

  public static RemoteLoggingInterceptor_Factory create(
      Provider<RemoteLogging> remoteLoggingProvider,
      Provider<String> shoppingListApiUrlProvider) {
    return new RemoteLoggingInterceptor_Factory(remoteLoggingProvider, shoppingListApiUrlProvider);
  }

  public static RemoteLoggingInterceptor newInstance(RemoteLogging remoteLogging,
      String shoppingListApiUrl) {
    return new RemoteLoggingInterceptor(remoteLogging, shoppingListApiUrl);
  }
}
