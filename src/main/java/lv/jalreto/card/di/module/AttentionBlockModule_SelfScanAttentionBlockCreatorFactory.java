/*
 * Maps a SelfScanAttentionBlockCreatorImpl to an AttentionBlockCreator on every get call, taking
 * the implementation from its provider and the final value from the module's
 * selfScanAttentionBlockCreator method. The order is fixed: the provider is asked first, then the
 * module. The static method holds the module call and the null check, so direct callers get the
 * same check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.selfScanAttentionBlockCreator: passes the
 * SelfScanAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_SelfScanAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Held unresolved; the implementation is produced only when get asks for it.
   */
  private final Provider<SelfScanAttentionBlockCreatorImpl> selfScanAttentionBlockCreatorProvider;

  private AttentionBlockModule_SelfScanAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<SelfScanAttentionBlockCreatorImpl> selfScanAttentionBlockCreatorProvider) {
    this.module = module;
    this.selfScanAttentionBlockCreatorProvider = selfScanAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return selfScanAttentionBlockCreator(module, selfScanAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_SelfScanAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<SelfScanAttentionBlockCreatorImpl> selfScanAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_SelfScanAttentionBlockCreatorFactory(module, selfScanAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator selfScanAttentionBlockCreator(AttentionBlockModule instance,
      SelfScanAttentionBlockCreatorImpl selfScanAttentionBlockCreator) {
    // Throws a NullPointerException when the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.selfScanAttentionBlockCreator(selfScanAttentionBlockCreator));
  }
}
