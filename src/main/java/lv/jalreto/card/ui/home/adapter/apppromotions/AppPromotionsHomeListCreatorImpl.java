/*
 * Builds the home-screen app-promotions entry for the signed-in user. When the user is authorized,
 * it loads the valid promotions and keeps those tied to no shop, to a shop within 300 meters of
 * the last known location, or, when no location is known, to the chosen store. It splits the kept
 * promotions into a capped home list and a full list, both in source order. Work runs only when
 * the returned Maybe is subscribed, and it blocks on each source, so it belongs off the main
 * thread.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions;

import android.location.Location;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.apppromotion.AppPromotionShop;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class AppPromotionsHomeListCreatorImpl implements HomeListItemCreator {

    /**
     * Cap on the home list only; promotions past the fifth go only to the full list.
     */
    private static final int MAX_HOME_VISIBLE_APP_PROMOTION_COUNT = 5;

    private final Preferences preferences;
    private final AppPromotionSource appPromotionSource;
    private final ClientSource clientSource;
    private final StoreSource storeSource;
    private final LocationProvider locationProvider;
    private final AuthStateHandler authStateHandler;

    @Inject
    public AppPromotionsHomeListCreatorImpl(
            final Preferences preferences,
            final AppPromotionSource appPromotionSource,
            final ClientSource clientSource,
            final StoreSource storeSource,
            final LocationProvider locationProvider,
            final AuthStateHandler authStateHandler
    ) {
        this.preferences = preferences;
        this.appPromotionSource = appPromotionSource;
        this.clientSource = clientSource;
        this.storeSource = storeSource;
        this.locationProvider = locationProvider;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Maybe<HomeListItem> create(final Client client) {
        // Deferring re-reads auth state, promotions, store code and location on each subscription,
        // so a cached Maybe never replays stale results.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                // blockingGet stalls the subscribing thread until the source answers; no
                // promotions ends the work before the store code or location is looked up.
                List<AppPromotion> appPromotions = appPromotionSource.getAllValidOrdered().blockingGet();
                if (appPromotions.size() == 0) {
                    return Maybe.empty();
                }

                String selectedDealsStore = preferences.getSelectedDealsStoreCode();
                // A store code saved in preferences wins over the client's own store code, which
                // is fetched only when no preference is set.
                StoreCode storeCode = selectedDealsStore == null ? clientSource.getStoreCode().blockingGet() : new StoreCode(selectedDealsStore, false);

                // List for visible objects on main screen
                List<AppPromotion> homeAppPromotions = new ArrayList<>(MAX_HOME_VISIBLE_APP_PROMOTION_COUNT);
                // List of all objects to show in special screen
                List<AppPromotion> allAppPromotions = new ArrayList<>();

                // Example with 7 showable promotions in order: the first 5 go to both lists and
                // the last 2 only to the full list, so the home list is always a prefix of the
                // full list.
                for (AppPromotion appPromotion : appPromotions) {
                    if (isAppPromotionShowable(appPromotion, storeCode)) {
                        if (homeAppPromotions.size() < MAX_HOME_VISIBLE_APP_PROMOTION_COUNT) {
                            homeAppPromotions.add(appPromotion);
                            allAppPromotions.add(appPromotion);
                        } else {
                            allAppPromotions.add(appPromotion);
                        }
                    }
                }

                // An empty Maybe tells the caller to add no promotions row, both when nothing
                // matched and when the user is not authorized.
                if (homeAppPromotions.size() > 0) {
                    return Maybe.just(new AppPromotionsHomeListItem(homeAppPromotions, allAppPromotions));
                } else {
                    return Maybe.empty();
                }
            } else {
                return Maybe.empty();
            }
        });
    }

    /**
     * Tells whether one promotion applies to the user. A promotion with a null or empty shop list
     * applies everywhere. Without a location, it applies when any shop code equals the store code.
     * With a location, it applies when any matching store with coordinates lies within 300 meters.
     * The store code is not used in that case.
     */
    private boolean isAppPromotionShowable(final AppPromotion appPromotion, final StoreCode storeCode) {
        List<AppPromotionShop> shops = appPromotion.getShops();
        if (shops == null || shops.size() == 0) {
            return true;
        }

        Location lastLocation = locationProvider.getLastLocation();
        if (lastLocation == null) {
            for (AppPromotionShop shop : shops) {
                // Shops with a null code are skipped so equals is never called on null.
                if (shop.getCode() != null && shop.getCode().equals(storeCode.getCode())) {
                    return true;
                }
            }
        } else {
            List<String> shopCodes = new ArrayList<>(shops.size());
            for (AppPromotionShop shop : shops) {
                String shopCode = shop.getCode();
                if (shopCode != null) {
                    shopCodes.add(shopCode);
                }
            }

            // Null shop codes are left out of the lookup, and blockingFirst waits for the first
            // emitted list only. Stores not found simply do not appear in it.
            List<Store> shopList = storeSource.getByCodes(shopCodes).blockingFirst();
            for (Store shop : shopList) {
                Coordinates shopCoordinates = shop.getCoordinates();
                // A store without coordinates cannot be measured, so it never makes the promotion
                // showable.
                if (shopCoordinates == null) {
                    continue;
                }

                Location shopLocation = new Location("api");
                shopLocation.setLatitude(shopCoordinates.getLatitude());
                shopLocation.setLongitude(shopCoordinates.getLongitude());

                // Location.distanceTo returns meters, so a store 250 m away passes and one 301 m
                // away does not.
                if (shopLocation.distanceTo(lastLocation) <= 300) {
                    return true;
                }
            }
        }

        return false;
    }
}
