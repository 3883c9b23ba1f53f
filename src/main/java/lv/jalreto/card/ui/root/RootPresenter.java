/*
 * Presenter of the root screen that turns tab taps and destination requests into view navigation,
 * sending logged-out users to the login dialog for most screens. The last selected tab lives in
 * the saved State: a tap on that tab is ignored, and the tab bar is reset to it whenever
 * navigation is refused or fails. Background work subscribes on the io scheduler and delivers on
 * the ui scheduler, and every subscription goes into one CompositeDisposable that unbind clears.
 * On resume it checks consents, pushes the stored self-scan trip to the view and asks for that
 * trip's finish status.
 */
package lv.jalreto.card.ui.root;

import android.location.Location;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;

import retrofit2.HttpException;

public class RootPresenter extends BaseStatefulPresenter<RootContract.View, RootContract.State> implements RootContract.Presenter {

    private final LocationGeocoder locationGeocoder;
    private final Environment environment;
    private final SelfScanSource selfScanSource;
    private final AssetSource assetSource;
    private final CompositeDisposable compositeDisposable;
    private final AuthStateHandler authStateHandler;
    private final Preferences preferences;
    private final ClientSource clientSource;
    private final Schedulers schedulers;
    /**
     * Subscription of the deals store-code lookup, kept on its own so a new open request is
     * ignored while the previous one is not yet disposed.
     */
    private Disposable dealsOpeningDisposable;

    /**
     * Last country lookup; a new lookup starts only once this is null or disposed.
     */
    private Disposable locationGeocoderDisposable;

    @Inject
    public RootPresenter(final LocationGeocoder locationGeocoder,
                         final Environment environment,
                         final SelfScanSource selfScanSource,
                         final AssetSource assetSource,
                         final CompositeDisposable compositeDisposable,
                         final AuthStateHandler authStateHandler,
                         final Preferences preferences,
                         final ClientSource clientSource,
                         final Schedulers schedulers) {
        this.locationGeocoder = locationGeocoder;
        this.environment = environment;
        this.selfScanSource = selfScanSource;
        this.assetSource = assetSource;
        this.compositeDisposable = compositeDisposable;
        this.authStateHandler = authStateHandler;
        this.preferences = preferences;
        this.clientSource = clientSource;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final RootContract.View view) {
        super.bind(view);
        view().setup();
    }

    /**
     * A tap on the tab already recorded as selected does nothing. HOME, SCAN and MORE record the
     * new tab themselves, DEALS records it only after its store code arrives, and E_SHOP never
     * records it, so the recorded tab stays the one from before the shop opened.
     */
    @Override
    public void onTabSelected(final RootTab rootTab) {
        if (rootTab == state().getLastSelectedRootTab()) {
            return;
        }
        switch (rootTab) {

            case HOME:
                openHome();
                break;

            case DEALS:
                // A tab tap opens deals with no deal id and an empty featured list, unlike
                // onDealsDestinationRequest.
                openDeals(null, new ArrayList<>());
                break;

            case SCAN:
                openScan();
                break;

            case E_SHOP:
                openEshop(null);
                break;

            case MORE:
                openMore();
                break;

            default:
                break;
        }
    }

    /**
     * Records rootTab as selected and highlights it, keeping the saved state and the tab bar in
     * step.
     */
    @Override
    public void onViewShown(final RootTab rootTab) {
        state().setLastSelectedRootTab(rootTab);
        view().selectLastRootTab(rootTab);
    }

    /**
     * Both content download and home list loading may bring up the push notification prompt; a
     * preference checked inside decides whether it appears.
     */
    @Override
    public void afterContentDownload() {
        showPushNotificationsDialogIfPossible();
    }

    @Override
    public void afterHomeListItemLoad() {
        showPushNotificationsDialogIfPossible();
    }

    @Override
    public void onEcomDestinationRequest(final String url) {
        openEshop(url);
    }

    @Override
    public void onDealsDestinationRequest(final String dealId, final List<FeaturedDeal> featuredDeals) {
        openDeals(dealId, featuredDeals);
    }

    /**
     * Shopping lists need a login; the invitation URL is passed along with the shopping list id
     * stored in preferences.
     */
    @Override
    public void onShoppingListDestinationRequest(final String shoppingListInvitationUrl) {
        if (authStateHandler.isAuthorized()) {
            view().showShoppingList(preferences.getLastShoppingListId(), shoppingListInvitationUrl);
        } else {
            view().showLoginDialog();
        }
    }

