/*
 * Starts the home screen's background refresh of content from many sources, each tied to a
 * SyncType whose timing and outcome are kept by the shared SyncTimeProvider. download() checks the
 * auth state once, then asks each private factory method for a Completable. A factory returns a
 * finished Completable when its type is not due, or when the user is unauthorized and that type
 * needs a login. Otherwise it returns the source's update wrapped so that success or failure is
 * recorded. Client, store and AR game downloads are chained in order, and that chain runs in
 * parallel with all the other downloads. Errors are held back until every branch has ended.
 */
package lv.jalreto.card.ui.home;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.deal.DealPagination;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import retrofit2.HttpException;

/**
 * Holds no mutable state of its own, so each download() call builds a fresh pipeline from the
 * injected collaborators. The per-type timing state lives in syncTimeProvider.
 */
public class HomeContentDownloadUseCaseImpl implements HomeContentDownloadUseCase {

    private final ArGameSource arGameSource;
    private final OfferSource offerSource;
    private final DealsSource dealsSource;
    private final CampaignSource campaignSource;
    private final StartAnimationSource startAnimationSource;
    private final StoreSource storeSource;
    private final StoreTypeSource storeTypeSource;
    private final AppPromotionSource appPromotionSource;
    /**
     * Supplies the io() scheduler that every branch in download() is subscribed on.
     */
    private final Schedulers schedulers;
    private final Features features;
    private final LeafletsSource leafletsSource;
    private final SelfScanSource selfScanSource;
    private final WidgetSource widgetSource;
    private final RecipeSource recipeSource;
    private final OrderSource orderSource;
    /**
     * Shared by every factory method: isTimeToUpdate decides whether a type is built at all, and
     * markSuccess or markFailed records how it ended.
     */
    private final SyncTimeProvider syncTimeProvider;
    private final ClientSource clientSource;
    private final AssetSource assetSource;
    private final GameSource gameSource;
    private final Preferences preferences;
    /**
     * Read only once per download() call; the result is passed down to the factory methods that
     * need a login.
     */
    private final AuthStateHandler authStateHandler;
    private final NewsBannerSource newsBannerSource;

    /**
     * Injected by the generated factory; it stores each reference as given, with no checks.
     */
    @Inject
    public HomeContentDownloadUseCaseImpl(final ArGameSource arGameSource,
                                          final OfferSource offerSource,
                                          final DealsSource dealsSource,
                                          final CampaignSource campaignSource,
                                          final StartAnimationSource startAnimationSource,
                                          final StoreSource storeSource,
                                          final StoreTypeSource storeTypeSource,
                                          final AppPromotionSource appPromotionSource,
                                          final Schedulers schedulers,
                                          final Features features,
                                          final LeafletsSource leafletsSource,
                                          final SelfScanSource selfScanSource,
                                          final OrderSource orderSource,
                                          final RecipeSource recipeSource,
                                          final WidgetSource widgetSource,
                                          final SyncTimeProvider syncTimeProvider,
                                          final ClientSource clientSource,
                                          final AssetSource assetSource,
                                          final GameSource gameSource,
                                          final Preferences preferences,
                                          final AuthStateHandler authStateHandler,
                                          final NewsBannerSource newsBannerSource) {
        this.arGameSource = arGameSource;
        this.dealsSource = dealsSource;
        this.campaignSource = campaignSource;
        this.startAnimationSource = startAnimationSource;
        this.storeSource = storeSource;
        this.storeTypeSource = storeTypeSource;
        this.appPromotionSource = appPromotionSource;
        this.schedulers = schedulers;
        this.features = features;
        this.leafletsSource = leafletsSource;
        this.selfScanSource = selfScanSource;
        this.orderSource = orderSource;
        this.recipeSource = recipeSource;
        this.widgetSource = widgetSource;
        this.syncTimeProvider = syncTimeProvider;
        this.clientSource = clientSource;
        this.assetSource = assetSource;
        this.offerSource = offerSource;
        this.gameSource = gameSource;
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
        this.newsBannerSource = newsBannerSource;
    }

