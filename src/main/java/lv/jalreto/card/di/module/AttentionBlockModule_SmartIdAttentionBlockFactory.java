/*
 * Makes an AttentionBlockCreator available on demand from a SmartIdAttentionBlockCreatorImpl: get
 * asks the provider for the implementation and passes it to the module's smartIdAttentionBlock
 * method via the static helper. Setup happens only through create, and neither create nor the
 * constructor touches the provider. Each get repeats the whole path.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.smartIdAttentionBlock: passes the
 * SmartIdAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_SmartIdAttentionBlockFactory implements Factory<AttentionBlockCreator> {
  /**
   * Module whose smartIdAttentionBlock method picks the returned creator.
   */
  private final AttentionBlockModule module;

  private final Provider<SmartIdAttentionBlockCreatorImpl> smartIdAttentionBlockCreatorProvider;

  private AttentionBlockModule_SmartIdAttentionBlockFactory(AttentionBlockModule module,
      Provider<SmartIdAttentionBlockCreatorImpl> smartIdAttentionBlockCreatorProvider) {
    this.module = module;
    this.smartIdAttentionBlockCreatorProvider = smartIdAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    // Provider first, then module; the order cannot change because the module needs the
    // implementation as its argument.
    return smartIdAttentionBlock(module, smartIdAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_SmartIdAttentionBlockFactory create(AttentionBlockModule module,
      Provider<SmartIdAttentionBlockCreatorImpl> smartIdAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_SmartIdAttentionBlockFactory(module, smartIdAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator smartIdAttentionBlock(AttentionBlockModule instance,
      SmartIdAttentionBlockCreatorImpl smartIdAttentionBlockCreator) {
    // A null from smartIdAttentionBlock causes a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.smartIdAttentionBlock(smartIdAttentionBlockCreator));
  }
}
