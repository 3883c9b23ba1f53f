/*
 * Lists the stores where self-scan shopping is available and starts a shopping trip in the one the
 * user picks. loadData first refreshes the store list from the server and then reads the saved
 * stores filtered by the state's sort and search text; later sort, search, map and location events
 * re-read only the saved stores. Each list goes through createItemsFunctions before reaching the
 * view, and the first list seen with a known location may auto-pick the nearest store.
 * startShopping falls back to getCurrentShopping on a 409 body status and to one auth refresh when
 * the shopper can't be found. Every subscription goes into the injected CompositeDisposable, which
 * unbind clears.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.location.Location;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.ErrorModel;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.root.OngoingSelfScanTrip;
import lv.jalreto.card.ui.selfscan.checkin.adapter.SelfScanStoreItem;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;

import retrofit2.HttpException;

import timber.log.Timber;

public class SelfScanStoresPresenter extends BaseStatefulPresenter<SelfScanStoresContract.View, SelfScanStoresContract.State>
        implements SelfScanStoresContract.Presenter {

    private final Environment environment;
    private final Features features;
    private final AssetSource assetSource;
    private final LocationProvider locationProvider;
    private final SelfScanSource scanSource;
    private final AuthStateHandler authStateHandler;
    private final Analytics analytics;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * All collaborators arrive by injection. The CompositeDisposable passed here is the one that
     * unbind clears, so every request started by this presenter is cancelled when it unbinds.
     */
    @Inject protected SelfScanStoresPresenter(Environment environment, Features features, AssetSource assetSource, LocationProvider locationProvider, SelfScanSource scanSource, AuthStateHandler authStateHandler, Analytics analytics, Schedulers schedulers, Preferences preferences, CompositeDisposable compositeDisposable, ClientSource clientDataSource) {
        this.environment = environment;
        this.features = features;
        this.assetSource = assetSource;
        this.locationProvider = locationProvider;
        this.scanSource = scanSource;
        this.authStateHandler = authStateHandler;
        this.analytics = analytics;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.clientDataSource = clientDataSource;
    }

    /**
     * Handle of the server refresh started in loadData. onLocationUpdate and onMapReady re-read
     * saved stores only when this is null or disposed, so they do not race the refresh, which
     * delivers its own list.
     */
    private Disposable updateStoresDisposable;
    /**
     * Latest local re-read of saved stores. CompositeDisposable.remove also disposes what it
     * removes, so replacing this handle cancels the older query and a slow, stale result can't
     * overwrite a newer list.
     */
    private Disposable storesDisposable;
    private final ClientSource clientDataSource;
    private final CompositeDisposable compositeDisposable;
    /**
     * Set after the first auto-pick attempt that has a location, even when no store qualified, so
     * auto-pick runs at most once for this presenter.
     */
    private boolean autoPicked = false;
    /**
     * True after one successful auth refresh. A second "Can't find shopper" then shows the
     * identification error instead of refreshing again, and resets this to false.
     */
    private boolean refreshed = false;

    @Override
    public void bind(SelfScanStoresContract.View view) {
        super.bind(view);
        // Sets up the view and restores the selected tab's look from state, so a re-bound view
        // shows the tab chosen before.
        view().setup();
        view().updateTabs();
        view().updateTabAppearance(state().getSelectedTab());
    }

    @Override
    public void unbind() {
        // The view is destroyed before the subscriptions are cleared. Clearing disposes every
        // pending request, so no callback reaches a view that is no longer bound.
        view().destroy();
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void loadData() {
        // Progress stays on and the filtering views stay hidden until the refresh ends. Both the
        // success and the error branch undo both steps.
        view().showProgress(true);
        view().showFilteringViews(state().getSelectedTab(), false);

        // The store update for the saved country and language must finish before the saved stores
        // are read, because andThen subscribes to the read only after the update completes. An
        // update failure skips the read and goes to the error branch.
        updateStoresDisposable = scanSource.updateSelfScanStores(preferences.getCountry(), preferences.getLanguage())
                .andThen(scanSource.getFilteredSavedStores(state().getSort(), state().getSearchedName()))
                .map(createItemsFunctions())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    view().showProgress(false);
                    view().showFilteringViews(state().getSelectedTab(), true);
                    view().setItems(items, false, isSearching());
                    // Auto-pick runs after the list is shown and uses the last known location. It
                    // is not re-queried here.
                    autoPickStore(locationProvider.getLastLocation(), items);
                }, error -> {
                    view().showProgress(false);
                    view().showFilteringViews(state().getSelectedTab(), true);
                    // Unauthorized goes to the start screen, an IOException to the connection
                    // error, HTTP 503 to the maintenance view, and any other HTTP error to the
                    // body's message or the generic error. Errors of any other kind are only
                    // logged.
                    if (NetworkErrorUtil.isUnauthorized(error)) {
                        view().showStartScreen();
                    } else if (error instanceof IOException) {
                        view().showConnectionError(error);
                    } else if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        if (httpException.code() == 503) {
                            view().showSelfScanMaintenance();
                        } else {
                            ErrorModel response = ErrorModel.from(httpException);
                            if (response != null) {
                                view().showError(response.getMessage());
                            } else {
                                showUnknownError();
                            }
                        }
                    }
                    Timber.e(error, "Error getting stores");
                });

        compositeDisposable.add(updateStoresDisposable);
    }

    @Override
    public void onLocationUpdate() {
        if (updateStoresDisposable == null || updateStoresDisposable.isDisposed()) {
            StoreSource.StoreSort currentSort = state().getSort();
            // Only distance ordering depends on location. A null sort counts too, because
            // createItemsFunctions turns a null sort into LOCATION whenever a location is known.
            if (currentSort == null || currentSort == StoreSource.StoreSort.LOCATION) {

                if (storesDisposable != null) {
                    // Removing disposes the previous read, so only this newest query can update
                    // the list.
                    compositeDisposable.remove(storesDisposable);
                }

                storesDisposable = scanSource.getFilteredSavedStores(state().getSort(), state().getSearchedName())
                        .map(createItemsFunctions())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(items -> {
                            view().setItems(items, false, isSearching());
                            autoPickStore(locationProvider.getLastLocation(), items);
                        });
                compositeDisposable.add(storesDisposable);
            }
        }
    }

    /**
     * Null, empty or whitespace-only text counts as not searching. For example, "  " gives false
     * and "ri" gives true.
     */
    private boolean isSearching() {
        String searchedName = state().getSearchedName();
        return searchedName != null && !searchedName.isBlank();
    }

    /**
     * HTTP 400 appears twice: these constants are compared with the HTTP code in some branches and
     * with the error body's status in others. Which meaning applies depends on the branch that
     * reads it.
     */
    private static final int ERROR_WAITING_PAYMENT = 400;
    private static final int ERROR_SHOPPING_ALREADY_EXIST = 409;
    private static final int ERROR_MOBILE_SCANNING_UNAVAILABLE = 400;
    private static final int ERROR_UNPROCESSABLE_ENTITY = 422;
    private static final int ERROR_UNKNOWN = 404;

    /**
     * Runs only when the feature is on, no attempt has been made yet and a location is known. It
     * picks the smallest metric distance that is at most 300, skipping -1, disabled stores and
     * non-store items such as the footer. For example, with distances 120, -1, 80 (disabled) and
     * 250, it picks 120.
     */
    private void autoPickStore(Location location, List<Object> storeList) {
        if (features.isAutoPickSelfScanStoreAvailable()) {
            if (!autoPicked && location != null) {
                int min = Integer.MAX_VALUE;
                SelfScanStore minStore = null;

                for (Object o : storeList) {
                    if (o instanceof SelfScanStore) {
                        SelfScanStore store = (SelfScanStore) o;
                        int distance = store.getMetricDistance();

                        // The strict less-than keeps the first store in list order when two stores
                        // tie on distance.
                        if (distance != -1 && distance < min && distance <= 300 && !store.isDisabled()) {
                            min = distance;
                            minStore = store;
                        }
                    }
                }

                if (minStore != null) {
                    view().autoPickStore(minStore);
                }

                this.autoPicked = true;
            }
        }
    }

    private void refreshAuth(SelfScanStore selfScanStore) {
        view().showProgress(true);

        compositeDisposable.add(
                Single.defer(() -> {
                    try {
                        authStateHandler.refresh();
                        // Set before the retry, so that a repeated "Can't find shopper" on the
                        // retried startShopping stops instead of looping.
                        refreshed = true;
                        return Single.just(true);
                    }
                    catch (Exception e) {
                        return Single.just(false);
                    }
                }).subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(aBoolean -> {
                            view().showProgress(false);
                            if (aBoolean) {
                                startShopping(selfScanStore);
                            } else {
                                showUnknownError();
                            }
                        })
        );
    }

    @Override
    public void startShopping(SelfScanStore selfScanStore) {
        String storeCode = selfScanStore.getCode();
        String storeName = selfScanStore.getName();
        view().showProgress(true);
        compositeDisposable.add(scanSource.startShopping(storeCode)
                .map(m -> m.toEntity(storeCode, storeName, preferences.getLanguage()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(it -> {
                    // The ongoing trip is recorded before preferences change, using the entity's
                    // id and the total of its products.
                    updateOngoingSelfScanTrip(selfScanStore, it);
                    view().showProgress(false);
                    // Computed before the stored store code is overwritten. It is true only when
                    // no store code was stored and the returned trip already has products. For
                    // example, an empty stored code and 3 products open the unfinished-shopping
                    // view; a stored code opens the self-scan screen.
                    boolean isExistingTrip = preferences.getStoreCodeShoppingTrip().equals("") && it.getProducts().size() > 0;
                    preferences.setStoreCodeShoppingTrip(storeCode);
                    // The cached trip id saved here is the one the unpaid-shopping branch below
                    // reads on a later 400.
                    preferences.setCachedTripId(it.getId());
                    SelfScanStoresContract.View view = view();
                    if (isExistingTrip) {
                        view.showUnfinishedShopping(it);
                    } else {
                        view.showSelfScanScreen(it);
                    }
                }, error -> {
                    view().showProgress(false);
                    if (NetworkErrorUtil.isUnauthorized(error)) {
                        view().showStartScreen();
                    } else if (error instanceof IOException) {
                        view().showConnectionError(error);
                    } else if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        int errCode = httpException.code();
                        ErrorModel response = ErrorModel.from(httpException);
                        if (response == null) {
                            showUnknownError();
                        } else if (errCode == ERROR_WAITING_PAYMENT && response.getMessage().equalsIgnoreCase("Can't find shopper")) {
                            if (!this.refreshed) {
                                refreshAuth(selfScanStore);
                            } else {
                                view().showError(App.getComponent().localization().getString("selfscan_identification_error", App.getInstance().getString(R.string.selfscan_identification_error)).toString());
                                refreshed = false;
                            }
                        } else {
                            // Branches on the body's status. A 400 whose message matches one of
                            // the four listed texts opens the unpaid view with a null entity and
                            // the trip id cached earlier. A 409 loads the trip already in
                            // progress, and anything else shows the generic error.
                            switch (response.getStatus()) {
                                case ERROR_WAITING_PAYMENT:
                                    if (response.getMessage().equalsIgnoreCase("Waiting for payment")
                                            || response.getMessage().equalsIgnoreCase("Makse ootel")
                                            || response.getMessage().equalsIgnoreCase("Gaida samaksu")
                                            || response.getMessage().equalsIgnoreCase("Ожидание платежа")) {
                                        view().showUnpaidShopping(null, selfScanStore.getCode(), preferences.getCachedTripId());
                                    } else {
                                        view().showError(response.getMessage());
                                    }
                                    break;
                                case ERROR_SHOPPING_ALREADY_EXIST:
                                    getCurrentShopping(selfScanStore);
                                    break;
                                default:
                                    showUnknownError();
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onSortClick() {
        // LOCATION is offered only when a location is known, while both name orders are always
        // offered. The highlighted option falls back to the default sort when state has none.
        Location location = this.locationProvider.getLastLocation();

        List<StoreSource.StoreSort> sorts = new ArrayList<>();
        if (location != null) {
            sorts.add(StoreSource.StoreSort.LOCATION);
        }

        sorts.add(StoreSource.StoreSort.NAME_ASC);
        sorts.add(StoreSource.StoreSort.NAME_DESC);

        StoreSource.StoreSort selectedSort = state().getSort();

        if (selectedSort == null) {
            selectedSort = StoreSource.DEFAULT_SELF_SCAN_STORE_SORT;
        }

        view().showSortOptions(sorts, selectedSort);

        analytics.logEvent(Analytics.Event.SELF_SCAN_STORES_SORT_OPEN);
    }

    @Override
    public void onSortOptionClick(StoreSource.StoreSort selectedSort) {
        // State is updated first because filterStores reads the sort and search text from state.
        state().setSort(selectedSort);
        filterStores();
    }

    @Override
    public void onSearchTextChanged(String searchedText) {
        state().setSearchedName(searchedText);
        filterStores();
    }

    @Override
    public void onMapReady() {
        // Skipped while the loadData refresh runs, because that refresh ends by setting the list
        // itself.
        if (updateStoresDisposable == null || updateStoresDisposable.isDisposed()) {
            filterStores();
        }
    }

    @Override
    public void onTabSelected(SelfScanStoresContract.Tab tab) {
        state().setSelectedTab(tab);
        view().updateTabAppearance(tab);
    }

    /**
     * Re-reads the saved stores only, without contacting the store update. It passes true to
     * setItems, where loadData and onLocationUpdate pass false.
     */
    private void filterStores() {
        if (storesDisposable != null) {
            compositeDisposable.remove(storesDisposable);
        }
        storesDisposable = scanSource.getFilteredSavedStores(state().getSort(), state().getSearchedName())
                .map(createItemsFunctions())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    view().setItems(items, true, isSearching());
                });

        compositeDisposable.add(storesDisposable);
    }

    /**
     * Called when startShopping gets a 409 body status. On success it follows the same steps as
     * startShopping: record the trip, save the store code and trip id, then choose the unfinished
     * or self-scan screen.
     */
    private void getCurrentShopping(SelfScanStore selfScanStore) {
        String storeCode = selfScanStore.getCode();
        String storeName = selfScanStore.getName();
        view().showProgress(true);
        compositeDisposable.add(scanSource.getCurrentShopping(storeCode)
                .map(m -> m.toEntity(storeCode, storeName, preferences.getLanguage()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(it -> {
                    updateOngoingSelfScanTrip(selfScanStore, it);
                    view().showProgress(false);
                    boolean isExistingTrip = preferences.getStoreCodeShoppingTrip().equals("") && it.getProducts().size() > 0;
                    preferences.setStoreCodeShoppingTrip(storeCode);
                    preferences.setCachedTripId(it.getId());
                    SelfScanStoresContract.View view = view();
                    if (isExistingTrip) {
                        view.showUnfinishedShopping(it);
                    } else {
                        view.showSelfScanScreen(it);
                    }
                }, error -> {
                    view().showProgress(false);
                    if (NetworkErrorUtil.isUnauthorized(error)) {
                        view().showStartScreen();
                    } else if (error instanceof IOException) {
                        view().showConnectionError(error);
                    } else if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        int errCode = httpException.code();
                        // 404 ends with the generic error; a 422 whose body status is 400 means
                        // scanning is unavailable here; any other 422 falls back to startShopping;
                        // every other HTTP error ends with the generic error.
                        if (errCode == ERROR_UNKNOWN) {
                            showUnknownError();
                        } else if (errCode == ERROR_UNPROCESSABLE_ENTITY) {
                            ErrorModel response = ErrorModel.from(httpException);
                            if (response == null) {
                                showUnknownError();
                            } else if (response.getStatus() == ERROR_MOBILE_SCANNING_UNAVAILABLE) {
                                showMobileScanningUnavailableError();
                            } else {
                                startShopping(selfScanStore);
                            }
                        } else {
                            showUnknownError();
                        }
                    }
                    // Every error is logged here, including the branches above that show nothing.
                    Timber.e(error, "Error getting current shopping");
                }));
    }

    @Override
    public void onSelfScanMoreItemClick(SelfScanMoreItem item) {
        switch (item) {
            case HOW_TO_USE:
                openHowToUse();
                break;
            case TERMS_AND_CONDITIONS:
                view().openTermsAndConditions();
                break;
            case VIBRATION:
                // Flips the stored vibration flag. The other items only open screens.
                preferences.setSelfScanVibrationEnabled(!preferences.isSelfScanVibrationEnabled());
                break;
        }
    }

    private void openHowToUse() {
        // Loads the self-scan assets by key and builds how-to items from them. Nothing opens when
        // no items result, and errors are only logged.
        compositeDisposable.add(assetSource.getByKeys(AssetKey.SELF_SCAN_ASSET_KEYS)
                .map(m -> HowToUseItem.createHowToUseItems(m))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(it -> {
                    if (it.size() > 0) {
                        view().openHowToUse(it);
                    }
                }, Timber::e));
    }

    private void showMobileScanningUnavailableError() {
        // The localized text is looked up by key, with the bundled string resource passed as the
        // second argument.
        view().showError(App.getComponent().localization().getString("selfscan_youcantusescanthisstore", App.getInstance().getString(R.string.selfscan_youcantusescanthisstore)).toString());
    }

    private void showUnknownError() {
        view().showError(App.getComponent().localization().getString("key_unknown_error", App.getInstance().getString(R.string.key_unknown_error)).toString());
    }

    /**
     * Reads the sort and last location at mapping time, not at subscribe time. A null sort with a
     * known location becomes LOCATION. Distances are updated on every store, including when the
     * location is null.
     */
    private Function<List<SelfScanStore>, List<Object>> createItemsFunctions() {
        return new Function<List<SelfScanStore>, List<Object>>() {
            @Override
            public List<Object> apply(List<SelfScanStore> selfScanStores) throws Exception {
                Location location = locationProvider.getLastLocation();
                StoreSource.StoreSort sort = state().getSort();

                if (sort == null && location != null) {
                    sort = StoreSource.StoreSort.LOCATION;
                }

                for (SelfScanStore store : selfScanStores) {
                    store.updateDistance(location);
                }

                if (sort == StoreSource.StoreSort.LOCATION) {
                    // Sorts the source list in place by ascending metric distance.
                    // Collections.sort is stable, so stores at equal distance keep their stored
                    // order.
                    Collections.sort(selfScanStores, new DistanceComparator());
                }

                List<Object> items = new ArrayList<>(selfScanStores);

                // The footer is added only after at least one store, so an empty result reaches
                // the view as an empty list.
                if (!items.isEmpty()) {
                    items.add(SelfScanStoreItem.FOOTER);
                }

                return items;
            }
        };
    }

    private void updateOngoingSelfScanTrip(SelfScanStore selfScanStore, StartShoppingEntity startShoppingEntity) {
        // Does nothing if either argument is null. Otherwise it stores the trip id, the store, the
        // product total and the current time from environment.
        if (selfScanStore != null && startShoppingEntity != null) {
            double sum = SelfScanItem.getTotal(startShoppingEntity.getProducts());

            OngoingSelfScanTrip ongoingTrip = new OngoingSelfScanTrip(startShoppingEntity.getId(), selfScanStore, sum, environment.currentTimeMillis());

            scanSource.updateOngoingSelfScanTrip(ongoingTrip);
        }
    }

    static class DistanceComparator implements Comparator<SelfScanStore> {

        @Override
        public int compare(SelfScanStore store1, SelfScanStore store2) {
            // Integer.compare orders by ascending distance without the overflow that subtracting
            // the two values could cause.
            return Integer.compare(store1.getMetricDistance(), store2.getMetricDistance());
        }

    }

}
