/*
 * Binds MapViewDelegateFactory by passing a GmsMapViewDelegateFactoryImpl through
 * MobileServicesModule.mapViewDelegateFactory(). The factory keeps the module and a Provider for
 * the implementation; each get() pulls a value from that Provider, hands it to the module and
 * checks the returned object for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.mapview.GmsMapViewDelegateFactoryImpl;
import lv.jalreto.card.mapview.MapViewDelegateFactory;

public final class MobileServicesModule_MapViewDelegateFactoryFactory implements Factory<MapViewDelegateFactory> {
  private final MobileServicesModule module;

  /**
   * Resolved inside get(), not at construction, so building this factory does not build the
   * implementation.
   */
  private final Provider<GmsMapViewDelegateFactoryImpl> gmsMapViewDelegateFactoryProvider;

  private MobileServicesModule_MapViewDelegateFactoryFactory(MobileServicesModule module,
      Provider<GmsMapViewDelegateFactoryImpl> gmsMapViewDelegateFactoryProvider) {
    this.module = module;
    this.gmsMapViewDelegateFactoryProvider = gmsMapViewDelegateFactoryProvider;
  }

  @Override
  public MapViewDelegateFactory get() {
    return mapViewDelegateFactory(module, gmsMapViewDelegateFactoryProvider.get());
  }

  public static MobileServicesModule_MapViewDelegateFactoryFactory create(
      MobileServicesModule module,
      Provider<GmsMapViewDelegateFactoryImpl> gmsMapViewDelegateFactoryProvider) {
    return new MobileServicesModule_MapViewDelegateFactoryFactory(module, gmsMapViewDelegateFactoryProvider);
  }

  public static MapViewDelegateFactory mapViewDelegateFactory(MobileServicesModule instance,
      GmsMapViewDelegateFactoryImpl gmsMapViewDelegateFactory) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mapViewDelegateFactory(gmsMapViewDelegateFactory));
  }
}
