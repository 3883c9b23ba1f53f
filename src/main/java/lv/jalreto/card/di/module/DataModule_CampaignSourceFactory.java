/*
 * Maps a CampaignSourceImpl to the CampaignSource interface on demand: get pulls the
 * implementation from the provider, passes it to DataModule.campaignSource, then returns the
 * null-checked result. The static method offers the same step to code that already holds an
 * implementation.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSourceImpl;

/**
 * Factory for DataModule.campaignSource: passes the CampaignSourceImpl to the module and returns
 * what it gives as CampaignSource.
 */
public final class DataModule_CampaignSourceFactory implements Factory<CampaignSource> {
  private final DataModule module;

  private final Provider<CampaignSourceImpl> campaignSourceProvider;

  /**
   * Private; create is the only caller, and it only stores the two references.
   */
  private DataModule_CampaignSourceFactory(DataModule module,
      Provider<CampaignSourceImpl> campaignSourceProvider) {
    this.module = module;
    this.campaignSourceProvider = campaignSourceProvider;
  }

  @Override
  public CampaignSource get() {
    return campaignSource(module, campaignSourceProvider.get());
  }

  public static DataModule_CampaignSourceFactory create(DataModule module,
      Provider<CampaignSourceImpl> campaignSourceProvider) {
    return new DataModule_CampaignSourceFactory(module, campaignSourceProvider);
  }

  public static CampaignSource campaignSource(DataModule instance,
      CampaignSourceImpl campaignSource) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.campaignSource(campaignSource));
  }
}