    /**
     * Every due-check, the auth check and the preference reads run here, when the Completable is
     * built, not when it is subscribed. A pipeline built now and subscribed later therefore acts
     * on the state at build time. Inside the prioritised chain, concatArrayDelayError starts each
     * step only after the previous one ends. A failed client step still lets stores and then the
     * AR game run, and the chain's error is raised only after the last step.
     */
    @Override
    public Completable download() {
        // Taken once, so a login or logout after this point does not change which branches the
        // returned Completable contains.
        boolean authorized = authStateHandler.isAuthorized();
        // The variable startAnimation holds the campaign download and info below holds the
        // start-animation download. Both go into the same parallel merge, so their places there do
        // not affect timing. subscribeOn(io) on each branch moves its subscription off the
        // caller's thread, so one slow source does not hold up the subscription of the next.
        Completable startAnimation = createCampaignDownloadCompletable()
                .subscribeOn(schedulers.io());
        Completable info = createStartAnimationDownloadCompletable()
                .subscribeOn(schedulers.io());
        Completable offer = createOffersDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable personalOffer = createPersonalOffersDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable games = createGamesDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable assets = createAssetDownloadCompletable()
                .subscribeOn(schedulers.io());
        Completable clients = createClientDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable widget = createWidgetDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable recipe = createRecipesDownloadCompletable()
                .subscribeOn(schedulers.io());
        Completable orders = createOrdersDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable newsBanners = createNewsBannersDownloadCompletable()
                .subscribeOn(schedulers.io());
        Completable selfScanStores = createSelfScanStoresDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable leaflets = createLeafletsDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        Completable appPromotionsCompletable = createAppPromotionsDownloadCompletable(authorized)
                .subscribeOn(schedulers.io());
        // Client, then stores, then AR game run one after another; the rest run in parallel
        Completable prioritisedArGamesCompletable = Completable
                .concatArrayDelayError(
                        clients,
                        createStoreDownloadCompletable(authorized).subscribeOn(schedulers.io()),
                        createArGameDownloadCompletable().subscribeOn(schedulers.io()));
        // mergeArrayDelayError subscribes all 14 inputs at once and completes only when every one
        // has ended. If any fail, the error is raised after the rest finish, and several errors
        // arrive together as a CompositeException. For example, if orders and leaflets both fail,
        // the other twelve still run and record their results before the caller sees the combined
        // error.
        return Completable.mergeArrayDelayError(
                prioritisedArGamesCompletable,
                startAnimation,
                info,
                personalOffer,
                offer,
                games,
                assets,
                widget,
                recipe,
                newsBanners,
                orders,
                selfScanStores,
                leaflets,
                appPromotionsCompletable);
    }

    /**
     * Always emits false, whichever branches download() would run.
     */
    @Override
    public Single<Boolean> isProgressRequired() {
        return Single.just(false);
    }

