/*
 * Contract for refreshing popup banners by country and language and reading back the current one.
 */
package lv.jalreto.card.data.database.repository.popupbanner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import lv.jalreto.card.data.model.PopupBanner;

public interface PopupBannerSource {

    Completable update(String country, String language);

    Single<PopupBanner> getLatest();
}
