/*
 * Produces a location block for a widget only when the user is authorized and location permission
 * is not yet granted. Both checks are deferred to subscription, so they run again on every
 * subscribe.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class LocationAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final Preferences preferences;
    private final LocationProvider locationProvider;

    @Inject
    public LocationAttentionBlockCreatorImpl(AuthStateHandler authStateHandler, Preferences preferences,
                                             LocationProvider locationProvider) {
        this.authStateHandler = authStateHandler;
        this.preferences = preferences;
        this.locationProvider = locationProvider;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            // An unauthorized user or an already granted permission ends the Maybe empty.
            // Otherwise it emits a single-item list.
            if (!authStateHandler.isAuthorized() || locationProvider.hasLocationPermission()) {
                return Maybe.empty();
            }
            return Maybe.just(Collections.singletonList(new LocationAttentionBlock(widget)));
        });
    }
}