    /**
     * ECOM, DEALS and SHOPPING_LIST reach the default branch and do nothing here; those have
     * dedicated request methods that carry extra arguments.
     */
    @Override
    public void onDestinationRequest(final Destination destination) {
        switch (destination) {
            case RECIPES:
                view().showRecipesView();
                break;

            case PROMOTIONS:
                view().showPromotionsView();
                break;
            case SCANNER:
                openScan();
                break;

            case SELF_SCAN:
                showSelfScanView();
                break;

            default:
                break;
        }
    }

    @Override
    public void showSelfScanView() {
        showSelfScanView(false);
    }

    /**
     * The plain request and the banner click differ only in fromBanner, which can mark a continued
     * trip as started by the user.
     */
    @Override
    public void onSelfScanBannerClick() {
        showSelfScanView(true);
    }

    @Override
    public void onLocationUpdateEvent(final LocationUpdateEvent event) {
        final Location location = event.getLocation();
        if (location == null || !authStateHandler.isAuthorized()) {
            return;
        }

        if (locationGeocoderDisposable == null || locationGeocoderDisposable.isDisposed()) { // limit to one request at a time

            if (preferences.showCountrySwitchDialog()) {
                // Geocoding runs on the io scheduler; a failure is swallowed and stores nothing,
                // and once the lookup is disposed a later location event can try again.
                final Disposable disposable = Single.fromCallable(() -> locationGeocoder.locateCountry(location))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(country -> {
                            // The show time is stored when the detected country already equals the
                            // saved one, or when the view reports that it showed the dialog; if
                            // the view declines, nothing is stored.
                            if (preferences.getCountry() == country || view().showCountrySwitchDialog(country)) {
                                preferences.setCountrySwitchDialogShowTime(environment.currentTimeMillis());
                            }
                        }, Functions.emptyConsumer());
                // Kept in the field for the one-at-a-time check and in the composite so that
                // unbind cancels it.
                locationGeocoderDisposable = disposable;
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * The consent check is queued first, the locally stored trip is shown at once, and then the
     * status check may clear that trip and push null to the view.
     */
    @Override
    public void onResume() {
        checkNeedForConsentsAccept();
        loadOngoingSelfScanTripIfPossible();
        checkIfSelfScanTripIsActive();
    }

    @Override
    public void afterConsentsDeclined() {
        view().closeFully();
    }

    /**
     * Subscriptions are cleared before the base class unbinds, so pending callbacks that call
     * view() are cancelled while the view is still bound; clear, unlike dispose, leaves the
     * composite usable if the presenter is bound again.
     */
    @Override
    public void unbind() {
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * Routes by the first client's flags: suspended scanning shows the suspended terms screen; a
     * scan customer who has seen onboarding continues a trip if a store code for one is stored,
     * and otherwise opens the scanner; anyone who has not seen onboarding gets the onboarding
     * dialog for the scanner (customers) or the terms (others); a non-customer who has seen
     * onboarding goes straight to the terms. A failed client load shows nothing.
     */
    private void showSelfScanView(boolean fromBanner) {
        if (authStateHandler.isAuthorized()) {
            compositeDisposable.add(clientSource.getFirst()
                                                .subscribeOn(schedulers.io())
                                                .observeOn(schedulers.ui())
                                                .subscribe(client -> {
                                                    if (client.isMobileScanSuspended()) {
                                                        view().showSelfScanTerms(SelfScanScreen.SUSPENDED);
                                                    } else if (client.isMobileScanCustomer()) {
                                                        if (preferences.isOnBoardingSelfScanShown()) {
                                                            final String storeCodeShoppingTripForContinueTrip = preferences.getStoreCodeShoppingTripForContinueTrip();
                                                            // An empty stored code means there is no trip to
                                                            // continue; isEmpty is called on it, so the stored
                                                            // code must not be null.
                                                            if (storeCodeShoppingTripForContinueTrip.isEmpty()) {
                                                                view().showSelfScanner();
                                                            } else {
                                                                // For example, with a stored code and fromBanner
                                                                // true, this is true only if the self-scan source
                                                                // still holds an ongoing trip; with fromBanner false
                                                                // it is always false.
                                                                final boolean tripWasStartedByUser = fromBanner && selfScanSource.getOngoingSelfScanTrip() != null;
                                                                view().showSelfScanMain(storeCodeShoppingTripForContinueTrip, true, tripWasStartedByUser);
                                                            }
                                                        } else {
                                                            showSelfScanOnBoardingDialog(SelfScanScreen.SCANNER);
                                                        }
                                                    } else {
                                                        if (preferences.isOnBoardingSelfScanShown()) {
                                                            view().showSelfScanTerms(SelfScanScreen.TERMS);
                                                        } else {
                                                            showSelfScanOnBoardingDialog(SelfScanScreen.TERMS);
                                                        }
                                                    }
                                                }, Functions.emptyConsumer()));
        } else {
            view().showLoginDialog();
        }
    }

    /**
     * Loads the self-scan how-to assets, turns them into dialog items and shows the onboarding
     * dialog for the given screen; a failed load shows nothing.
     */
    private void showSelfScanOnBoardingDialog(final SelfScanScreen selfScanScreen) {
        compositeDisposable.add(assetSource.getByKeys(AssetKey.SELF_SCAN_ASSET_KEYS)
                                           .map(HowToUseItem::createHowToUseItems)
                                           .subscribeOn(schedulers.io())
                                           .observeOn(schedulers.ui())
                                           .subscribe(howToUseItems -> view().showSelfScanOnBoardingDialog(selfScanScreen, howToUseItems), Functions.emptyConsumer()));
    }

    /**
     * Home needs no login, and the tab is recorded before the view opens.
     */
    private void openHome() {
        state().setLastSelectedRootTab(RootTab.HOME);
        view().openHomeView();
    }

    private void openDeals(final String dealId, final List<FeaturedDeal> featuredDeals) {
        if (authStateHandler.isAuthorized()) {

            if (dealsOpeningDisposable != null && !dealsOpeningDisposable.isDisposed()) {
                return; // ignore repeated calls while one is ongoing
            }

            // An earlier, already finished subscription is removed from the composite so repeated
            // openings don't pile up there.
            if (dealsOpeningDisposable != null) {
                compositeDisposable.remove(dealsOpeningDisposable);
            }

            final Disposable disposable = clientSource.getStoreCode()
                                                      .subscribeOn(schedulers.io())
                                                      .observeOn(schedulers.ui())
                                                      .subscribe(defaultStoreCode -> {
                                                          // The tab is recorded only once the store code
                                                          // arrives, so on failure the previous tab stays
                                                          // recorded and the error handler puts the tab bar
                                                          // back on it.
                                                          state().setLastSelectedRootTab(RootTab.DEALS);
                                                          final String dealsStoreCodeDisplay = preferences.getSelectedDealsStoreCode();
                                                          // When preferences hold a selected deals store code,
                                                          // a new StoreCode is built from it with false as its
                                                          // second argument; otherwise the client's default
                                                          // store code is used.
                                                          final StoreCode resolvedStoreCode = dealsStoreCodeDisplay != null
                                                                  ? new StoreCode(dealsStoreCodeDisplay, false)
                                                                  : defaultStoreCode;
                                                          view().openDealsView(resolvedStoreCode, dealId, featuredDeals);
                                                      }, throwable -> view().selectLastRootTab(state().getLastSelectedRootTab()));
            dealsOpeningDisposable = disposable;
            compositeDisposable.add(disposable);
        } else {
            onUnauthorizedRootTabAccess();
        }
    }

    private void openScan() {
        if (authStateHandler.isAuthorized()) {
            state().setLastSelectedRootTab(RootTab.SCAN);
            view().openScanView();
        } else {
            onUnauthorizedRootTabAccess();
        }
    }

    /**
     * The shop opens without changing the recorded tab: the tab bar is set back to the recorded
     * tab, and E_SHOP is never stored.
     */
    private void openEshop(final String url) {
        if (authStateHandler.isAuthorized()) {
            view().selectLastRootTab(state().getLastSelectedRootTab());
            view().openEshopView(url);
        } else {
            onUnauthorizedRootTabAccess();
        }
    }

    private void openMore() {
        if (authStateHandler.isAuthorized()) {
            state().setLastSelectedRootTab(RootTab.MORE);
            view().openMoreView();
        } else {
            onUnauthorizedRootTabAccess();
        }
    }

    /**
     * Shared refusal path: the tapped tab was never recorded, so the tab bar goes back to the
     * recorded one before the login dialog is shown.
     */
    private void onUnauthorizedRootTabAccess() {
        view().selectLastRootTab(state().getLastSelectedRootTab());
        view().showLoginDialog();
    }

    /**
     * The preference decides whether the prompt is due; the dialog is shown only after a client
     * has been loaded, the client itself is not used, and a failed load shows nothing.
     */
    private void showPushNotificationsDialogIfPossible() {
        if (!preferences.showPushNotificationDialog()) {
            return;
        }

        compositeDisposable.add(clientSource.getFirst()
                                            .subscribeOn(schedulers.io())
                                            .observeOn(schedulers.ui())
                                            .subscribe(client -> view().showPushNotificationsDialog(), Functions.emptyConsumer()));
    }

    /**
     * Shows the consents view only when the client lacks privacy-policy or terms acceptance and
     * has non-blank consents HTML. The Completable.never branches never complete, so onComplete
     * does not run, and such a subscription stays in the composite until unbind clears it.
     */
    private void checkNeedForConsentsAccept() {
        if (!authStateHandler.isAuthorized()) {
            return;
        }

        compositeDisposable.add(clientSource.getFirst()
                                            .flatMapCompletable(client -> {
                                                if (client.isAcceptedPrivacyPolicy() && client.isAcceptedTermsAndConditions()) {
                                                    return Completable.never();
                                                }
                                                if (client.getConsentsHtml() == null || client.getConsentsHtml().isBlank()) {
                                                    return Completable.never();
                                                }
                                                // For example, with the privacy policy accepted, the
                                                // terms not accepted and consents HTML present,
                                                // neither check above matches, so the subscription
                                                // completes and shows the view.
                                                return Completable.complete();
                                            })
                                            .subscribeOn(schedulers.io())
                                            .observeOn(schedulers.ui())
                                            .subscribe(() -> view().showConsentsView(), Functions.emptyConsumer()));
    }

    /**
     * Pushes the locally stored trip, possibly null, to the view; logged-out users always get
     * null, so no earlier user's trip stays on screen.
     */
    private void loadOngoingSelfScanTripIfPossible() {
        if (authStateHandler.isAuthorized()) {
            final OngoingSelfScanTrip ongoingSelfScanTrip = selfScanSource.getOngoingSelfScanTrip();
            view().updateOngoingSelfScanTrip(ongoingSelfScanTrip);
        } else {
            view().updateOngoingSelfScanTrip(null);
        }
    }

    /**
     * Asks for the stored trip's finish status only when the user is logged in and the trip has
     * both an id and a store; if any of these is missing, the check is skipped.
     */
    private void checkIfSelfScanTripIsActive() {
        if (!authStateHandler.isAuthorized()) {
            return;
        }

        final OngoingSelfScanTrip ongoingSelfScanTrip = selfScanSource.getOngoingSelfScanTrip();
        if (ongoingSelfScanTrip == null) {
            return;
        }

        final String tripId = ongoingSelfScanTrip.getTripId();
        if (tripId == null) {
            return;
        }

        final SelfScanStore selfScanStore = ongoingSelfScanTrip.getSelfScanStore();
        if (selfScanStore == null) {
            return;
        }

        compositeDisposable.add(selfScanSource.getFinishTripStatus(selfScanStore.getCode(), tripId)
                                              .subscribeOn(schedulers.io())
                                              .observeOn(schedulers.ui())
                                              .subscribe(endTripResponse -> {
                                                  final int shoppingTripStatus = endTripResponse.getShoppingTripStatus();
                                                  // statuses 3, 4 and 5 mean the trip is no longer ongoing
                                                  if (shoppingTripStatus == EndTripResponse.TRIP_STATUS_COMPLETED
                                                          || shoppingTripStatus == EndTripResponse.TRIP_STATUS_ABANDONED
                                                          || shoppingTripStatus == EndTripResponse.TRIP_STATUS_CANCELLED) {
                                                      // Clearing the stored trip and then reloading pushes
                                                      // null to the view, hiding the trip; any other
                                                      // status leaves it in place.
                                                      selfScanSource.updateOngoingSelfScanTrip(null);
                                                      loadOngoingSelfScanTripIfPossible();
                                                  }
                                              }, throwable -> {
                                                  // 404 Not Found and 422 Unprocessable Entity are
                                                  // handled like a finished trip and clear it; any
                                                  // other failure, or one where no HttpException is
                                                  // found, keeps the trip for the next resume check.
                                                  final HttpException httpException = NetworkErrorUtil.getHttpException(throwable);
                                                  if (httpException != null && (httpException.code() == 422 || httpException.code() == 404)) {
                                                      selfScanSource.updateOngoingSelfScanTrip(null);
                                                      loadOngoingSelfScanTripIfPossible();
                                                  }
                                              }));
    }
}
