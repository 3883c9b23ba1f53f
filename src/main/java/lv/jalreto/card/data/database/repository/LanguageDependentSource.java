/*
 * Declares the same single wipe operation as a separate type that stores can implement.
 */
package lv.jalreto.card.data.database.repository;

import io.reactivex.rxjava3.core.Completable;

public interface LanguageDependentSource {

  Completable deleteAll();
}