    /**
     * Same pattern as every factory below. If the type is not due, it returns an already-complete
     * Completable and leaves the sync record untouched. The country is read when the Completable
     * is built, not when it runs.
     */
    private Completable createStartAnimationDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.START_ANIMATION)) {
            // doOnComplete and doOnError only add side effects. The error still travels on to the
            // merge in download(), after the failure has been recorded.
            return startAnimationSource.update(preferences.getCountry())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.START_ANIMATION))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.START_ANIMATION));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Not gated on authorization, so it runs for signed-out users too when due.
     */
    private Completable createCampaignDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.CAMPAIGN)) {
            return campaignSource.download()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.CAMPAIGN))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.CAMPAIGN));
        } else {
            return Completable.complete();
        }
    }

    private Completable createGamesDownloadCompletable(final boolean authorized) {
        // isTimeToUpdate is evaluated before the authorized flag, so it is still called for
        // signed-out users. The branch runs only when both are true.
        if (syncTimeProvider.isTimeToUpdate(SyncType.GAMES) && authorized) {
            return gameSource.update(preferences.getCountry())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.GAMES))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.GAMES));
        } else {
            return Completable.complete();
        }
    }

    private Completable createOffersDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.OFFERS) && authorized) {
            return offerSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.OFFERS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.OFFERS));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Fetches the first page of personal offers for one store code and updates whether new offers
     * are available for that store.
     */
    private Completable createPersonalOffersDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.PERSONAL_OFFERS) && authorized) {
            // A null preference means no deals store was chosen, so the code falls back to the
            // client's store code.
            String selectedDealsStoreCode = preferences.getSelectedDealsStoreCode();

            // onErrorReturnItem turns a failed lookup into a StoreCode with an empty code. The
            // offers download then still runs with that code instead of the branch failing.
            Single<String> storeCodeSingle = selectedDealsStoreCode == null
                    ? clientSource.getStoreCode().onErrorReturnItem(new StoreCode("", false)).map(StoreCode::getCode)
                    : Single.just(selectedDealsStoreCode);

            // The deals download starts only after the store code has been emitted. The same code
            // is passed to both the search and the availability update.
            return storeCodeSingle.flatMapCompletable(storeCode -> {
                DealSearchDataHolder searchDataHolder = DealSearchDataHolder.createForPersonalOffersAtHome(storeCode);
                DealPagination dealPagination = new DealPagination();
                // Requests page 1, and the call below passes 100 as its third argument.
                dealPagination.setPage(1);

                // doOnSuccess uses the downloaded deals before ignoreElement drops the value. The
                // sync markers sit inside the flatMap, so they reflect the deals download itself.
                return dealsSource.download(dealPagination, searchDataHolder, 100)
                        .doOnSuccess(deals -> dealsSource.updateNewOfferAvailabilityIfPossible(storeCode, deals.getDeals()))
                        .ignoreElement()
                        .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.PERSONAL_OFFERS))
                        .doOnError(e -> syncTimeProvider.markFailed(SyncType.PERSONAL_OFFERS));
            });
        } else {
            return Completable.complete();
        }
    }

    private Completable createClientDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.CLIENT) && authorized) {
            return clientSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.CLIENT))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.CLIENT));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Not gated on authorization.
     */
    private Completable createAssetDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.ASSETS)) {
            return assetSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.ASSETS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.ASSETS));
        } else {
            return Completable.complete();
        }
    }

    private Completable createWidgetDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.WIDGETS) && authorized) {
            return widgetSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.WIDGETS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.WIDGETS));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Not gated on authorization.
     */
    private Completable createRecipesDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.RECIPES)) {
            return recipeSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.RECIPES))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.RECIPES));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Not gated on authorization.
     */
    private Completable createNewsBannersDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.NEWS_BANNERS)) {
            return newsBannerSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.NEWS_BANNERS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.NEWS_BANNERS));
        } else {
            return Completable.complete();
        }
    }

    private Completable createOrdersDownloadCompletable(boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.ORDERS) && authorized) {
            return orderSource.update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.ORDERS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.ORDERS));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Country and language are both read when the Completable is built and are passed to the
     * self-scan store update.
     */
    private Completable createSelfScanStoresDownloadCompletable(boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.SELF_SCAN_STORES) && authorized) {
            return selfScanSource.updateSelfScanStores(preferences.getCountry(), preferences.getLanguage())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.SELF_SCAN_STORES))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.SELF_SCAN_STORES));
        } else {
            return Completable.complete();
        }
    }

    private Completable createLeafletsDownloadCompletable(final boolean authorized) {
        // Needs three conditions: due, authorized, and the leaflets placement feature set to HOME.
        // With any other placement, this branch completes at once and the LEAFLETS record is left
        // as it was.
        if (syncTimeProvider.isTimeToUpdate(SyncType.LEAFLETS)
                && authorized
                && features.getLeafletsPlacement() == Features.LeafletsPlacement.HOME) {
            // ignoreElements discards whatever update() emits and keeps only its completion or
            // error.
            return leafletsSource.update()
                    .ignoreElements()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.LEAFLETS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.LEAFLETS));
        } else {
            return Completable.complete();
        }
    }

    private Completable createAppPromotionsDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.APP_PROMOTIONS) && authorized) {
            return appPromotionSource.download()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.APP_PROMOTIONS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.APP_PROMOTIONS));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Store types and stores update in parallel under one STORES record. Success is marked only
     * when both complete. If either fails, the code waits for the other to end, then calls
     * markFailed once.
     */
    private Completable createStoreDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.STORES) && authorized) {
            return Completable
                    .mergeArrayDelayError(
                            storeTypeSource.update(),
                            storeSource.update()
                                    .ignoreElements())
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.STORES))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.STORES));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Not gated on authorization, and it runs last in the ordered client, stores, AR game chain.
     */
    private Completable createArGameDownloadCompletable() {
        if (syncTimeProvider.isTimeToUpdate(SyncType.AR_GAME)) {
            return arGameSource.download()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.AR_GAME))
                    .doOnError(e -> {
                        // A missing AR game (404) counts as a successful sync
                        HttpException httpException = NetworkErrorUtil.getHttpException(e);
                        // When no HttpException is found, or its code is not 404, the failure is
                        // recorded. In both cases the error itself still reaches the chain in
                        // download(). So a 404 marks AR_GAME as synced, yet download() still ends
                        // with that error after the other branches finish.
                        if (httpException != null && httpException.code() == 404) {
                            syncTimeProvider.markSuccess(SyncType.AR_GAME);
                        } else {
                            syncTimeProvider.markFailed(SyncType.AR_GAME);
                        }
                    });
        } else {
            return Completable.complete();
        }
    }
}
