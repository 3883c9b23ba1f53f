/*
 * Supplies the LocationGeocoder binding by routing a LocationGeocoderImpl through the module's
 * locationGeocoder method. get resolves the implementation from the stored provider and hands it
 * with the module to the static helper. The helper calls the module and checks the result for
 * null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.geodecoder.LocationGeocoderImpl;

public final class AppModule_LocationGeocoderFactory implements Factory<LocationGeocoder> {
  private final AppModule module;

  private final Provider<LocationGeocoderImpl> locationGeocoderProvider;

  private AppModule_LocationGeocoderFactory(AppModule module,
      Provider<LocationGeocoderImpl> locationGeocoderProvider) {
    this.module = module;
    this.locationGeocoderProvider = locationGeocoderProvider;
  }

  @Override
  public LocationGeocoder get() {
    // Argument evaluation resolves the implementation before the module method runs, and both
    // happen on each call.
    return locationGeocoder(module, locationGeocoderProvider.get());
  }

  public static AppModule_LocationGeocoderFactory create(AppModule module,
      Provider<LocationGeocoderImpl> locationGeocoderProvider) {
    return new AppModule_LocationGeocoderFactory(module, locationGeocoderProvider);
  }

  public static LocationGeocoder locationGeocoder(AppModule instance,
      LocationGeocoderImpl locationGeocoder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.locationGeocoder(locationGeocoder));
  }
}
