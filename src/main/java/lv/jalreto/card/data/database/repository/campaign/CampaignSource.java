/*
 * Contract for downloading a campaign and reading back the first valid cached one.
 */
package lv.jalreto.card.data.database.repository.campaign;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.data.model.Campaign;

public interface CampaignSource {

    Completable download();

    Maybe<Campaign> getFirstValid();
}
