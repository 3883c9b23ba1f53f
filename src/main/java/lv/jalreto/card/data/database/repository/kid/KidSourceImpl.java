/*
 * Stores kids in the local database through the kid DAO; each method defers its database work
 * until the returned stream is subscribed.
 */
package lv.jalreto.card.data.database.repository.kid;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.KidDao;
import lv.jalreto.card.data.model.Kid;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class KidSourceImpl implements KidSource {

    private final AppDatabase appDatabase;

    @Inject
    public KidSourceImpl(final @LocalDatabase AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Observable<List<Kid>> getAll() {
        return Observable.fromCallable(() -> appDatabase.kidDao()
                                                            .getAll());
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromAction(() -> appDatabase.kidDao().deleteAll());
    }

    @Override
    public Observable<List<Kid>> upsert(final List<Kid> kids) {
        // A null or empty argument becomes an empty list, so subscribing then clears all kids; the
        // list is chosen when upsert is called, while the DAO work runs on subscription.
        return Observable.just((kids == null || kids.isEmpty()) ? new ArrayList<Kid>() : kids)
                         .doOnNext((k) -> {
                             KidDao kidDao = appDatabase.kidDao();
                             // Deleting before inserting makes upsert a full replacement: kids
                             // absent from the new list are gone afterwards.
                             kidDao.deleteAll();
                             kidDao.insert(k);
                         });
    }

}
