/*
 * Contract for loading a list, reading the last loaded copy, and refreshing that copy.
 */
package lv.jalreto.card.di.module.listitemcache;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ListItemHolder<T> {

    Single<List<T>> get();

    List<T> getCached();

    Completable cache();
}
