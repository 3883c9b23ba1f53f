/*
 * Contract for data stores whose whole contents can be wiped through one Completable.
 */
package lv.jalreto.card.data.database.repository;

import io.reactivex.rxjava3.core.Completable;

public interface ClientDependentSource {

  Completable deleteAll();
}
