/*
 * Supplies an AttentionBlockCreator lazily: create only stores the module and a provider, and each
 * get call pulls a DigitalReceiptsAttentionBlockCreatorImpl from the provider and passes it
 * through the static method to the module. The static method can also be called directly when an
 * implementation is already at hand. No result is cached in this class, so every get repeats both
 * steps.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.digitalReceiptsAttentionBlockCreator: passes the
 * DigitalReceiptsAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  private final Provider<DigitalReceiptsAttentionBlockCreatorImpl> digitalReceiptsAttentionBlockCreatorProvider;

  private AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<DigitalReceiptsAttentionBlockCreatorImpl> digitalReceiptsAttentionBlockCreatorProvider) {
    this.module = module;
    this.digitalReceiptsAttentionBlockCreatorProvider = digitalReceiptsAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    // The provider is asked here and not in the constructor, so the implementation is resolved
    // only when a creator is requested.
    return digitalReceiptsAttentionBlockCreator(module, digitalReceiptsAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<DigitalReceiptsAttentionBlockCreatorImpl> digitalReceiptsAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory(module, digitalReceiptsAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator digitalReceiptsAttentionBlockCreator(AttentionBlockModule instance,
      DigitalReceiptsAttentionBlockCreatorImpl digitalReceiptsAttentionBlockCreator) {
    // Throws a NullPointerException if the module method returns null, so this factory never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.digitalReceiptsAttentionBlockCreator(digitalReceiptsAttentionBlockCreator));
  }
}
