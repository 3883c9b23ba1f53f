/*
 * Promotion store where download refreshes local promotions from the network and the reads return
 * either the currently valid promotions in order or one promotion by id.
 */
package lv.jalreto.card.data.database.repository.apppromotion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.apppromotion.AppPromotion;

public interface AppPromotionSource {

  Completable download();

  Single<List<AppPromotion>> getAllValidOrdered();

  Single<AppPromotion> getById(int id);
}
