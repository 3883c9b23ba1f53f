/*
 * Contract for a source that can fill its cache through an Observable of Boolean and reports
 * whether the cache is filled.
 */
package lv.jalreto.card.data.database;

import io.reactivex.Observable;

public interface BaseSource {

    Observable<Boolean> fillCacheIfNeeded();
    boolean isCacheFilled();
}
