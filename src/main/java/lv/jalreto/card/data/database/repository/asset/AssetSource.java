/*
 * Contract for a language-dependent asset store: update refreshes it, getByKeys and getByKey read
 * assets by key, and deleteAll, redeclared from the parent, clears it.
 */
package lv.jalreto.card.data.database.repository.asset;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.ui.dialog.howto.AssetKey;

public interface AssetSource extends LanguageDependentSource {

    Completable update();

    Single<List<Asset>> getByKeys(List<AssetKey> assetKeys);

    Single<Asset> getByKey(String assetKey);

    @Override
    Completable deleteAll();
}
