/*
 * Decides on each subscription whether to show a self-scan attention block. The user must be
 * authorized, location permission must be granted and a last location must be known; then the
 * saved stores are scanned for the closest enabled one with coordinates. A match within 100 meters
 * yields a one-element list holding a block for that store. Any failed check completes the Maybe
 * empty, so no block is shown.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan;

import android.location.Location;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.Coordinates;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class SelfScanAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final SelfScanSource selfScanSource;
    private final LocationProvider locationProvider;

    @Inject
    public SelfScanAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            SelfScanSource selfScanSource,
            LocationProvider locationProvider
    ) {
        this.authStateHandler = authStateHandler;
        this.selfScanSource = selfScanSource;
        this.locationProvider = locationProvider;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Deferring runs every check at subscription time rather than when create is called, so
        // auth, permission and location are read fresh each time.
        return Maybe.defer(() -> {
            // Authorized only
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            // Location must be available
            if (!locationProvider.hasLocationPermission()) {
                return Maybe.empty();
            }
            Location lastLocation = locationProvider.getLastLocation();
            if (lastLocation == null) {
                return Maybe.empty();
            }

            // Find nearest Self-Scan location, which must be within 100 meters
            SelfScanStore selfScanStore = null;
            double minDistance = Double.MAX_VALUE;
            // Waits for the saved stores on the subscribing thread; an error from that source
            // surfaces as the Maybe's error.
            List<SelfScanStore> stores = selfScanSource.getSavedStores().blockingGet();
            for (SelfScanStore store : stores) {
                if (store.isDisabled()) {
                    continue;
                }

                Coordinates coordinates = store.getCoordinates();
                if (coordinates == null) {
                    continue;
                }

                // The provider string only labels the Location; it serves as a holder so
                // distanceTo can measure the store-to-user distance in meters.
                Location location = new Location("api");
                location.setLatitude(coordinates.getLatitude());
                location.setLongitude(coordinates.getLongitude());
                double distance = location.distanceTo(lastLocation);
                // Example: stores at 150, 80 and 40 meters leave the 40 meter store chosen, and
                // the 150 meter one never qualifies; on an exact tie the first listed store wins
                // because the comparison is strict.
                if (distance < minDistance && distance <= 100) {
                    minDistance = distance;
                    selfScanStore = store;
                }
            }
            if (selfScanStore == null) {
                return Maybe.empty();
            }

            return Maybe.just(Collections.singletonList(new SelfScanAttentionBlock(widget, selfScanStore)));
        });
    }
}
