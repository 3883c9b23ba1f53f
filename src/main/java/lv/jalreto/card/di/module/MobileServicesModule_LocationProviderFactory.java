/*
 * Turns a GmsLocationProviderImpl into the LocationProvider binding by handing it to
 * MobileServicesModule.locationProvider(). get() first resolves the implementation from its
 * Provider, then lets the module return it under the interface type, and the result must pass a
 * non-null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.location.GmsLocationProviderImpl;
import lv.jalreto.card.location.LocationProvider;

public final class MobileServicesModule_LocationProviderFactory implements Factory<LocationProvider> {
  private final MobileServicesModule module;

  private final Provider<GmsLocationProviderImpl> locationProvider;

  private MobileServicesModule_LocationProviderFactory(MobileServicesModule module,
      Provider<GmsLocationProviderImpl> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationProvider get() {
    return locationProvider(module, locationProvider.get());
  }

  public static MobileServicesModule_LocationProviderFactory create(MobileServicesModule module,
      Provider<GmsLocationProviderImpl> locationProvider) {
    return new MobileServicesModule_LocationProviderFactory(module, locationProvider);
  }

  /**
   * Callable without a factory instance; a null from the module raises a NullPointerException
   * instead of entering the graph.
   */
  public static LocationProvider locationProvider(MobileServicesModule instance,
      GmsLocationProviderImpl locationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.locationProvider(locationProvider));
  }
}
