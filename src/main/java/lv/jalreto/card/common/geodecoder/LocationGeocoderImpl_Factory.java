/*
 * Dagger factory for LocationGeocoderImpl. create stores a Context provider, and each get call
 * takes a Context from it and builds a new LocationGeocoderImpl through newInstance. Callers
 * holding a Context can call newInstance directly.
 */
package lv.jalreto.card.common.geodecoder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationGeocoderImpl_Factory implements Factory<LocationGeocoderImpl> {
  private final Provider<Context> ctxProvider;

  private LocationGeocoderImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LocationGeocoderImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static LocationGeocoderImpl_Factory create(Provider<Context> ctxProvider) {
    return new LocationGeocoderImpl_Factory(ctxProvider);
  }

  public static LocationGeocoderImpl newInstance(Context ctx) {
    return new LocationGeocoderImpl(ctx);
  }
}
