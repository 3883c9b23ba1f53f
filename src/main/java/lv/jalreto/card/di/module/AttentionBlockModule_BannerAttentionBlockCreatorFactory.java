/*
 * Supplies an AttentionBlockCreator by taking a BannerAttentionBlockCreatorImpl from its provider
 * and passing it to the module's bannerAttentionBlockCreator method. The module's return value is
 * checked for null and returned under the interface type. Each get() repeats the provider call and
 * the module call, keeping nothing between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.bannerAttentionBlockCreator: passes the
 * BannerAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_BannerAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Source of the implementation object, queried once per get().
   */
  private final Provider<BannerAttentionBlockCreatorImpl> bannerAttentionBlockCreatorProvider;

  private AttentionBlockModule_BannerAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<BannerAttentionBlockCreatorImpl> bannerAttentionBlockCreatorProvider) {
    this.module = module;
    this.bannerAttentionBlockCreatorProvider = bannerAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    // The provider runs before the module, so a provider failure leaves the module uncalled.
    return bannerAttentionBlockCreator(module, bannerAttentionBlockCreatorProvider.get());
  }

  /**
   * Arguments are stored unchecked; a null provider fails on the first get().
   */
  public static AttentionBlockModule_BannerAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<BannerAttentionBlockCreatorImpl> bannerAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_BannerAttentionBlockCreatorFactory(module, bannerAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator bannerAttentionBlockCreator(AttentionBlockModule instance,
      BannerAttentionBlockCreatorImpl bannerAttentionBlockCreator) {
    // Throws NullPointerException when the module returns null; otherwise returns the module's
    // value as is.
    return Preconditions.checkNotNullFromProvides(instance.bannerAttentionBlockCreator(bannerAttentionBlockCreator));
  }
}
