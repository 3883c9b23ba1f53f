/*
 * Provides an AttentionBlockCreator lazily: after create stores the module and a provider of
 * SprintCampaignAttentionBlockCreatorImpl, every get pulls one implementation and hands it to the
 * module's sprintCampaignAttentionBlockCreator method. The static method performs that module call
 * plus a null check and can be used on its own when the implementation is already built. Nothing
 * is memoised here.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.sprintCampaignAttentionBlockCreator: passes the
 * SprintCampaignAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Not resolved at construction; get calls it once per request.
   */
  private final Provider<SprintCampaignAttentionBlockCreatorImpl> sprintCampaignAttentionBlockCreatorProvider;

  private AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<SprintCampaignAttentionBlockCreatorImpl> sprintCampaignAttentionBlockCreatorProvider) {
    this.module = module;
    this.sprintCampaignAttentionBlockCreatorProvider = sprintCampaignAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return sprintCampaignAttentionBlockCreator(module, sprintCampaignAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<SprintCampaignAttentionBlockCreatorImpl> sprintCampaignAttentionBlockCreatorProvider) {
    // Only public way to build the factory, since the constructor is private.
    return new AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory(module, sprintCampaignAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator sprintCampaignAttentionBlockCreator(AttentionBlockModule instance,
      SprintCampaignAttentionBlockCreatorImpl sprintCampaignAttentionBlockCreator) {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.sprintCampaignAttentionBlockCreator(sprintCampaignAttentionBlockCreator));
  }
}
