/*
 * Dagger factory for DownloaderImpl. create stores a Context provider and an AuthStateHandler
 * provider. Each get call asks both providers for a value and passes the results to newInstance,
 * so every get builds a new DownloaderImpl.
 */
package lv.jalreto.card.common.downloader;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DownloaderImpl_Factory implements Factory<DownloaderImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private DownloaderImpl_Factory(Provider<Context> ctxProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public DownloaderImpl get() {
    return newInstance(ctxProvider.get(), authStateHandlerProvider.get());
  }

  public static DownloaderImpl_Factory create(Provider<Context> ctxProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new DownloaderImpl_Factory(ctxProvider, authStateHandlerProvider);
  }

  /**
   * Builds the object directly when both dependencies are already at hand, without going through
   * the providers.
   */
  public static DownloaderImpl newInstance(Context ctx, AuthStateHandler authStateHandler) {
    return new DownloaderImpl(ctx, authStateHandler);
  }
}
