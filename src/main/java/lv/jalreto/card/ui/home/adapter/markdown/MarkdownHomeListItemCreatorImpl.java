/*
 * Produces an optional markdown banner entry for the home list by deriving an asset key from the
 * stored country, looking that asset up through AssetSource, and wrapping it in a
 * MarkdownHomeListItem. create defers the work to subscription, getAsset runs the blocking lookup,
 * and getAssetKey builds the key; a missing country or a missing asset both end in an empty Maybe.
 */
package lv.jalreto.card.ui.home.adapter.markdown;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class MarkdownHomeListItemCreatorImpl implements HomeListItemCreator {

    private final AssetSource assetSource;
    private final Preferences preferences;

    @Inject
    public MarkdownHomeListItemCreatorImpl(@NonNull final AssetSource assetSource,
                                           @NonNull final Preferences preferences) {
        this.assetSource = assetSource;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public Maybe<HomeListItem> create(@NonNull Client client) {
        return Maybe
            .defer(() -> {
                Asset asset = getAsset();
                if (asset == null) {
                    return Maybe.empty();
                }
                HomeListItem homeListItem = new MarkdownHomeListItem(asset);
                return Maybe.just(homeListItem);
            });
    }

    @Nullable
    private Asset getAsset() {
        String assetKey = getAssetKey();
        if (assetKey == null) {
            return null;
        }

        try {
            // blockingGet holds whichever thread subscribes to create until the lookup finishes;
            // Room signals a key with no row by EmptyResultSetException, which is mapped to null
            // and so to Maybe.empty in create.
            return assetSource.getByKey(assetKey).blockingGet();
        } catch (EmptyResultSetException ignore) {
            return null;
        }
    }

    @Nullable
    private String getAssetKey() {
        Country country = preferences.getCountry();
        if (country == null) {
            return null;
        }
        // For example, a country whose preference key is xx yields the asset key
        // home_markdown_banner_xx.
        return String.format("home_markdown_banner_%s", country.getPreferenceKey());
    }
}
