/*
 * Contract for reading store types and refreshing them, with results and completion delivered as
 * RxJava streams.
 */
package lv.jalreto.card.data.database.repository.store.type;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.store.StoreType;

public interface StoreTypeSource {

    Single<List<StoreType>> getAllForFilter();

    Single<StoreType> getById(final long id);

    Completable update();
}
