/*
 * Drives the home screen: it downloads home content, fills the list from a cached list-item
 * holder, and turns taps on sections, banners, deals, games and coupons into view navigation and
 * analytics events. The usual path is onResume → downloadContent → afterContentDownload or
 * afterContentDownloadError → loadHomeListItems → view().setHomeListItems, and then an optional
 * coupon animation. Every subscription runs on the io scheduler, delivers on the ui scheduler and
 * is added to one shared CompositeDisposable, which unbind clears. Orders, transactions,
 * self-scan, the shopping list, the markdown view and AR games show the login dialog instead when
 * the user is not authorized.
 */
package lv.jalreto.card.ui.home;

import android.location.Location;
import android.util.ArrayMap;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.analytics.Analytics.Event;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItem;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlock;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameGameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameRedeemedGameListItem;
import lv.jalreto.card.ui.home.adapter.header.AppPromotionsHeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.header.HeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalDealsHomeListItem;
import lv.jalreto.card.ui.home.adapter.section.HomeSection;

import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private final PerformanceTracer performanceTracer;
    private final MiddlewareApiClient middlewareApiClient;
    private final DealsSource dealsSource;
    private final CouponSource couponSource;
    private final WidgetSource widgetSource;
    private final LocationProvider locationProvider;
    /**
     * Keyed by list-item class. Only the HomeListItem.class entry is read; when it is missing,
     * loadHomeListItems does nothing at all.
     */
    private final Map<Class<?>, ListItemHolder<?>> listItemHolders;
    private final Schedulers schedulers;
    /**
     * Holds every subscription this presenter starts. unbind calls clear(), which disposes them
     * but leaves the container usable if the presenter is bound again.
     */
    private final CompositeDisposable compositeDisposable;
    private final HomeContentDownloadUseCase homeContentDownloadUseCase;
    private final Analytics analytics;
    private final ClientSource clientSource;
    private final Preferences preferences;
    private final SyncTimeProvider syncTimeProvider;
    private final AuthStateHandler authStateHandler;
    private final OfferSource offerSource;
    /**
     * Kept so that each new download can remove, and so dispose, the previous one before it
     * starts.
     */
    private Disposable contentDownloadDisposable;
    /**
     * Together with markdownOpeningDisposable, this guards against a second store-code request
     * while the previous subscription is not yet disposed.
     */
    private Disposable personalOfferDisposable;
    private Disposable markdownOpeningDisposable;
    /**
     * Reference point for the 25 m reload rule. It moves only when a reload is actually triggered,
     * so small location changes are measured against the last accepted fix.
     */
    private Location lastUserLocation;

    @Inject
    public HomePresenter(final PerformanceTracer performanceTracer, final MiddlewareApiClient middlewareApiClient, final DealsSource dealsSource,
        final CouponSource couponSource, final WidgetSource widgetSource, final OfferSource offerSource, final LocationProvider locationProvider,
        Map<Class<?>, ListItemHolder<?>> listItemHolders,
        final SyncTimeProvider syncTimeProvider, final AuthStateHandler authStateHandler, final Schedulers schedulers,
        final CompositeDisposable compositeDisposable, final HomeContentDownloadUseCase homeContentDownloadUseCase,
        final Analytics analytics, final ClientSource clientSource, final Preferences preferences) {
        this.performanceTracer = performanceTracer;
        this.middlewareApiClient = middlewareApiClient;
        this.dealsSource = dealsSource;
        this.couponSource = couponSource;
        this.widgetSource = widgetSource;
        this.offerSource = offerSource;
        this.locationProvider = locationProvider;
        this.listItemHolders = listItemHolders;
        this.syncTimeProvider = syncTimeProvider;
        this.authStateHandler = authStateHandler;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
        this.homeContentDownloadUseCase = homeContentDownloadUseCase;
        this.analytics = analytics;
        this.clientSource = clientSource;
        this.preferences = preferences;
    }

    @Override
    public void loadHomeListItems() {
        // Scrolls to the top and shows the cached items first, with no new-coupon check.
        loadHomeListItems(true, true);
    }

    @Override
    public void onResume() {
        // Starts a fresh download on every resume. The version check runs in parallel and needs a
        // non-null country in preferences.
        downloadContent(ProgressRequirement.BASED_ON_DATA);
        // Called right away without waiting for the download, so it acts on whatever list the view
        // already holds.
        view().scrollToFirstAttentionBlock();
        checkForVersionUpdate();
    }

    @Override
    public void onNotificationsEnabled() {
        // Reloads without scrolling and without the cached snapshot, so the current list stays
        // visible until fresh items arrive.
        loadHomeListItems(false, false);
    }

    @Override
    public void onHomeSectionClick(HomeSection homeSection) {
        // Logged before the switch, so sections with no case, such as those reaching default, are
        // still counted.
        analytics.logEvent(homeSection.getAnalyticsEvent());
        switch (homeSection) {
            case ORDERS:
                openOrders();
                break;
            // TRANSACTIONS and DIGITAL_RECEIPTS both open the same transactions screen.
            case TRANSACTIONS:
            case DIGITAL_RECEIPTS:
                openTransactions();
                break;
            case SELF_SCAN:
                openSelfScanView();
                break;
            case SHOPPING_LIST:
                openShoppingList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeafletClick(Leaflet leaflet) {
        view().openLeafletView(leaflet);
        Map<String, String> params = new ArrayMap<>();
        // The id is converted with String.valueOf, which suggests a non-String id. Recipe and deal
        // ids are put into the map as they are.
        params.put("id", String.valueOf(leaflet.getId()));
        analytics.logEvent(Event.DEALS_LEAFLETS_ITEM, params);
    }

    @Override
    public void onRecipeClick(Recipe recipe) {
        view().showRecipeView(recipe);
        Map<String, String> params = new HashMap<>();
        params.put("id", recipe.getId());
        analytics.logEvent(Event.HOME_RECIPES_ITEM, params);
    }

    @Override
    public void onCouponClick(Coupon coupon) {
        // Coupon taps only navigate and send no analytics event, unlike the other item clicks.
        view().openCouponView(coupon);
    }

    @Override
    public void onCouponActiveClick(Coupon coupon) {
        String couponId = coupon.getId();
        Map<String, String> params = new HashMap<>();
        params.put("id", coupon.getId());
        analytics.logEvent(Event.HOME_COUPON_ACTIVATE, params);
        // Progress shows while the activation is subscribed and is dismissed by doFinally on both
        // success and error. Both outcomes are otherwise swallowed here; the result reaches the
        // screen through onCouponActivationEvent.
        compositeDisposable.add(couponSource.activate(couponId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doOnSubscribe(disposable -> view().showProgress())
            .doFinally(() -> view().dismissProgress())
            .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void onHeaderClick(HeaderHomeListItem headerHomeListItem) {
        HomeListItem.Type type = headerHomeListItem.getHomeListItemType();
        // Header types are checked in order. An APP_PROMOTIONS header does nothing unless it is
        // clickable and is an AppPromotionsHeaderHomeListItem.
        if (type == HomeListItem.Type.RECIPES) {
            view().showRecipesView();
            analytics.logEvent(Event.HOME_RECIPES_MORE);
        } else if (type == HomeListItem.Type.PERSONAL_OFFERS) {
            // Opens the offers screen and clears the new-offers flag, both through their own
            // asynchronous store-code lookups.
            showPersonalOffersView();
            afterPersonalOfferOpening();
            analytics.logEvent(Event.HOME_PERSONALIZED_MORE);
        } else if (type == HomeListItem.Type.GAMES) {
            view().showGamesView();
            analytics.logEvent(Event.HOME_GAMES_MORE);
        } else if (type == HomeListItem.Type.APP_PROMOTIONS && headerHomeListItem.isClickable()) {
            if (headerHomeListItem instanceof AppPromotionsHeaderHomeListItem) {
                List<AppPromotion> appPromotions = ((AppPromotionsHeaderHomeListItem) headerHomeListItem).getAppPromotions();
                view().showAppPromotionsView(appPromotions);
                analytics.logEvent(Event.HOME_APP_PROMOTIONS);
            }
        }
    }

    @Override
    public void onAttentionBlockClick(AttentionBlock block) {
        Widget widget = block.getWidget();
        // The CLICK_AND_COLLECT, SELF_SCAN and SMART_ID cases cast the block to a concrete
        // subclass. They depend on the block class matching the widget type, and a mismatch throws
        // ClassCastException.
        switch (widget.getType()) {
            case UPDATE_APP:
                view().showMarket();
                break;
            case DIGITAL_RECEIPTS:
                analytics.logEvent(Event.ATTENTION_DIGITAL_RECEIPTS_ENABLE);
                view().showDigitalReceiptsView();
                break;
            case ACTIVATE_PUSH:
                analytics.logEvent(Event.ATTENTION_NOTIFICATIONS_ALLOW);
                view().showNotificationsView();
                break;
            case CLICK_AND_COLLECT:
                OrderAttentionBlock orderAttentionBlock = (OrderAttentionBlock) block;
                view().showOrdersView(orderAttentionBlock.getOrder());
                break;
            case BANNER:
                Data data = widget.getData();
                if (data != null) {
                    String url = data.getUrl();
                }
                view().showBanner(widget);
                break;
            case YOUR_BIRTHDAY:
                view().showYourBirthdayView();
                break;
            case KIDS_BIRTHDAY:
                view().showKidsBirthdayView();
                break;
            case SELF_SCAN:
                SelfScanAttentionBlock selfScanAttentionBlock = (SelfScanAttentionBlock) block;
                view().showSelfScan(selfScanAttentionBlock.getSelfScanStore());
                break;
            case LOCATION:
                analytics.logEvent(Event.ATTENTION_LOCATION_OPEN);
                view().askLocationPermissions();
                break;
            case TURKEY_CAMPAIGN:
                view().showTurkeyCampaignView(block);
                break;
            case TURKEY_CAMPAIGN_SPIDOMETER:
                view().showSprintCampaignView(block);
                break;
            case SMART_ID:
                view().showSmartIdView((SmartIdAttentionBlock) block);
                break;
            default:
                break;
        }

        // Widgets shown once per user are recorded as clicked for each client emitted by getFirst
        // on io. Each emission then reloads the list without scrolling, presumably so the widget
        // drops out. Errors are ignored.
        if (widget.isVisibleOncePerUser()) {
            compositeDisposable.add(clientSource.getFirst()
                    .doOnNext(client -> widgetSource.markAsClicked(client, widget))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(client -> {
                        loadHomeListItems(false, false);
                    }, Functions.<Throwable>emptyConsumer()));
        }

        // Runs for every widget type, including those that reach default, and runs before the
        // clicked-mark write finishes.
        analytics.logWidgetOpening(widget);
    }

    @Override
    public void onDealClick(DealDealsListItem dealDealsListItem) {
        Deal deal = dealDealsListItem.getDeal();
        // Only the first PersonalDealsHomeListItem in the current list is used. If there is none,
        // nothing opens and nothing is logged.
        for (HomeListItem homeListItem : view().getHomeListItems()) {
            if (homeListItem instanceof PersonalDealsHomeListItem) {
                PersonalDealsHomeListItem personalDealsHomeListItem = (PersonalDealsHomeListItem) homeListItem;
                List<Deal> deals = personalDealsHomeListItem.getDeals();
                int selectedPosition = 0;
                // A match needs both the same id and the same type. If nothing matches, position 0
                // is kept. For example, with deals [A, B, C] and B clicked, selectedPosition
                // becomes 1 and the pager opens on B.
                for (int i = 0; i < deals.size(); i++) {
                    Deal d = deals.get(i);
                    if (d.getId().equals(deal.getId()) && deal.getType() == d.getType()) {
                        selectedPosition = i;
                        break;
                    }
                }
                view().showPersonalOfferView(deals, selectedPosition);
                afterPersonalOfferOpening();
                Map<String, String> params = new HashMap<>();
                params.put("id", deal.getId());
                analytics.logEvent(Event.HOME_PERSONALIZED_ITEM, params);
                return;
            }
        }
    }

    @Override
    public void onGameListItemClick(GameListItem gameListItem) {
        // Ordinary and redeemed game items are handled the same way. Any other GameListItem
        // subclass is ignored.
        if (gameListItem instanceof GameGameListItem) {
            GameGameListItem gameGameListItem = (GameGameListItem) gameListItem;
            Game game = gameGameListItem.getGame();
            GameCard gameCard = gameGameListItem.getGameCard();
            view().showGameView(game, gameCard);
            logGameClick(game);
        } else if (gameListItem instanceof GameRedeemedGameListItem) {
            GameRedeemedGameListItem gameRedeemedGameListItem = (GameRedeemedGameListItem) gameListItem;
            Game game = gameRedeemedGameListItem.getGame();
            GameCard gameCard = gameRedeemedGameListItem.getGameCard();
            view().showGameView(game, gameCard);
            logGameClick(game);
        }
    }

    @Override
    public void onGamesChanged() {
        // Drops the games sync time before the list reload. onCouponChanged does the same for
        // OFFERS.
        syncTimeProvider.clear(SyncType.GAMES);
        loadHomeListItems(false, false);
    }

    @Override
    public void onCouponChanged() {
        syncTimeProvider.clear(SyncType.OFFERS);
        loadHomeListItems(false, false);
    }

    @Override
    public void onCouponActivationEvent(CouponActivationEvent event) {
        // A null throwable means success. In that case the list reloads with scroll-to-top and
        // cached items shown first.
        if (event.getThrowable() == null) {
            view().showActivationSuccessMessage(event.getId(), event.getCoupon());
            loadHomeListItems();
        } else {
            view().showUnableToActivate();
        }
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent event) {
        Location location = event.getLocation();
        // Events without a location are ignored, so lastUserLocation keeps its previous value.
        if (location == null) {
            return;
        }
        if (isHomeListRequiredToReloadDueLocation(location)) {
            // Updated only when a reload is triggered, which keeps the reference fixed between
            // reloads.
            lastUserLocation = location;
            loadHomeListItems(false, false);
        }
    }

    @Override
    public void onAppPromotionClick(AppPromotion appPromotion) {
        view().viewAppPromotion(appPromotion);
    }

    @Override
    public void onLocationEnabled() {
        loadHomeListItems(false, false);
    }

    @Override
    public void onRefresh() {
        // Clears the stored sync times for all eight data types before downloading, unlike
        // onResume, which downloads without clearing any.
        syncTimeProvider.clear(
            SyncType.CAMPAIGN,
            SyncType.GAMES,
            SyncType.OFFERS,
            SyncType.PERSONAL_OFFERS,
            SyncType.CLIENT,
            SyncType.ORDERS,
            SyncType.APP_PROMOTIONS,
                SyncType.WIDGETS
        );
        downloadContent(ProgressRequirement.BASED_ON_DATA);
    }

    @Override
    public void onHomeListItemClick(HomeListItem homeListItem) {
        // Only MARKDOWN and AR_GAME items react to taps. Every other type is handled by the more
        // specific callbacks.
        switch (homeListItem.getType()) {
            case MARKDOWN:
                openMarkdownView();
                analytics.logEvent(Event.HOME_BANNER_MARKDOWN_OPEN);
                break;
            case AR_GAME:
                openArGameIfPossible(homeListItem);
                break;
            default:
                break;
        }
    }

    @Override
    public void unbind() {
        // Cleared before super.unbind() so that no pending callback reaches the view after it is
        // detached.
        compositeDisposable.clear();
        super.unbind();
    }

    private void openArGameIfPossible(HomeListItem homeListItem) {
        // Items that are AR_GAME typed but are not ArGameHomeListItem instances are silently
        // ignored.
        if (homeListItem instanceof ArGameHomeListItem) {
            if (authStateHandler.isAuthorized()) {
                ArGameHomeListItem item = (ArGameHomeListItem) homeListItem;
                ArGame arGame = item.getArGame();
                view().openArGameView(arGame);
            } else {
                view().showLoginDialog();
            }
        }
    }

    private boolean isHomeListRequiredToReloadDueLocation(Location location) {
        // The first non-null fix always triggers a reload.
        if (lastUserLocation == null) {
            return true;
        }
        // Straight-line distance in metres from Location.distanceTo. For example, fixes 10 m and
        // then 20 m from the reference cause no reload, while one 30 m away reloads and becomes
        // the new reference.
        float distanceToLastUserLocationInM = lastUserLocation.distanceTo(location);
        return distanceToLastUserLocationInM >= 25f;
    }

    private void showPersonalOffersView() {
        // A subscription that is not yet disposed means a request may still be running, so the tap
        // is ignored instead of opening the screen twice.
        if (personalOfferDisposable != null && !personalOfferDisposable.isDisposed()) {
            return;
        }
        // The old, already disposed subscription is removed so the composite does not keep
        // collecting finished entries.
        if (personalOfferDisposable != null) {
            compositeDisposable.remove(personalOfferDisposable);
        }
        personalOfferDisposable = clientSource.getStoreCode()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(storeCode -> {
                // A store code chosen for deals in preferences overrides the client's own code and
                // is wrapped with the flag false. Otherwise the fetched StoreCode is passed
                // through unchanged.
                String code = preferences.getSelectedDealsStoreCode();
                view().showPersonalOffersView(code != null ? new StoreCode(code, false) : storeCode);
            }, Timber::e);
        compositeDisposable.add(personalOfferDisposable);
    }

    private void openMarkdownView() {
        // Uses the same single-flight guard as showPersonalOffersView. The authorization check
        // comes after it, so a pending request also suppresses the login dialog.
        if (markdownOpeningDisposable != null && !markdownOpeningDisposable.isDisposed()) {
            return;
        }
        if (markdownOpeningDisposable != null) {
            compositeDisposable.remove(markdownOpeningDisposable);
        }
        if (authStateHandler.isAuthorized()) {
            markdownOpeningDisposable = clientSource.getStoreCode()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(storeCode -> {
                    String code = preferences.getSelectedDealsStoreCode();
                    view().openMarkdownView(code != null ? new StoreCode(code, false) : storeCode);
                }, Timber::e);
            compositeDisposable.add(markdownOpeningDisposable);
        } else {
            onUnauthorizedHomeSectionAccess();
        }
    }

    private void openOrders() {
        if (authStateHandler.isAuthorized()) {
            view().showOrdersView();
        } else {
            onUnauthorizedHomeSectionAccess();
        }
    }

    private void openTransactions() {
        if (authStateHandler.isAuthorized()) {
            view().showTransactionsView();
        } else {
            onUnauthorizedHomeSectionAccess();
        }
    }

    private void openSelfScanView() {
        if (authStateHandler.isAuthorized()) {
            view().showSelfScanView();
        } else {
            onUnauthorizedHomeSectionAccess();
        }
    }

    private void openShoppingList() {
        if (authStateHandler.isAuthorized()) {
            // Opens the last used shopping list id from preferences, with null as the second
            // argument.
            view().showShoppingList(preferences.getLastShoppingListId(), null);
        } else {
            onUnauthorizedHomeSectionAccess();
        }
    }

    private void onUnauthorizedHomeSectionAccess() {
        view().showLoginDialog();
    }

    private void downloadContent(ProgressRequirement progressRequirement) {
        // CompositeDisposable.remove also disposes the subscription, so a running download is
        // cancelled before a new one starts.
        if (contentDownloadDisposable != null) {
            compositeDisposable.remove(contentDownloadDisposable);
        }
        // The trace is stopped with SUCCESSFUL or FAIL in whichever branch finishes. A download
        // cancelled by the next call or by unbind never stops it.
        performanceTracer.startTrace(PerformanceTracer.TraceKey.HOMESCREEN_LOAD_TIME);
        // isProgressRequired decides whether a blocking spinner is shown. The progressRequirement
        // argument is not consulted here.
        contentDownloadDisposable = homeContentDownloadUseCase.isProgressRequired()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .flatMapCompletable(isProgressRequired -> {
                // Progress branch: the spinner covers the download, and scrollToTop is true, so
                // the refreshed list jumps to the top.
                if (isProgressRequired) {
                    return homeContentDownloadUseCase.download()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().showProgress())
                        .doFinally(() -> view().dismissProgress())
                        .doOnComplete(() -> {
                            performanceTracer.stopTrace(PerformanceTracer.TraceKey.HOMESCREEN_LOAD_TIME, PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL));
                            // isProgressRequired is always true on this branch, so this is
                            // equivalent to afterContentDownload(true).
                            afterContentDownload(isProgressRequired);
                        })
                        .doOnError(throwable -> {
                            performanceTracer.stopTrace(PerformanceTracer.TraceKey.HOMESCREEN_LOAD_TIME, PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL));
                            afterContentDownloadError(throwable, isProgressRequired);
                        });
                } else {
                    // Silent branch: no spinner, and the reloaded list keeps its scroll position.
                    return homeContentDownloadUseCase.download()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnComplete(() -> {
                            performanceTracer.stopTrace(PerformanceTracer.TraceKey.HOMESCREEN_LOAD_TIME, PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL));
                            afterContentDownload(false);
                        })
                        .doOnError(throwable -> {
                            performanceTracer.stopTrace(PerformanceTracer.TraceKey.HOMESCREEN_LOAD_TIME, PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL));
                            afterContentDownloadError(throwable, false);
                        });
                }
            })
            .subscribe(Functions.EMPTY_ACTION, Timber::e);
        compositeDisposable.add(contentDownloadDisposable);
    }

    private void loadHomeListItems(boolean scrollToTop, boolean shouldPopulateWithCached) {
        loadHomeListItems(scrollToTop, shouldPopulateWithCached, false);
    }

    private void loadHomeListItems(boolean scrollToTop, boolean shouldPopulateWithCached, boolean checkForNewCoupons) {
        @SuppressWarnings("unchecked")
        ListItemHolder<HomeListItem> holder = (ListItemHolder<HomeListItem>) listItemHolders.get(HomeListItem.class);
        if (holder == null) {
            return;
        }

        // The cached snapshot is drawn immediately so the screen is not empty while holder.get()
        // loads. The fresh result then replaces it.
        if (shouldPopulateWithCached) {
            view().setHomeListItems(holder.getCached(), scrollToTop);
        }

        // The subscription passes no error consumer.
        compositeDisposable.add(holder.get()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(listItems -> {
                view().setHomeListItems(listItems, scrollToTop);
                afterHomeListItemLoad();
                // Only the post-download paths pass true, so coupon animation is considered only
                // after new content has arrived.
                if (checkForNewCoupons) {
                    checkForNewCouponsToAnimate();
                }
            }));
    }

    private void afterContentDownload(boolean scrollToTop) {
        // Reload and view notification are issued together. The list arrives asynchronously, after
        // view().afterContentDownload() has already run.
        loadHomeListItems(scrollToTop, false, true);
        view().afterContentDownload();
    }

    private void afterHomeListItemLoad() {
        view().afterHomeListItemLoad();
    }

    private void afterContentDownloadError(Throwable throwable, boolean scrollToTop) {
        // The view inspects the failure first, and the list is still reloaded from whatever data
        // is present.
        view().checkForUnauthorizedAccess(throwable);
        loadHomeListItems(scrollToTop, false, true);
    }

    private void afterPersonalOfferOpening() {
        String storeCodeId = preferences.getSelectedDealsStoreCode();
        // Prefers the deals store code from preferences. Otherwise the client's code is fetched,
        // and a failed lookup falls back to a StoreCode with an empty code rather than ending the
        // chain.
        Single<String> storeCodeIdObservable = storeCodeId == null ? clientSource.getStoreCode()
            .onErrorReturnItem(new StoreCode("", false))
            .map(StoreCode::getCode) : Single.just(storeCodeId);
        compositeDisposable.add(storeCodeIdObservable
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(s -> {
                // The flag is checked and cleared for the resolved code. The list reloads only
                // when the flag was set, which avoids a redundant reload on later openings.
                if (dealsSource.isNewOffersAvailable(s)) {
                    dealsSource.setNewOffersNotAvailable(s);
                    loadHomeListItems(false, false);
                }
            }));
    }

    private void checkForVersionUpdate() {
        Country country = preferences.getCountry();
        // Without a stored country there is no key to query, so the check is skipped.
        if (country == null) {
            return;
        }
        compositeDisposable.add(middlewareApiClient.getVersion("android", country.getPreferenceKey())
            .flatMapMaybe(version -> {
                // Preferences decides whether this version may show the dialog. Otherwise the
                // Maybe completes empty and nothing is shown. Request errors are ignored.
                if (preferences.canShowVersionDialog(version)) {
                    return Maybe.just(version);
                }
                return Maybe.empty();
            })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(version -> view().showVersionDialog(version), Functions.<Throwable>emptyConsumer()));
    }

    private void checkForNewCouponsToAnimate() {
        // Coupon animation is only considered for authorized users.
        if (!authStateHandler.isAuthorized()) {
            return;
        }

        compositeDisposable.add(couponSource.getAllValid()
            .flatMapMaybe(coupons -> {
                // Only the first valid coupon can be animated, and only when it is neither
                // activated nor already animated. For example, with [X, Y] and X inactive and not
                // animated, the data carries X and the ids [X, Y].
                if (coupons.isEmpty()) {
                    return Maybe.empty();
                }
                Coupon firstItem = coupons.get(0);
                if (firstItem.isActivated() || couponSource.wasAnimated(firstItem)) {
                    return Maybe.empty();
                }

                // Sized to the coupon count. Every valid coupon id is collected in list order, not
                // just the animated one.
                List<String> ids = new ArrayList<>(coupons.size());
                for (Coupon coupon : coupons) {
                    ids.add(coupon.getId());
                }

                return Maybe.just(new CouponAnimationData(firstItem, ids));
            })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(couponAnimationData -> view().animateCoupon(couponAnimationData))
        );
    }

    private void logGameClick(Game game) {
        Map<String, String> params = new HashMap<>();
        // Game ids go through String.valueOf, matching the leaflet click handler.
        params.put("id", String.valueOf(game.getId()));
        analytics.logEvent(Event.HOME_GAMES_ITEM, params);
    }

    /**
     * Passed to downloadContent by callers. Both current call sites use BASED_ON_DATA.
     */
    enum ProgressRequirement {
        BASED_ON_DATA,
        FORCED
    }

}
