/*
 * Declares the news banner source: a refresh that completes once the banners are stored, a read of
 * the currently valid banners, and clearing.
 */
package lv.jalreto.card.data.database.repository.newsbanner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.NewsBanner;

public interface NewsBannerSource extends LanguageDependentSource {

    Completable update();

    Single<List<NewsBanner>> getAllValid();

    @Override
    Completable deleteAll();
}
