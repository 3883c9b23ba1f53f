/*
 * Keeps local assets in step with the middleware and reads them back by key. update fetches the
 * asset list for the country stored in preferences and hands it to the DAO. The read methods query
 * only the DAO, so they see whatever the last update stored.
 */
package lv.jalreto.card.data.database.repository.asset;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.AssetDao;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.ui.dialog.howto.AssetKey;

public class AssetSourceImpl implements AssetSource {

    private final MiddlewareApiClient middlewareApiClient;
    private final AssetDao dao;
    private final Preferences preferences;

    @Inject
    public AssetSourceImpl(
            MiddlewareApiClient middlewareApiClient,
            @LocalDatabase AssetDao dao,
            Preferences preferences
    ) {
        this.middlewareApiClient = middlewareApiClient;
        this.dao = dao;
        this.preferences = preferences;
    }

    @Override
    public Completable update() {
        // The country key is read when update is called, not on subscription; the DAO write runs
        // only after a successful fetch, and the list is then dropped to leave a bare completion.
        return middlewareApiClient.getAssets(preferences.getCountry().getPreferenceKey())
                .doOnSuccess(dao::deleteNotInAndUpsert)
                .ignoreElement();
    }

    @Override
    public Single<List<Asset>> getByKeys(List<AssetKey> assetKeys) {
        return Single.just(assetKeys)
                .map(AssetKey::toStringAssetKey)
                .map(dao::getByKeys)
                .doOnSuccess(assets -> {
                    List<String> assetKeysAsStrings = AssetKey.toStringAssetKey(assetKeys);

                    // Keep the order of the requested keys
                    Collections.sort(assets, (a1, a2) -> {
                        Integer indexA1 = assetKeysAsStrings.indexOf(a1.getKey());
                        Integer indexA2 = assetKeysAsStrings.indexOf(a2.getKey());

                        return indexA1.compareTo(indexA2);
                    });
                });
    }

    @Override
    public Single<Asset> getByKey(String assetKey) {
        return dao.getByKey(assetKey);
    }

    @Override
    public Completable deleteAll() {
        return dao.deleteAll();
    }
}
