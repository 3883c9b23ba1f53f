/*
 * Contract for promotion storage: reads of valid promotions, lookup by id, a count, and a refresh
 * from the network.
 */
package lv.jalreto.card.data.database.repository.promotion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.Promotion;

public interface PromotionSource {

    Single<List<Promotion>> getAllValid(long currentTimeUnix);

    Single<Promotion> getById(int id);

    Completable update();

    Single<Integer> count();
}
