/*
 * Turns a LocationAttentionBlockCreatorImpl into an AttentionBlockCreator each time get is called,
 * by fetching the implementation from the stored provider and handing it to the module's
 * locationAttentionBlockCreator method. The static helper does the module call and the null check,
 * so get and any direct caller share one path. Nothing is kept between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.locationAttentionBlockCreator: passes the
 * LocationAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_LocationAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Queried once per get call; whether it hands back a new or a shared implementation is decided
   * by that provider, not here.
   */
  private final Provider<LocationAttentionBlockCreatorImpl> locationAttentionBlockCreatorProvider;

  private AttentionBlockModule_LocationAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<LocationAttentionBlockCreatorImpl> locationAttentionBlockCreatorProvider) {
    this.module = module;
    this.locationAttentionBlockCreatorProvider = locationAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return locationAttentionBlockCreator(module, locationAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_LocationAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<LocationAttentionBlockCreatorImpl> locationAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_LocationAttentionBlockCreatorFactory(module, locationAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator locationAttentionBlockCreator(AttentionBlockModule instance,
      LocationAttentionBlockCreatorImpl locationAttentionBlockCreator) {
    // Null from the module raises a NullPointerException, so the declared return is never null.
    return Preconditions.checkNotNullFromProvides(instance.locationAttentionBlockCreator(locationAttentionBlockCreator));
  }
}
