/*
 * Converts a TurkeyCampaignAttentionBlockCreatorImpl into an AttentionBlockCreator per get call:
 * the provider supplies the implementation and the module's turkeyCampaignBlockCreator method
 * returns the creator to hand out. create binds the module and provider once, and the static
 * helper does the module call and null check for both get and direct callers. No value is stored
 * between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.turkeyCampaignBlockCreator: passes the
 * TurkeyCampaignAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_TurkeyCampaignBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Asked for an implementation only inside get.
   */
  private final Provider<TurkeyCampaignAttentionBlockCreatorImpl> turkeyCampaignAttentionBlockCreatorProvider;

  private AttentionBlockModule_TurkeyCampaignBlockCreatorFactory(AttentionBlockModule module,
      Provider<TurkeyCampaignAttentionBlockCreatorImpl> turkeyCampaignAttentionBlockCreatorProvider) {
    this.module = module;
    this.turkeyCampaignAttentionBlockCreatorProvider = turkeyCampaignAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    // The implementation must be obtained first because it is the module method's sole argument.
    return turkeyCampaignBlockCreator(module, turkeyCampaignAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_TurkeyCampaignBlockCreatorFactory create(AttentionBlockModule module,
      Provider<TurkeyCampaignAttentionBlockCreatorImpl> turkeyCampaignAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_TurkeyCampaignBlockCreatorFactory(module, turkeyCampaignAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator turkeyCampaignBlockCreator(AttentionBlockModule instance,
      TurkeyCampaignAttentionBlockCreatorImpl turkeyCampaignAttentionBlockCreator) {
    // A null from turkeyCampaignBlockCreator becomes a NullPointerException instead of a returned
    // value.
    return Preconditions.checkNotNullFromProvides(instance.turkeyCampaignBlockCreator(turkeyCampaignAttentionBlockCreator));
  }
}
