/*
 * Decides whether the deals list gets a single ecom banner entry, and builds that entry. Callers
 * set the placement and appearance data through the setters first. create() reads those fields
 * only when the returned Maybe is subscribed, because the work sits inside Maybe.defer. The banner
 * is produced only for an authorized user, outside the SELF_SCAN placement, with no active search
 * or filter, and only when an asset exists for the key built from the stored country; every other
 * case completes empty.
 */
package lv.jalreto.card.ui.deals.adapter.ecom;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.SearchAwareDealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;

public class EcomDealsListItemCreatorImpl implements DealsListItemCreator, SearchAwareDealsListItemCreator {

    private final AuthStateHandler authStateHandler;
    private final AssetSource assetSource;
    private final Preferences preferences;

    /**
     * Null until setDealsAppearanceData is called, and isSearchOn treats null as no search being
     * active.
     */
    private DealsAppearanceData dealsAppearanceData;
    private DealsContract.Placement placement;

    @Inject
    public EcomDealsListItemCreatorImpl(AuthStateHandler authStateHandler,
                                        AssetSource assetSource,
                                        Preferences preferences) {
        this.authStateHandler = authStateHandler;
        this.assetSource = assetSource;
        this.preferences = preferences;
    }

    @Override
    public Maybe<List<DealsListItem>> create() {
        return Maybe.defer(() -> {
            if (isSearchOn() || placement == DealsContract.Placement.SELF_SCAN) {
                return Maybe.empty();
            }
            if (authStateHandler.isAuthorized()) {
                Asset asset = getAsset();
                if (asset == null) {
                    return Maybe.empty();
                } else {
                    return Maybe.just(Collections.singletonList(new EcomDealsListItem(asset)));
                }
            } else {
                return Maybe.empty();
            }
        });
    }

    @Override
    public void setStoreCode(String storeCode) {
    }

    @Override
    public void setDealsAppearanceData(DealsAppearanceData dealsAppearanceData) {
        this.dealsAppearanceData = dealsAppearanceData;
    }

    @Override
    public void setPlacement(DealsContract.Placement placement) {
        this.placement = placement;
    }

    private Asset getAsset() {
        String assetKey = getAssetKey();
        try {
            // blockingGet holds the subscribing thread until the lookup finishes. Room reports a
            // missing row as EmptyResultSetException, which is turned into null so that create()
            // completes empty instead of failing.
            return assetSource.getByKey(assetKey).blockingGet();
        } catch (EmptyResultSetException e) {
            return null;
        }
    }

    private String getAssetKey() {
        Country country = preferences.getCountry();
        if (country == null) {
            return null;
        } else {
            // For example, a country whose preference key is lv gives the key
            // deals_newecom_banner_lv.
            return String.format("deals_newecom_banner_%s", country.getPreferenceKey());
        }
    }

    private boolean isSearchOn() {
        if (dealsAppearanceData == null) {
            return false;
        } else {
            String searchText = dealsAppearanceData.getSearchText();
            // Blank text such as a few spaces does not count as a search; in that case the filter
            // holder is checked, and a non-empty filter still counts as search on.
            if (searchText != null && !searchText.isBlank()) {
                return true;
            }

            return !dealsAppearanceData.getDealsFilterDataHolder().isEmpty();
        }
    }

}
