/*
 * Decides whether the deals list gets a leaflets row, and builds that row. create() returns a
 * deferred Maybe, so its checks run again on each subscription. They use whatever appearance data
 * and placement the setters stored last. The Maybe emits one LeafletsDealsListItem that wraps the
 * leaflets from the source, or it completes empty.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.SearchAwareDealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;

public class LeafletsDealsListCreatorImpl implements DealsListItemCreator, SearchAwareDealsListItemCreator {

    private final LeafletsSource leafletsSource;
    private final AuthStateHandler authStateHandler;
    private final Features features;
    /**
     * Both fields stay null until their setters run. A null placement passes the SELF_SCAN check,
     * and null appearance data counts as no search.
     */
    private DealsAppearanceData dealsAppearanceData;
    private DealsContract.Placement placement;

    @Inject
    public LeafletsDealsListCreatorImpl(LeafletsSource leafletsSource, AuthStateHandler authStateHandler, Features features) {
        this.leafletsSource = leafletsSource;
        this.authStateHandler = authStateHandler;
        this.features = features;
    }

    @Override
    public Maybe<List<DealsListItem>> create() {
        // Deferring makes the feature, auth and search checks run at subscription time rather than
        // when create() is called.
        return Maybe.defer(() -> {
            if (features.getLeafletsPlacement() == Features.LeafletsPlacement.DEALS && placement != DealsContract.Placement.SELF_SCAN) {
                if (!isSearchOn() && authStateHandler.isAuthorized()) {
                    // Blocks the subscribing thread until the source emits its first list. Only
                    // that snapshot is used, and later emissions are not followed.
                    List<Leaflet> leaflets = leafletsSource.getAll().blockingFirst();
                    // An empty leaflet list yields no row at all, rather than an empty leaflets
                    // item.
                    if (leaflets.size() > 0) {
                        return Maybe.just(Collections.singletonList(new LeafletsDealsListItem(leaflets)));
                    }
                    return Maybe.empty();
                }
                return Maybe.empty();
            }
            return Maybe.empty();
        });
    }

    @Override
    public void setDealsAppearanceData(DealsAppearanceData appearanceData) {
        this.dealsAppearanceData = appearanceData;
    }

    @Override
    public void setPlacement(DealsContract.Placement placement) {
        this.placement = placement;
    }

    /**
     * Search counts as on when the text has a non-whitespace character or the filter holder is not
     * empty. For example, text "  " with no filters gives false, so the leaflets row can still
     * appear.
     */
    private boolean isSearchOn() {
        if (dealsAppearanceData == null) {
            return false;
        }

        String searchText = dealsAppearanceData.getSearchText();
        if (searchText != null && !searchText.isBlank()) {
            return true;
        }
        return !dealsAppearanceData.getDealsFilterDataHolder().isEmpty();
    }

    @Override
    public void setStoreCode(String code) {

    }
}
