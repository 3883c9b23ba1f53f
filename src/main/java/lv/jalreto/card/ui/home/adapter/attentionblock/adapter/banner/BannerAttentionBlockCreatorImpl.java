/*
 * Decides whether a widget becomes one banner attention block, emitting a one-element list or
 * completing empty. Maybe.defer runs the check on each subscription, so authorization and the last
 * known location are read at subscribe time, not when create is called. A widget qualifies only
 * when the user is authorized and its data is present and either lists no shops or has a shop
 * within the radius of that location.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner;

import android.location.Location;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.model.widget.Coordinates;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Shop;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class BannerAttentionBlockCreatorImpl implements AttentionBlockCreator {
    /**
     * Inclusive limit in meters compared with Location.distanceTo, so a shop 300 m away still
     * counts and one 300.5 m away does not.
     */
    private static final int DESIRED_LOCATION_RADIUS_METERS = 300;

    private final AuthStateHandler authStateHandler;
    private final LocationProvider locationProvider;

    @Inject
    public BannerAttentionBlockCreatorImpl(AuthStateHandler authStateHandler, LocationProvider locationProvider) {
        this.authStateHandler = authStateHandler;
        this.locationProvider = locationProvider;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized() && isUsableDueLocation(widget)) {
                return Maybe.just(Collections.singletonList(new BannerAttentionBlock(widget)));
            } else {
                return Maybe.empty();
            }
        });
    }

    /**
     * Order matters: missing data rejects, while an absent or empty shop list accepts without
     * needing location. Only after that are permission and a last known location required, and one
     * shop inside the radius is enough.
     */
    private boolean isUsableDueLocation(Widget widget) {
        Data data = widget.getData();
        if (data == null) {
            return false;
        }
        List<Shop> shops = data.getShops();
        if (shops == null || shops.isEmpty()) {
            return true;
        }
        if (!locationProvider.hasLocationPermission()) {
            return false;
        }

        Location location = locationProvider.getLastLocation();
        if (location == null) {
            return false;
        }

        for (Shop shop : shops) {
            if (isWithinDesiredRadius(shop, location)) {
                return true;
            }
        }
        return false;
    }

    private boolean isWithinDesiredRadius(Shop shop, Location currentLocation) {
        Coordinates coordinates = shop.getCoordinates();
        if (coordinates == null) {
            return false;
        }

        // A temporary Location built from the shop's coordinates lets distanceTo measure meters,
        // and a shop without coordinates never matches.
        Location shopLocation = new Location("shop");
        shopLocation.setLatitude(coordinates.getLatitude());
        shopLocation.setLongitude(coordinates.getLongitude());
        return currentLocation.distanceTo(shopLocation) <= DESIRED_LOCATION_RADIUS_METERS;
    }
}
