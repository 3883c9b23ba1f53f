/*
 * Builds ContentDownloadUseCaseImpl instances from eighteen providers, one per constructor
 * parameter. get() resolves every provider and calls the constructor, so each call yields a new
 * instance with no caching here; create wraps providers into a factory, and
 * newContentDownloadUseCaseImpl constructs directly from ready values. The parameter list appears
 * in the same order in the constructor, provideInstance, create and newContentDownloadUseCaseImpl,
 * and get passes the fields in that order too. Adding or removing a dependency of
 * ContentDownloadUseCaseImpl therefore means changing all of them together.
 */
package lv.jalreto.card.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.banner.BannerSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.feedback.FeedbackSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.loyaltystore.LoyaltyStoreSource;
import lv.jalreto.card.data.database.repository.mass.group.MassOfferGroupSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.mass.tag.TagSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSource;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSource;
import lv.jalreto.card.data.database.repository.rewards.reward.RewardSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

/**
 * Implements Factory so it can be handed to anything expecting a provider of
 * ContentDownloadUseCaseImpl.
 */
public final class ContentDownloadUseCaseImpl_Factory implements Factory<ContentDownloadUseCaseImpl> {
  /**
   * Despite its name, this holds a Provider of SyncTimeProvider, not a SyncTimeProvider itself;
   * calling get() on it yields the instance.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<CampaignSource> campaignDataSourceProvider;

  private final Provider<RewardSource> rewardSourceProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<OfferSource> offerDataSourceProvider;

  private final Provider<LoyaltyStoreSource> loyaltyStoreDataSourceProvider;

  private final Provider<FeedbackSource> feedbackDataSourceProvider;

  private final Provider<PetSpeciesSource> petSpeciesSourceProvider;

  private final Provider<BannerSource> bannerSourceProvider;

  private final Provider<TagSource> tagDataSourceProvider;

  private final Provider<LeafletsSource> leafletsDataSourceProvider;

  private final Provider<MassOfferGroupSource> massOfferGroupDataSourceProvider;

  private final Provider<PopupBannerSource> popupBannerSourceProvider;

  private final Provider<GameSource> gameSourceProvider;

  private final Provider<AssetSource> assetSourceProvider;

  /**
   * The Schedulers provider is passed through like the others, although within
   * ContentDownloadUseCaseImpl only the asset download uses its value.
   */
  private final Provider<Schedulers> schedulersProvider;

