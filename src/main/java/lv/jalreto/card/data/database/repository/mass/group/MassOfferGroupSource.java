/*
 * Declares how mass offer groups are read as RxJava observables: all stored groups, a refresh
 * through update, and stored groups filtered by tag ids.
 */
package lv.jalreto.card.data.database.repository.mass.group;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.model.MassOfferGroup;

public interface MassOfferGroupSource {

    Observable<List<MassOfferGroup>> getAll();

    Observable<List<MassOfferGroup>> update();

    Observable<List<MassOfferGroup>> getByTags(List<Long> tagIds);

}
