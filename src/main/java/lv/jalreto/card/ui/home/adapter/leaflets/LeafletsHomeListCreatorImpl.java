/*
 * Produces the home leaflets row only when three checks pass: the leaflets feature is placed on
 * HOME, the user is authorized, and the leaflet source currently holds at least one leaflet.
 * Otherwise the Maybe completes empty.
 */
package lv.jalreto.card.ui.home.adapter.leaflets;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListItem;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class LeafletsHomeListCreatorImpl implements HomeListItemCreator {

    private final LeafletsSource leafletsSource;
    private final AuthStateHandler authStateHandler;
    private final Features features;

    @Inject
    public LeafletsHomeListCreatorImpl(
        final LeafletsSource leafletsSource,
        final AuthStateHandler authStateHandler,
        final Features features
    ) {
        this.leafletsSource = leafletsSource;
        this.authStateHandler = authStateHandler;
        this.features = features;
    }

    @Override
    public Maybe<HomeListItem> create(Client client) {
        // Deferred so the feature, auth and data checks run at each subscription rather than when
        // create is called.
        return Maybe.defer(() -> {
            if (features.getLeafletsPlacement() != Features.LeafletsPlacement.HOME) {
                return Maybe.empty();
            }
            if (authStateHandler.isAuthorized()) {
                // Blocks the subscribing thread until the source emits its first list; only that
                // snapshot is used.
                List<Leaflet> list = leafletsSource.getAll().blockingFirst();

                // An empty list yields no row rather than an item built from zero leaflets.
                if (list.size() > 0) {
                    return Maybe.just(new LeafletsHomeListItem(new LeafletsDealsListItem(list)));
                }
                return Maybe.empty();

            } else {
                return Maybe.empty();
            }
        });
    }
}
