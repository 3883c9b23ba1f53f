/*
 * Dagger factory for GlideImageLoader. create stores a Context provider and an OkHttpClient
 * provider, and each get call fetches both values and passes them to newInstance. Because of this,
 * every get builds a new GlideImageLoader, whose constructor initialises Glide again.
 */
package lv.jalreto.card.common.loader;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  private final Provider<Context> ctxProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private GlideImageLoader_Factory(Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.ctxProvider = ctxProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GlideImageLoader get() {
    return newInstance(ctxProvider.get(), okHttpClientProvider.get());
  }

  public static GlideImageLoader_Factory create(Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideImageLoader_Factory(ctxProvider, okHttpClientProvider);
  }

  public static GlideImageLoader newInstance(Context ctx, OkHttpClient okHttpClient) {
    return new GlideImageLoader(ctx, okHttpClient);
  }
}