  /**
   * Only stores the providers; no dependency is created while the factory is built.
   */
  public ContentDownloadUseCaseImpl_Factory(Provider<SyncTimeProvider> syncTimeProvider,
      Provider<Preferences> preferencesProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CampaignSource> campaignDataSourceProvider,
      Provider<RewardSource> rewardSourceProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<OfferSource> offerDataSourceProvider,
      Provider<LoyaltyStoreSource> loyaltyStoreDataSourceProvider,
      Provider<FeedbackSource> feedbackDataSourceProvider,
      Provider<PetSpeciesSource> petSpeciesSourceProvider,
      Provider<BannerSource> bannerSourceProvider, Provider<TagSource> tagDataSourceProvider,
      Provider<LeafletsSource> leafletsDataSourceProvider,
      Provider<MassOfferGroupSource> massOfferGroupDataSourceProvider,
      Provider<PopupBannerSource> popupBannerSourceProvider,
      Provider<GameSource> gameSourceProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Schedulers> schedulersProvider) {
    this.syncTimeProvider = syncTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.campaignDataSourceProvider = campaignDataSourceProvider;
    this.rewardSourceProvider = rewardSourceProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.offerDataSourceProvider = offerDataSourceProvider;
    this.loyaltyStoreDataSourceProvider = loyaltyStoreDataSourceProvider;
    this.feedbackDataSourceProvider = feedbackDataSourceProvider;
    this.petSpeciesSourceProvider = petSpeciesSourceProvider;
    this.bannerSourceProvider = bannerSourceProvider;
    this.tagDataSourceProvider = tagDataSourceProvider;
    this.leafletsDataSourceProvider = leafletsDataSourceProvider;
    this.massOfferGroupDataSourceProvider = massOfferGroupDataSourceProvider;
    this.popupBannerSourceProvider = popupBannerSourceProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Delegates to provideInstance with its own providers, so both paths build the object
   * identically; this class keeps no reference to the instances it builds.
   */
  @Override
  public ContentDownloadUseCaseImpl get() {
    return provideInstance(syncTimeProvider, preferencesProvider, authStateHandlerProvider, campaignDataSourceProvider, rewardSourceProvider, clientDataSourceProvider, offerDataSourceProvider, loyaltyStoreDataSourceProvider, feedbackDataSourceProvider, petSpeciesSourceProvider, bannerSourceProvider, tagDataSourceProvider, leafletsDataSourceProvider, massOfferGroupDataSourceProvider, popupBannerSourceProvider, gameSourceProvider, assetSourceProvider, schedulersProvider);
  }

  /**
   * Static, so a caller holding providers can build an instance without creating a factory first.
   */
  public static ContentDownloadUseCaseImpl provideInstance(
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CampaignSource> campaignDataSourceProvider,
      Provider<RewardSource> rewardSourceProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<OfferSource> offerDataSourceProvider,
      Provider<LoyaltyStoreSource> loyaltyStoreDataSourceProvider,
      Provider<FeedbackSource> feedbackDataSourceProvider,
      Provider<PetSpeciesSource> petSpeciesSourceProvider,
      Provider<BannerSource> bannerSourceProvider, Provider<TagSource> tagDataSourceProvider,
      Provider<LeafletsSource> leafletsDataSourceProvider,
      Provider<MassOfferGroupSource> massOfferGroupDataSourceProvider,
      Provider<PopupBannerSource> popupBannerSourceProvider,
      Provider<GameSource> gameSourceProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Schedulers> schedulersProvider) {
    // Every provider is called exactly once per instance, left to right in parameter order.
    // Because all eighteen parameter types differ, passing a value in the wrong slot fails to
    // compile rather than silently swapping dependencies.
    return new ContentDownloadUseCaseImpl(syncTimeProvider.get(), preferencesProvider.get(), authStateHandlerProvider.get(), campaignDataSourceProvider.get(), rewardSourceProvider.get(), clientDataSourceProvider.get(), offerDataSourceProvider.get(), loyaltyStoreDataSourceProvider.get(), feedbackDataSourceProvider.get(), petSpeciesSourceProvider.get(), bannerSourceProvider.get(), tagDataSourceProvider.get(), leafletsDataSourceProvider.get(), massOfferGroupDataSourceProvider.get(), popupBannerSourceProvider.get(), gameSourceProvider.get(), assetSourceProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the providers; calling create does not resolve any dependency.
   */
  public static ContentDownloadUseCaseImpl_Factory create(
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<CampaignSource> campaignDataSourceProvider,
      Provider<RewardSource> rewardSourceProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<OfferSource> offerDataSourceProvider,
      Provider<LoyaltyStoreSource> loyaltyStoreDataSourceProvider,
      Provider<FeedbackSource> feedbackDataSourceProvider,
      Provider<PetSpeciesSource> petSpeciesSourceProvider,
      Provider<BannerSource> bannerSourceProvider, Provider<TagSource> tagDataSourceProvider,
      Provider<LeafletsSource> leafletsDataSourceProvider,
      Provider<MassOfferGroupSource> massOfferGroupDataSourceProvider,
      Provider<PopupBannerSource> popupBannerSourceProvider,
      Provider<GameSource> gameSourceProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Schedulers> schedulersProvider) {
    // Argument order here must match the constructor's, which mirrors the order in which the
    // fields are declared.
    return new ContentDownloadUseCaseImpl_Factory(syncTimeProvider, preferencesProvider, authStateHandlerProvider, campaignDataSourceProvider, rewardSourceProvider, clientDataSourceProvider, offerDataSourceProvider, loyaltyStoreDataSourceProvider, feedbackDataSourceProvider, petSpeciesSourceProvider, bannerSourceProvider, tagDataSourceProvider, leafletsDataSourceProvider, massOfferGroupDataSourceProvider, popupBannerSourceProvider, gameSourceProvider, assetSourceProvider, schedulersProvider);
  }

  /**
   * Takes already resolved values, for callers that have the dependencies at hand rather than
   * providers.
   */
  public static ContentDownloadUseCaseImpl newContentDownloadUseCaseImpl(
      SyncTimeProvider syncTimeProvider, Preferences preferences,
      AuthStateHandler authStateHandler, CampaignSource campaignDataSource,
      RewardSource rewardSource, ClientSource clientDataSource, OfferSource offerDataSource,
      LoyaltyStoreSource loyaltyStoreDataSource, FeedbackSource feedbackDataSource,
      PetSpeciesSource petSpeciesSource, BannerSource bannerSource, TagSource tagDataSource,
      LeafletsSource leafletsDataSource, MassOfferGroupSource massOfferGroupDataSource,
      PopupBannerSource popupBannerSource, GameSource gameSource, AssetSource assetSource,
      Schedulers schedulers) {
    // Calls the same constructor as provideInstance, so both give the same wiring from the same
    // inputs.
    return new ContentDownloadUseCaseImpl(syncTimeProvider, preferences, authStateHandler, campaignDataSource, rewardSource, clientDataSource, offerDataSource, loyaltyStoreDataSource, feedbackDataSource, petSpeciesSource, bannerSource, tagDataSource, leafletsDataSource, massOfferGroupDataSource, popupBannerSource, gameSource, assetSource, schedulers);
  }
}
