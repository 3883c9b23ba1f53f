/*
 * Refreshes three groups of locally held content (offers, client and other) by merging update
 * calls on many data sources into one Completable per group. Each group first asks
 * syncTimeProvider whether its SyncType is due; if not, it returns an already completed
 * Completable, otherwise the merged work marks that type successful on completion or failed on
 * error. mergeArrayDelayError subscribes every part and reports an error only after the others
 * finish, so one failed source does not cancel the rest. offersContentDownload and
 * otherContentDownload both include feedbackDownload, and offersContentDownload also includes
 * clientContentDownload, each keeping its own sync bookkeeping.
 */
package lv.jalreto.card.usecase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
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
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class ContentDownloadUseCaseImpl implements ContentDownloadUseCase {

    private final SyncTimeProvider syncTimeProvider;
    private final Preferences preferences;
    private final AuthStateHandler authStateHandler;
    private final CampaignSource campaignDataSource;
    private final RewardSource rewardSource;
    private final ClientSource clientDataSource;
    private final OfferSource offerDataSource;
    private final LoyaltyStoreSource loyaltyStoreDataSource;
    private final FeedbackSource feedbackDataSource;
    private final PetSpeciesSource petSpeciesSource;
    private final BannerSource bannerSource;
    private final TagSource tagDataSource;
    private final LeafletsSource leafletsDataSource;
    private final MassOfferGroupSource massOfferGroupDataSource;
    private final PopupBannerSource popupBannerSource;
    private final GameSource gameSource;
    private final AssetSource assetSource;
    private final Schedulers schedulers;

    /**
     * Only stores the collaborators; no download starts until a returned Completable is
     * subscribed.
     */
    @Inject
    public ContentDownloadUseCaseImpl(SyncTimeProvider syncTimeProvider,
                                      Preferences preferences,
                                      AuthStateHandler authStateHandler,
                                      CampaignSource campaignDataSource,
                                      RewardSource rewardSource,
                                      ClientSource clientDataSource,
                                      OfferSource offerDataSource,
                                      LoyaltyStoreSource loyaltyStoreDataSource,
                                      FeedbackSource feedbackDataSource,
                                      PetSpeciesSource petSpeciesSource,
                                      BannerSource bannerSource,
                                      TagSource tagDataSource,
                                      LeafletsSource leafletsDataSource,
                                      MassOfferGroupSource massOfferGroupDataSource,
                                      PopupBannerSource popupBannerSource,
                                      GameSource gameSource,
                                      AssetSource assetSource,
                                      Schedulers schedulers) {
        this.syncTimeProvider = syncTimeProvider;
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
        this.campaignDataSource = campaignDataSource;
        this.rewardSource = rewardSource;
        this.clientDataSource = clientDataSource;
        this.offerDataSource = offerDataSource;
        this.loyaltyStoreDataSource = loyaltyStoreDataSource;
        this.feedbackDataSource = feedbackDataSource;
        this.petSpeciesSource = petSpeciesSource;
        this.bannerSource = bannerSource;
        this.tagDataSource = tagDataSource;
        this.leafletsDataSource = leafletsDataSource;
        this.massOfferGroupDataSource = massOfferGroupDataSource;
        this.popupBannerSource = popupBannerSource;
        this.gameSource = gameSource;
        this.assetSource = assetSource;
        this.schedulers = schedulers;
    }

    @Override
    public Completable offersContentDownload() {
        // The due check runs when this method is called, not when the result is subscribed, so a
        // Completable that is held and subscribed later still reflects the earlier decision.
        if (syncTimeProvider.isTimeToUpdate(SyncType.OFFERS)) {
            // clientContentDownload() and feedbackDownload() are invoked while this merge is
            // built, so their own due checks happen now too. OFFERS is marked failed if any of the
            // five parts fails, even when a nested type was marked successful; for example, tags
            // failing while the client part succeeds leaves CLIENT successful and OFFERS failed.
            return Completable.mergeArrayDelayError(clientContentDownload(),
                    feedbackDownload(),
                    tagDataSource.update().ignoreElements(),
                    leafletsDataSource.update().ignoreElements(),
                    massOfferGroupDataSource.update().ignoreElements())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.OFFERS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.OFFERS));
        }
        // When OFFERS is not due, nothing is built, so neither the client nor the feedback due
        // checks run.
        return Completable.complete();
    }

    @Override
    public Completable clientContentDownload() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.CLIENT)) {
            // Country is read once at call time and captured for the game update.
            final Country country = preferences.getCountry();

            // Single.just evaluates isAuthorized() immediately, so the logged-in state is fixed
            // when this method is called; an unauthorized user gets a part that completes without
            // touching gameSource.
            Completable gameDownload = Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            gameSource.update(country) :
                            Completable.complete());
            // Each of these four parts reads isAuthorized() separately. When the user is not
            // authorized, every part completes at once, so CLIENT is still marked successful
            // although nothing was downloaded.
            return Completable.mergeArrayDelayError(Single.just(authStateHandler.isAuthorized())
                            .flatMapCompletable(authorized -> authorized ?
                                    clientDataSource.update() :
                                    Completable.complete()),
                    Single.just(authStateHandler.isAuthorized())
                            .flatMapCompletable(authorized -> authorized ?
                                    offerDataSource.update() :
                                    Completable.complete()),
                    Single.just(authStateHandler.isAuthorized())
                            .flatMapCompletable(authorized -> authorized ?
                                    loyaltyStoreDataSource.update().ignoreElements() :
                                    Completable.complete()),
                    gameDownload)
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.CLIENT))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.CLIENT));
        }
        // If CLIENT is not due, an offers refresh that contains this call just gets an immediate
        // completion for it.
        return Completable.complete();
    }

    @Override
    public Completable otherContentDownload() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.OTHER)) {
            // Country and language preference keys are read at call time and passed to the popup
            // banner update.
            final String country = preferences.getCountry().getPreferenceKey();
            final String language = preferences.getLanguage().getPreferenceKey();

            // Campaigns, rewards, pet species and popup banners are fetched only for an authorized
            // user, and that check happens when this method runs.
            Completable campaignsDownload = Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            campaignDataSource.download() :
                            Completable.complete());
            Completable rewardsDownload = Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            rewardSource.update() :
                            Completable.complete());
            Completable petSpeciesDownload = Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            petSpeciesSource.update() :
                            Completable.complete());
            Completable popupBannerDownload = Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            popupBannerSource.update(country, language) :
                            Completable.complete());

            // Only the asset update gets schedulers here: it is subscribed on the io scheduler and
            // its completion is delivered on the ui scheduler. The other parts run on whatever
            // thread subscribes, or on whatever thread their sources choose.
            Completable assetDownload = assetSource.update()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui());

            // Banner and asset updates run regardless of authorization, so an unauthorized user
            // still downloads them before OTHER is marked.
            return Completable.mergeArrayDelayError(campaignsDownload,
                    feedbackDownload(),
                    rewardsDownload,
                    bannerSource.update(),
                    petSpeciesDownload,
                    popupBannerDownload,
                    assetDownload)
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.OTHER))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.OTHER));
        }
        return Completable.complete();
    }

    /**
     * Shared by the offers and other groups. Each call checks the FEEDBACK due time on its own
     * and, if it is due, refreshes feedback only for an authorized user, discarding emitted items
     * and recording FEEDBACK success or failure.
     */
    private Completable feedbackDownload() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.FEEDBACK)) {
            return Single.just(authStateHandler.isAuthorized())
                    .flatMapCompletable(authorized -> authorized ?
                            feedbackDataSource.update().ignoreElements() :
                            Completable.complete())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.FEEDBACK))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.FEEDBACK));
        }
        return Completable.complete();
    }
}
