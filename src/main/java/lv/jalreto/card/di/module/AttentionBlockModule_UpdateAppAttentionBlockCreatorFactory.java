/*
 * Supplies an AttentionBlockCreator built around an UpdateAppAttentionBlockCreatorImpl: each get
 * makes a fresh call to the provider, passes the result to the module's
 * updateAppAttentionBlockCreator method and returns what it gives after a null check. Building
 * through create only stores references, so no implementation is requested until the first get.
 * Results are not cached here.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.updateAppAttentionBlockCreator: passes the
 * UpdateAppAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  /**
   * Decides the returned creator through updateAppAttentionBlockCreator; reused across calls.
   */
  private final AttentionBlockModule module;

  private final Provider<UpdateAppAttentionBlockCreatorImpl> updateAppAttentionBlockCreatorProvider;

  private AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<UpdateAppAttentionBlockCreatorImpl> updateAppAttentionBlockCreatorProvider) {
    this.module = module;
    this.updateAppAttentionBlockCreatorProvider = updateAppAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return updateAppAttentionBlockCreator(module, updateAppAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<UpdateAppAttentionBlockCreatorImpl> updateAppAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory(module, updateAppAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator updateAppAttentionBlockCreator(AttentionBlockModule instance,
      UpdateAppAttentionBlockCreatorImpl updateAppAttentionBlockCreator) {
    // The module's result is checked for null, and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(instance.updateAppAttentionBlockCreator(updateAppAttentionBlockCreator));
  }
}
