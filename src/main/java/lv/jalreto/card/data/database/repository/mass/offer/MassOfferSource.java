/*
 * Operations on mass offers as RxJava observables: store a list, read one offer or several by id,
 * and refresh a single offer by id.
 */
package lv.jalreto.card.data.database.repository.mass.offer;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.model.MassOffer;

public interface MassOfferSource {

    Observable<List<MassOffer>> update(List<MassOffer> massOffers);

    Observable<MassOffer> getById(long id);

    Observable<List<MassOffer>> getByIds(List<Long> ids);

    Observable<MassOffer> updateById(long id);

}
